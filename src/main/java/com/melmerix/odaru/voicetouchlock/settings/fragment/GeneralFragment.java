/*
 * Shows the general settings screen: a column of buttons that each open a sub-screen, some with a
 * summary telling whether a feature is on or off. onCreateView inflates the binding, wires the
 * click listeners and fills the summaries. onResume fills the summaries again, so a change made on
 * a sub-screen is visible on return. The summaries read from the preference holders, which must be
 * set before the view is created or the first read throws.
 */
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

import dagger.android.support.DaggerFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class GeneralFragment extends DaggerFragment {
    /**
     * Only ever cleared, when the view is destroyed; a null map is tolerated by the clear step.
     */
    public HashMap _$_findViewCache;
    /**
     * Non-null only between onCreateView and onDestroyView; read it through getBinding, which
     * fails fast outside that window.
     */
    public FragmentGeneralBinding binding;
    /**
     * Must be set before onCreateView, since updateSummaries reads it there; an unset value raises
     * an uninitialized-property exception rather than a NullPointerException.
     */
    public MainPrefs mainPref;
    public LockPrefs screenPref;
    /**
     * Its main-app-icon flag is the source of the summary under btnVoice.
     */
    public MiscPrefs appIconPref;
    public NotificationHelper notificationHelper;
    public AppPrefs lockPref;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding is created first because the listener and summary steps both go through
        // getBinding; attachToParent is false because the returned root is attached by the
        // fragment manager.
        this.binding = FragmentGeneralBinding.inflate(layoutInflater, viewGroup, false);
        setupClickListeners();
        updateSummaries();
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, any getBinding call throws until the next onCreateView.
        this.binding = null;
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Summaries are refreshed here as well as in onCreateView because a sub-screen may have
        // changed the preferences while this fragment was paused.
        updateSummaries();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }

    public final FragmentGeneralBinding getBinding() {
        FragmentGeneralBinding fragmentGeneralBinding = this.binding;
        // Throws when no view exists, for example after onDestroyView.
        Intrinsics.checkNotNull(fragmentGeneralBinding);
        return fragmentGeneralBinding;
    }

    public final int getStatusText(boolean enabled) {
        // Maps a flag to a string resource id, e.g. true gives R.string.enabled; callers box the
        // id and pass it to setSummary.
        return enabled ? R.string.enabled : R.string.disabled;
    }

    public final void updateSummaries() {
        PrefButtonView prefButtonView = getBinding().btnNotification;
        MainPrefs mainPrefs = this.mainPref;
        if (mainPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainPref");
        }
        prefButtonView.setSummary(Integer.valueOf(getStatusText(mainPrefs.isNotification())));
        PrefButtonView prefButtonView2 = getBinding().btnVoice;
        MiscPrefs miscPrefs = this.appIconPref;
        if (miscPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appIconPref");
        }
        prefButtonView2.setSummary(Integer.valueOf(getStatusText(miscPrefs.isMainAppIcon())));
        PrefButtonView prefButtonView3 = getBinding().btnCall;
        MainPrefs mainPrefs2 = this.mainPref;
        if (mainPrefs2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainPref");
        }
        // Reads enabled when either ear or pocket handling is on; e.g. ear false and pocket true
        // gives R.string.enabled.
        prefButtonView3.setSummary(Integer.valueOf(getStatusText(mainPrefs2.isCallEar() || mainPrefs2.isCallPocket())));
        PrefButtonView prefButtonView4 = getBinding().btnFullLock;
        MainPrefs mainPrefs3 = this.mainPref;
        if (mainPrefs3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainPref");
        }
        // This summary is set even on systems where setupClickListeners hides the button.
        prefButtonView4.setSummary(Integer.valueOf(getStatusText(mainPrefs3.isFullLock())));
    }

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
        getBinding().btnVoice.setOnClickListener(new View.OnClickListener() {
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
            // Returning here skips the hiding step, so the button stays visible with its listener.
            return;
        }
        PrefButtonView prefButtonView = getBinding().btnFullLock;
        Intrinsics.checkNotNullExpressionValue(prefButtonView, "binding.btnFullLock");
        // Below API 26 the button gets no click listener and is taken out of the layout.
        ExtensionFunctionsKt.makeGone(prefButtonView);
    }
}
