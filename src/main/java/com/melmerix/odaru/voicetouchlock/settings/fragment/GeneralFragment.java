package com.melmerix.odaru.voicetouchlock.settings.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.prefs.AppPrefs;
import app.base.prefs.LockPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;
import app.base.apps.ExtensionFunctionsKt;
import app.base.apps.NotificationHelper;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.databinding.FragmentGeneralBinding;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;
import com.melmerix.odaru.voicetouchlock.settings.view.PrefButtonView;

import f.b.j.d_2;

import i.x.d.k_2;

import java.util.HashMap;

/**
 * Top-level settings list. Each button opens one sub-screen, and the four status summaries show
 * whether the matching feature is on.
 */
public final class GeneralFragment extends d_2 {
    public HashMap _$_findViewCache;
    public FragmentGeneralBinding binding;
    public MainPrefs mainPref;
    public LockPrefs screenPref;
    public MiscPrefs appIconPref;
    public NotificationHelper notificationHelper;
    public AppPrefs lockPref;

    @Override
    public View D0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        k_2.e(layoutInflater, "inflater");
        // The binding must exist before the two calls below, since both reach the views through
        // getBinding().
        this.binding = FragmentGeneralBinding.inflate(layoutInflater, viewGroup, false);
        setupClickListeners();
        updateSummaries();
        return getBinding().getRoot();
    }

    @Override
    public void G0() {
        super.G0();
        // Dropping the binding releases the view tree; getBinding() must not be called again until
        // the next inflate.
        this.binding = null;
        _$_clearFindViewByIdCache();
    }

    @Override
    public void U0() {
        super.U0();
        // Summaries are rebuilt here as well as at inflate time, so flags changed after the view
        // was built show up.
        updateSummaries();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void Y0(View view, Bundle bundle) {
        k_2.e(view, "view");
        super.Y0(view, bundle);
    }

    public final FragmentGeneralBinding getBinding() {
        FragmentGeneralBinding fragmentGeneralBinding = this.binding;
        k_2.c(fragmentGeneralBinding);
        return fragmentGeneralBinding;
    }

    /**
     * Returns a string resource id, not text: true maps to R.string.enabled, false to
     * R.string.disabled.
     */
    public final int getStatusText(boolean enabled) {
        return enabled ? R.string.enabled : R.string.disabled;
    }

    /**
     * Reads the preference flags afresh on every call and needs a live binding.
     */
    public final void updateSummaries() {
        PrefButtonView prefButtonView = getBinding().btnNotification;
        MainPrefs mainPrefs = this.mainPref;
        if (mainPrefs == null) {
            k_2.q("mainPref");
        }
        prefButtonView.setSummary(Integer.valueOf(getStatusText(mainPrefs.isNotificationEnabled())));
        PrefButtonView prefButtonView2 = getBinding().btnAppIcon;
        MiscPrefs miscPrefs = this.appIconPref;
        if (miscPrefs == null) {
            k_2.q("appIconPref");
        }
        prefButtonView2.setSummary(Integer.valueOf(getStatusText(miscPrefs.isAppIconLockEnabled())));
        PrefButtonView prefButtonView3 = getBinding().btnCall;
        MainPrefs mainPrefs2 = this.mainPref;
        if (mainPrefs2 == null) {
            k_2.q("mainPref");
        }
        // Call shows enabled when either call unlock or call lock is on; only both off gives
        // disabled.
        prefButtonView3.setSummary(Integer.valueOf(getStatusText(mainPrefs2.isCallUnlockEnabled() || mainPrefs2.isCallLockEnabled())));
        PrefButtonView prefButtonView4 = getBinding().btnFullLock;
        MainPrefs mainPrefs3 = this.mainPref;
        if (mainPrefs3 == null) {
            k_2.q("mainPref");
        }
        // Set even below API 26, where this button is hidden.
        prefButtonView4.setSummary(Integer.valueOf(getStatusText(mainPrefs3.isFullLockEnabled())));
    }

    /**
     * Wires each button to its SubScreenDestination and needs a live binding.
     */
    public final void setupClickListeners() {
        getBinding().btnDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ExtensionFunctionsKt.navigateTo(GeneralFragment.this, SubScreenActivity.SubScreenDestination.DISPLAY);
            }
        });
        getBinding().btnNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ExtensionFunctionsKt.navigateTo(GeneralFragment.this, SubScreenActivity.SubScreenDestination.NOTIFICATION);
            }
        });
        getBinding().btnAppIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ExtensionFunctionsKt.navigateTo(GeneralFragment.this, SubScreenActivity.SubScreenDestination.APP_ICON);
            }
        });
        getBinding().btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ExtensionFunctionsKt.navigateTo(GeneralFragment.this, SubScreenActivity.SubScreenDestination.CALL);
            }
        });
        getBinding().btnVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ExtensionFunctionsKt.navigateTo(GeneralFragment.this, SubScreenActivity.SubScreenDestination.VOLUME);
            }
        });
        getBinding().btnPlayback.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ExtensionFunctionsKt.navigateTo(GeneralFragment.this, SubScreenActivity.SubScreenDestination.PLAYBACK);
            }
        });
        // Full lock is only offered on Android 8.0 (API 26) and later
        if (Build.VERSION.SDK_INT >= 26) {
            getBinding().btnFullLock.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ExtensionFunctionsKt.navigateTo(GeneralFragment.this, SubScreenActivity.SubScreenDestination.FULL);
                }
            });
            return;
        }
        // Below API 26 the full lock button gets no listener and is hidden instead.
        PrefButtonView prefButtonView = getBinding().btnFullLock;
        k_2.d(prefButtonView, "binding.btnFullLock");
        ExtensionFunctionsKt.makeGone(prefButtonView);
    }
}
