/*
 * Builds a playback settings screen with one switch and two hint texts. The switch needs both a
 * premium flag from AppPrefs and the accessibility service. Its listener sends non-premium users
 * to TariffsActivity, opens the grant dialog when the service is off, and resets the switch in
 * both of those cases. Each hint gets a clickable end that opens a video. On resume,
 * restoreSwitches forces the pref off unless both conditions hold, and it finishes a pending
 * enable once the service is on.
 */
package app.settings.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.prefs.AppPrefs;
import app.base.prefs.MainPrefs;
import app.base.apps.PermissionsKt;
import app.base.apps.ViewExtensionsKt;
import app.base.apps.YoutubeLauncher;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.databinding.FragmentPlaybackBinding;
import com.melmerix.odaru.voicetouchlock.money.ui.TariffsActivity;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaybackFragment extends dagger.android.support.DaggerFragment {

    /**
     * Null outside the span from onCreateView to onDestroyView; getBinding does not check it.
     */
    public FragmentPlaybackBinding binding;
    public MainPrefs mainPref;
    /**
     * Supplies isPremium; assigned by PlaybackFragmentInjector.
     */
    public AppPrefs myPref;

    // Set while waiting for the user to enable the accessibility service
    public boolean pendingEnable;
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = FragmentPlaybackBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from TariffsActivity or accessibility settings
        // refreshes the switch.
        restoreSwitches();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
    }

    public final FragmentPlaybackBinding getBinding() {
        FragmentPlaybackBinding binding = this.binding;
        return binding;
    }

    public final MainPrefs getMainPref() {
        MainPrefs mainPref = this.mainPref;
        return mainPref;
    }

    public final AppPrefs getMyPref() {
        AppPrefs appPrefs = this.myPref;
        return appPrefs;
    }

    final class NetflixSwitchListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
        NetflixSwitchListener() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean bool) {
            onSwitchChanged(bool.booleanValue());
            return Unit.INSTANCE;
        }

        /**
         * The branches are: checked and not premium opens TariffsActivity without touching the
         * pref; checked, premium and service on stores true; checked, premium and service off sets
         * pendingEnable and opens the dialog; unchecked stores false. Only the store branches
         * return early.
         */
        public final void onSwitchChanged(boolean isChecked) {
            if (isChecked && !getMyPref().isPremium()) {
                startActivity(new Intent(getContext(), TariffsActivity.class));
            } else if (isChecked && PermissionsKt.isAccessibilityEnabledForFragment(PlaybackFragment.this)) {
                getMainPref().setNetflixAmazon(true);
                return;
            } else if (isChecked && !PermissionsKt.isAccessibilityEnabledForFragment(PlaybackFragment.this)) {
                pendingEnable = true;
                PermissionsKt.openGrantAccessDialog(PlaybackFragment.this, "acc_required_extra");
            } else {
                getMainPref().setNetflixAmazon(false);
                return;
            }
            // Reached only by the tariff and grant-dialog branches, so the switch does not stay on
            // before the requirement is met.
            getBinding().sNetflix.setState(false);
        }
    }

    final class NetflixHintClickListener extends Lambda<Unit> implements Function0<Unit> {
        NetflixHintClickListener() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onHintClicked();
            return Unit.INSTANCE;
        }

        public final void onHintClicked() {
            new YoutubeLauncher(getContext()).openVideo("6uc8oUuTxl8");
        }
    }

    final class AppsHintClickListener extends Lambda<Unit> implements Function0<Unit> {
        AppsHintClickListener() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onHintClicked();
            return Unit.INSTANCE;
        }

        public final void onHintClicked() {
            new YoutubeLauncher(getContext()).openVideo("XpmGA3lCXic");
        }
    }

    public final void setupListeners() {
        getBinding().sNetflix.setSwitchCallback(new NetflixSwitchListener());

        TextView tvNetflixHint = getBinding().tvNetflixHint;
        // Appends the R.string.video text to the hint as a clickable end that runs the listener.
        ViewExtensionsKt.addClickableEnd(tvNetflixHint, R.string.video, new NetflixHintClickListener());
        TextView tvAppsHint = getBinding().tvAppsHint;
        ViewExtensionsKt.addClickableEnd(tvAppsHint, R.string.video, new AppsHintClickListener());
    }

    /**
     * For example, a premium user who leaves to enable the service and then returns goes through
     * the first branch and sees the old pref. The second block then stores true, turns the switch
     * on and clears the flag. pendingEnable is only set for premium users, because the listener
     * checks premium first.
     */
    public final void restoreSwitches() {
        if (getMyPref().isPremium() && PermissionsKt.isAccessibilityEnabledForFragment(this)) {
            getBinding().sNetflix.setState(getMainPref().isNetflixAmazon());
        } else {
            getBinding().sNetflix.setState(false);
            getMainPref().setNetflixAmazon(false);
        }
        if (pendingEnable && PermissionsKt.isAccessibilityEnabledForFragment(this)) {
            getMainPref().setNetflixAmazon(true);
            getBinding().sNetflix.setState(true);
            pendingEnable = false;
        }
    }
}
