/*
 * Shows the lock-mode chooser: rows of SelectModeView, one checked to match the mode index stored
 * in MainPrefs. onCreateView rebuilds three lists of string resource ids from the enabled lock
 * triggers, then highlights the saved mode and reveals the panel. highlightMode binds the rows:
 * each call sets the check state and reinstalls on every row a ModeSelectCallback, which saves the
 * chosen index and calls highlightMode again. It also reinstalls a click listener that opens that
 * mode's settings sub-screen.
 */
package com.melmerix.odaru.voicetouchlock.settings.fragment;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;
import app.base.apps.ExtensionFunctionsKt;
import app.base.apps.NotificationHelper;

import androidx.core.view.ViewGroupKt;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.databinding.FragmentLockModesBinding;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;
import com.melmerix.odaru.voicetouchlock.settings.view.SelectModeView;

import dagger.android.support.DaggerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class LockModesFragment extends DaggerFragment {
    public HashMap _$_findViewCache;
    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding throws while it is null.
     */
    public FragmentLockModesBinding binding;
    public MainPrefs mainPref;
    public MiscPrefs appIconPref;
    public NotificationHelper notificationHelper;
    /**
     * These three lists hold string resource ids and are cleared and refilled by updateModeLists
     * each time it runs.
     */
    public final List<Integer> primaryLabels = new ArrayList();
    public final List<Integer> secondaryLabels = new ArrayList();
    public final List<Integer> tertiaryLabels = new ArrayList();

    public final FragmentLockModesBinding getBinding() {
        FragmentLockModesBinding fragmentLockModesBinding = this.binding;
        Intrinsics.checkNotNull(fragmentLockModesBinding);
        return fragmentLockModesBinding;
    }

    /**
     * Static entry that ModeSelectCallback uses to re-run highlightMode on its fragment.
     */
    public static final void selectMode(LockModesFragment lockModesFragment, int i) {
        lockModesFragment.highlightMode(i);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = FragmentLockModesBinding.inflate(layoutInflater, viewGroup, false);
        // The label lists are rebuilt before setupModes runs; both steps read MainPrefs, so it
        // must be set before the view is created.
        updateModeLists();
        setupModes();
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        _$_clearFindViewByIdCache();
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
        // The layout must give scroll_container a LayoutTransition; without one,
        // getLayoutTransition() returns null.
        FrameLayout frameLayout = getBinding().scrollContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.scrollContainer");
        // Animates size changes of the container
        frameLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
    }

    /**
     * Throws the uninitialized-property exception instead of returning null, so ModeSelectCallback
     * never gets a null MainPrefs.
     */
    public final MainPrefs getMainPref() {
        MainPrefs mainPrefs = this.mainPref;
        if (mainPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainPref");
        }
        return mainPrefs;
    }

    public final NotificationHelper getNotificationHelper() {
        NotificationHelper notificationHelper = this.notificationHelper;
        if (notificationHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationHelper");
        }
        return notificationHelper;
    }

    public final void updateModeLists() {
        MainPrefs mainPrefs = this.mainPref;
        if (mainPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainPref");
        }
        boolean shakeEnabled = mainPrefs.isShakeLock();
        // Volume and double-shake entries count only when shake locking itself is on; e.g. shake
        // off with volume on adds nothing to any list.
        boolean shakeVolumeEnabled = shakeEnabled && mainPrefs.isShakeVolume();
        boolean doubleShakeEnabled = shakeEnabled && mainPrefs.isShakeDouble();
        MainPrefs mainPrefs2 = this.mainPref;
        if (mainPrefs2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainPref");
        }
        boolean floatingButtonEnabled = mainPrefs2.isPanelInApp();
        MiscPrefs miscPrefs = this.appIconPref;
        if (miscPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appIconPref");
        }
        boolean appIconLockEnabled = miscPrefs.isMainAppIcon();
        MainPrefs mainPrefs3 = this.mainPref;
        if (mainPrefs3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainPref");
        }
        boolean quickSettingsEnabled = mainPrefs3.isQuickSettings();
        MainPrefs mainPrefs4 = this.mainPref;
        if (mainPrefs4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainPref");
        }
        boolean notificationEnabled = mainPrefs4.isNotification();
        // Clearing first keeps repeated calls from stacking duplicates. Worked case: shake and
        // volume on, double shake off, floating button and quick settings on, the rest off gives
        // primary [shake, float_short], secondary [shake_vol_down, float_short], tertiary
        // [shake_vol_up, float_long, quick_settings].
        this.primaryLabels.clear();
        this.secondaryLabels.clear();
        this.tertiaryLabels.clear();
        // Entries are appended in the fixed order of these checks, whatever order the features
        // were turned on in.
        if (shakeEnabled) {
            this.primaryLabels.add(Integer.valueOf(R.string.s_modes_shake));
        }
        if (shakeVolumeEnabled) {
            this.secondaryLabels.add(Integer.valueOf(R.string.s_modes_shake_vol_down));
            this.tertiaryLabels.add(Integer.valueOf(R.string.s_modes_shake_vol_up));
        }
        if (doubleShakeEnabled) {
            this.tertiaryLabels.add(Integer.valueOf(R.string.s_modes_shake_double));
        }
        if (floatingButtonEnabled) {
            this.primaryLabels.add(Integer.valueOf(R.string.s_modes_float_short));
            this.secondaryLabels.add(Integer.valueOf(R.string.s_modes_float_short));
            this.tertiaryLabels.add(Integer.valueOf(R.string.s_modes_float_long));
        }
        if (notificationEnabled) {
            this.primaryLabels.add(Integer.valueOf(R.string.s_modes_notification));
            this.secondaryLabels.add(Integer.valueOf(R.string.s_modes_notification));
        }
        // App-icon locking adds the same auto-start label to the first two lists only.
        if (appIconLockEnabled) {
            this.primaryLabels.add(Integer.valueOf(R.string.s_extra_lock_auto_start));
            this.secondaryLabels.add(Integer.valueOf(R.string.s_extra_lock_auto_start));
        }
        if (quickSettingsEnabled) {
            this.tertiaryLabels.add(Integer.valueOf(R.string.s_modes_quick_settings));
        }
    }

    public final void setupModes() {
        MainPrefs mainPrefs = this.mainPref;
        if (mainPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainPref");
        }
        // The saved mode's row is checked and every row bound before smPanel is made visible.
        highlightMode(mainPrefs.getMainModeIndex());
        SelectModeView selectModeView = getBinding().smPanel;
        Intrinsics.checkNotNullExpressionValue(selectModeView, "binding.smPanel");
        ExtensionFunctionsKt.makeVisible(selectModeView);
    }

    /**
     * Walks the direct children of modeContainer and skips any that are not SelectModeView. A row
     * is checked only when its num equals i, so an index that matches no row leaves all rows
     * unchecked. The callback and listener are replaced on each call, not added.
     */
    public final void highlightMode(int i) {
        LinearLayout linearLayout = getBinding().modeContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.modeContainer");
        int childCount = linearLayout.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            LinearLayout linearLayout2 = getBinding().modeContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.modeContainer");
            final View view = ViewGroupKt.get(linearLayout2, i2);
            if (view instanceof SelectModeView) {
                final SelectModeView selectModeView = (SelectModeView) view;
                selectModeView.setCheck(selectModeView.getNum() == i);
                selectModeView.setCallback(new ModeSelectCallback(this, view));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view2) {
                        // A click opens the mode's settings sub-screen rather than selecting it;
                        // num 0 to 4 each map to one destination, and any other num ignores the
                        // click.
                        int num = selectModeView.getNum();
                        if (num == 0) {
                            ExtensionFunctionsKt.navigateTo(LockModesFragment.this, SubScreenActivity.SubScreenDestination.STANDARD);
                        } else if (num == 1) {
                            ExtensionFunctionsKt.navigateTo(LockModesFragment.this, SubScreenActivity.SubScreenDestination.FRAME);
                        } else if (num == 2) {
                            ExtensionFunctionsKt.navigateTo(LockModesFragment.this, SubScreenActivity.SubScreenDestination.DARK);
                        } else if (num == 3) {
                            ExtensionFunctionsKt.navigateTo(LockModesFragment.this, SubScreenActivity.SubScreenDestination.DELAY);
                        } else if (num == 4) {
                            ExtensionFunctionsKt.navigateTo(LockModesFragment.this, SubScreenActivity.SubScreenDestination.PANEL);
                        }
                    }
                });
            }
        }
    }

    /**
     * Zero-argument function handed to each row. When invoked, it saves that row's num as the main
     * mode index, rebuilds the lock notification if notifications are on, and then re-highlights
     * the rows. The child must be a SelectModeView, because select casts it.
     */
    private static final class ModeSelectCallback extends Lambda<Unit> implements Function0<Unit> {
        private final LockModesFragment fragment;
        private final View child;

        ModeSelectCallback(LockModesFragment fragment, View child) {
            super(0);
            this.fragment = fragment;
            this.child = child;
        }

        @Override
        public Unit invoke() {
            select();
            return Unit.INSTANCE;
        }

        public final void select() {
            this.fragment.getMainPref().setMainModeIndex(((SelectModeView) this.child).getNum());
            // The notification is rebuilt after the new index is stored; this is skipped while
            // notifications are off.
            if (this.fragment.getMainPref().isNotification()) {
                this.fragment.getNotificationHelper().buildLockNotification();
            }
            // Re-highlighting also reinstalls the callback and listener on every row, this one
            // included.
            LockModesFragment.selectMode(this.fragment, ((SelectModeView) this.child).getNum());
        }
    }
}
