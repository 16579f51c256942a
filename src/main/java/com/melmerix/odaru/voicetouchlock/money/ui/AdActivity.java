/*
 * Runs one rewarded ad and, if the user earns the reward, starts the feature asked for by the
 * launching intent. onCreate checks the network first. With no connection, it marks the ad as
 * pending and shows a dialog that closes the screen. Otherwise it shows an already loaded ad at
 * once, or loads one and shows it when the helper reports loading. The ad callback records the
 * reward in preferences and finishes the activity when the ad closes.
 */
package com.melmerix.odaru.voicetouchlock.money.ui;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.ads.rewarded.AdHelper;

import app.base.apps.ExtensionFunctionsKt;
import app.base.apps.NetworkChecker;
import app.base.prefs.AppPrefs;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class AdActivity extends DaggerAppCompatActivity {

    public AdHelper adHelper;

    public AppPrefs myPref;

    public NetworkChecker sessionManager;

    public final void loadAd() {
        adHelper.loadAd();
    }

    /**
     * Dismissing the dialog in any way, including through the OK button, finishes the activity, so
     * the user leaves without seeing an ad.
     */
    public final void showNoInternetDialog() {
        new MaterialAlertDialogBuilder(this, R.style.myDialog)
                .setTitle(R.string.p_internet_alert_title)
                .setMessage(R.string.p_internet_alert_message)
                .setPositiveButton(R.string.ok, null).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        }).create().show();
    }

    public final void showRewardedAd() {
        // Kept in a Ref so the callback, which runs once per ad event, can remember across calls
        // that the reward came before the close.
        final Ref.BooleanRef rewarded = new Ref.BooleanRef();
        rewarded.element = false;
        adHelper.showAd(new Function1<AdHelper.RewardResult, Unit>() {
            @Override
            public Unit invoke(AdHelper.RewardResult result) {
                onRewardResult(result);
                return Unit.INSTANCE;
            }

            public final void onRewardResult(AdHelper.RewardResult result) {
                // Only REWARDED and CLOSED are handled. A close with no earlier reward leaves the
                // ad pending and opens nothing. Other results are ignored, and the activity stays
                // open.
                switch(result) {
                    case REWARDED: {
                        rewarded.element = true;
                        getMyPref().setAdPending(false);
                        // The day of the year (1 to 366) is stored without the year.
                        int day_of_year = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
                        getMyPref().setRewardDay(day_of_year);
                        break;
                    }

                    case CLOSED: {
                        if (rewarded.element) {
                            openFeatureAfterAd(AdActivity.this);
                        } else {
                            getMyPref().setAdPending(true);
                        }

                        finish();
                        break;
                    }

                    default:
                        break;
                }
            }
        });

    }

    public static final void openFeatureAfterAd(AdActivity activity) {
        activity.openFeatureFromIntent();
    }

    public final AppPrefs getMyPref() {
        return this.myPref;
    }

    public static final void showRewardedAdAfterLoad(AdActivity activity) {
        activity.showRewardedAd();
    }

    public final void openFeatureFromIntent() {
        String feature = null;
        // Extras are tested in a fixed order, and the first one set to true wins. For example, an
        // intent with both do_frame_extra and do_delay_extra set to true starts do_frame_extra.
        // The extra's key itself is passed on as the feature name.
        if (getIntent().getBooleanExtra("do_standard_extra", false)) {
            feature = "do_standard_extra";
        } else if (getIntent().getBooleanExtra("do_frame_extra", false)) {
            feature = "do_frame_extra";
        } else if (getIntent().getBooleanExtra("do_black_extra", false)) {
            feature = "do_black_extra";
        } else if (getIntent().getBooleanExtra("do_delay_extra", false)) {
            feature = "do_delay_extra";
        } else {
            feature = null;
        }

        // If none of the four extras is true, no service is started.
        if (feature != null) {
            ExtensionFunctionsKt.startMainService(this, feature);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_ad);
        if (!sessionManager.isConnectedToInternet()) {
            myPref.setAdPending(true);
            showNoInternetDialog();
        } else {
            if (!adHelper.isLoaded()) {
                // The observer ignores the value it receives, so any update, even false, leads to
                // showing the ad. It is tied to this activity's lifecycle.
                adHelper.getLoaded().observe(this, new Observer<Boolean>() {
                    @Override
                    public final void onChanged(Boolean loaded) {
                        AdActivity.showRewardedAdAfterLoad(AdActivity.this);
                    }
                });
                this.loadAd();
            } else {
                this.showRewardedAd();
            }

        }
    }

}
