package com.melmerix.odaru.voicetouchlock.settings.fragment;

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

import c.j.s.a0;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.databinding.FragmentLockModesBinding;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;
import com.melmerix.odaru.voicetouchlock.settings.view.SelectModeView;

import f.b.j.d_2;

import i.x.c.a;
import i.x.d.k_2;
import i.x.d.l_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Picker for the main lock mode. Each mode view carries a number from 0 to 4 that picks both its
 * sub-screen and the value stored as the main mode index.
 */
public final class LockModesFragment extends d_2 {
    public HashMap _$_findViewCache;
    public FragmentLockModesBinding binding;
    public MainPrefs mainPref;
    public MiscPrefs appIconPref;
    public NotificationHelper notificationHelper;
    /**
     * The three label lists hold string resource ids and are rebuilt from scratch by
     * updateModeLists().
     */
    public final List<Integer> primaryLabels = new ArrayList();
    public final List<Integer> secondaryLabels = new ArrayList();
    public final List<Integer> tertiaryLabels = new ArrayList();

    public final FragmentLockModesBinding getBinding() {
        FragmentLockModesBinding fragmentLockModesBinding = this.binding;
        k_2.c(fragmentLockModesBinding);
        return fragmentLockModesBinding;
    }

    /**
     * Static entry point that ModeSelectCallback uses to re-highlight.
     */
    public static final void selectMode(LockModesFragment lockModesFragment, int i) {
        lockModesFragment.highlightMode(i);
    }

    @Override
    public View D0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        k_2.e(layoutInflater, "inflater");
        this.binding = FragmentLockModesBinding.inflate(layoutInflater, viewGroup, false);
        // Both calls need the binding assigned just above.
        updateModeLists();
        setupModes();
        return getBinding().getRoot();
    }

    @Override
    public void G0() {
        super.G0();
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
    public void Y0(View view, Bundle bundle) {
        k_2.e(view, "view");
        super.Y0(view, bundle);
        // The layout must give parentContainer a LayoutTransition; without one,
        // getLayoutTransition() returns null.
        FrameLayout frameLayout = getBinding().parentContainer;
        k_2.d(frameLayout, "binding.parentContainer");
        // 4 = LayoutTransition.CHANGING: animate size changes of the container
        frameLayout.getLayoutTransition().enableTransitionType(4);
    }

    public final MainPrefs getMainPref() {
        MainPrefs mainPrefs = this.mainPref;
        if (mainPrefs == null) {
            k_2.q("mainPref");
        }
        return mainPrefs;
    }

    public final NotificationHelper getNotificationHelper() {
        NotificationHelper notificationHelper = this.notificationHelper;
        if (notificationHelper == null) {
            k_2.q("notificationHelper");
        }
        return notificationHelper;
    }

    /**
     * Collects labels for the enabled triggers. The lists are cleared first, so repeated calls
     * never duplicate entries, and entries keep the order of the checks below.
     */
    public final void updateModeLists() {
        MainPrefs mainPrefs = this.mainPref;
        if (mainPrefs == null) {
            k_2.q("mainPref");
        }
        boolean shakeEnabled = mainPrefs.isShakeEnabled();
        // Shake sub-options count only when shake itself is on: shake off with volume shake on
        // adds no volume labels.
        boolean shakeVolumeEnabled = shakeEnabled && mainPrefs.isShakeVolumeEnabled();
        boolean doubleShakeEnabled = shakeEnabled && mainPrefs.isDoubleShakeEnabled();
        MainPrefs mainPrefs2 = this.mainPref;
        if (mainPrefs2 == null) {
            k_2.q("mainPref");
        }
        boolean floatingButtonEnabled = mainPrefs2.isFloatingButtonEnabled();
        MiscPrefs miscPrefs = this.appIconPref;
        if (miscPrefs == null) {
            k_2.q("appIconPref");
        }
        boolean appIconLockEnabled = miscPrefs.isAppIconLockEnabled();
        MainPrefs mainPrefs3 = this.mainPref;
        if (mainPrefs3 == null) {
            k_2.q("mainPref");
        }
        boolean quickSettingsEnabled = mainPrefs3.isQuickSettingsEnabled();
        MainPrefs mainPrefs4 = this.mainPref;
        if (mainPrefs4 == null) {
            k_2.q("mainPref");
        }
        boolean notificationEnabled = mainPrefs4.isNotificationEnabled();
        this.primaryLabels.clear();
        this.secondaryLabels.clear();
        this.tertiaryLabels.clear();
        if (shakeEnabled) {
            this.primaryLabels.add(Integer.valueOf(R.string.s_modes_shake));
        }
        // One flag feeds two lists: volume down goes to secondary and volume up to tertiary.
        if (shakeVolumeEnabled) {
            this.secondaryLabels.add(Integer.valueOf(R.string.s_modes_shake_vol_down));
            this.tertiaryLabels.add(Integer.valueOf(R.string.s_modes_shake_vol_up));
        }
        if (doubleShakeEnabled) {
            this.tertiaryLabels.add(Integer.valueOf(R.string.s_modes_shake_double));
        }
        if (floatingButtonEnabled) {
            // Floating button: short press goes in primary and secondary, long press in tertiary.
            this.primaryLabels.add(Integer.valueOf(R.string.s_modes_float_short));
            this.secondaryLabels.add(Integer.valueOf(R.string.s_modes_float_short));
            this.tertiaryLabels.add(Integer.valueOf(R.string.s_modes_float_long));
        }
        if (notificationEnabled) {
            this.primaryLabels.add(Integer.valueOf(R.string.s_modes_notification));
            this.secondaryLabels.add(Integer.valueOf(R.string.s_modes_notification));
        }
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
            k_2.q("mainPref");
        }
        // The stored index picks the checked view, and the panel is shown only after highlighting.
        highlightMode(mainPrefs.getMainModeIndex());
        SelectModeView selectModeView = getBinding().smPanel;
        k_2.d(selectModeView, "binding.smPanel");
        ExtensionFunctionsKt.makeVisible(selectModeView);
    }

    /**
     * Checks the child whose number equals i and unchecks the rest; an i that matches no child
     * leaves all unchecked. Children that are not SelectModeView are skipped. The callback and
     * click listener are set again on every call, replacing the earlier ones.
     */
    public final void highlightMode(int i) {
        LinearLayout linearLayout = getBinding().modeContainer;
        k_2.d(linearLayout, "binding.modeContainer");
        int childCount = linearLayout.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            LinearLayout linearLayout2 = getBinding().modeContainer;
            k_2.d(linearLayout2, "binding.modeContainer");
            final View view = a0.a(linearLayout2, i2);
            if (view instanceof SelectModeView) {
                final SelectModeView selectModeView = (SelectModeView) view;
                selectModeView.setCheck(selectModeView.getNum() == i);
                selectModeView.setCallback(new ModeSelectCallback(this, view));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view2) {
                        int num = selectModeView.getNum();
                        // Numbers outside 0 to 4 do nothing on click.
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
     * Runs when a mode view is chosen: stores its number as the main mode index, then
     * re-highlights.
     */
    private static final class ModeSelectCallback extends l_2 implements a {
        private final LockModesFragment fragment;
        private final View child;

        ModeSelectCallback(LockModesFragment fragment, View child) {
            super(0);
            this.fragment = fragment;
            this.child = child;
        }

        @Override
        public Object g() {
            invoke();
            return i.q.a;
        }

        public final void invoke() {
            // Saved first, so the notification update and the re-highlight run after the stored
            // mode has changed.
            this.fragment.getMainPref().setMainModeIndex(((SelectModeView) this.child).getNum());
            // The notification is refreshed only while it is enabled.
            if (this.fragment.getMainPref().isNotificationEnabled()) {
                this.fragment.getNotificationHelper().updateNotification();
            }
            LockModesFragment.selectMode(this.fragment, ((SelectModeView) this.child).getNum());
        }
    }
}
