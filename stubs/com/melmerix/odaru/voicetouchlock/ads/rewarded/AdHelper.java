// Stand-in for the rewarded-ad helper: there is no ad network here, so no ad loads and none ever rewards.
package com.melmerix.odaru.voicetouchlock.ads.rewarded;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdHelper {
    public enum RewardResult {
        REWARDED,
        CLOSED
    }

    private final MutableLiveData<Boolean> loaded = new MutableLiveData<>();

    /** Tells the observers that no ad could be loaded. */
    public void loadAd() {
        loaded.setValue(false);
    }

    public boolean isLoaded() {
        return false;
    }

    public LiveData<Boolean> getLoaded() {
        return loaded;
    }

    /** No ad is shown, so the callback only hears that it closed. */
    public void showAd(Function1<? super RewardResult, Unit> callback) {
        callback.invoke(RewardResult.CLOSED);
    }
}
