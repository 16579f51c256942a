/*
 * Shows the unlock settings screen: rows for the unlock modes, with the row matching MainPrefs'
 * lock mode checked, and a transparency button that opens its own sub-screen. Choosing a row goes
 * through onModeChanged. Modes 0 and 1 are saved at once, but mode 0 asks for confirmation first
 * when kids mode is on. Mode 2 is saved only after the pattern overlay returns a non-empty key.
 * updateModeSelection redraws the checks and rebinds every row, and it runs after each change and
 * from each dialog callback.
 */
package com.melmerix.odaru.voicetouchlock.settings.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.patternlock.PatternLockOverlay;
import app.base.prefs.AppPrefs;
import app.base.prefs.MainPrefs;
import app.base.apps.DeviceUtils;
import app.base.apps.ExtensionFunctionsKt;

import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.FragmentActivity;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.databinding.FragmentUnlockBinding;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;
import com.melmerix.odaru.voicetouchlock.settings.view.PrefButtonView;
import com.melmerix.odaru.voicetouchlock.settings.view.SelectModeView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dagger.android.support.DaggerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class UnlockFragment extends DaggerFragment {
    public HashMap _$_findViewCache;
    /**
     * Valid only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    public FragmentUnlockBinding binding;
    public AppPrefs lockPref;
    public MainPrefs mainPref;

    public final FragmentUnlockBinding getBinding() {
        FragmentUnlockBinding fragmentUnlockBinding = this.binding;
        Intrinsics.checkNotNull(fragmentUnlockBinding);
        return fragmentUnlockBinding;
    }

    public final MainPrefs getMainPref() {
        MainPrefs mainPrefs = this.mainPref;
        if (mainPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainPref");
        }
        return mainPrefs;
    }

    /**
     * Static helpers that the dialog and callback classes use to re-run updateModeSelection or
     * onModeChanged on this fragment.
     */
    public static final void refreshModes(UnlockFragment unlockFragment) {
        unlockFragment.updateModeSelection();
    }

    public static final void selectMode(UnlockFragment unlockFragment, int i) {
        unlockFragment.onModeChanged(i);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = FragmentUnlockBinding.inflate(layoutInflater, viewGroup, false);
        // Both steps read MainPrefs through getBinding-bound views, so the binding must exist and
        // MainPrefs must already be set.
        setupTransparency();
        updateModeSelection();
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onResume() {
        // Rebuilt on each onResume call, so a changed overlay alpha shows up.
        updateTransparencySummary();
        super.onResume();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final void updateTransparencySummary() {
        PrefButtonView prefButtonView = getBinding().btnTransparency;
        StringBuilder sb = new StringBuilder();
        MainPrefs mainPrefs = this.mainPref;
        if (mainPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainPref");
        }
        // Shows transparency as the inverse of the arrow alpha, truncated: alpha 0.75 gives (1 -
        // 0.75) * 100 = 25, shown as 25%; alpha 0.333 gives 66.7, shown as 66%.
        sb.append((int) ((1.0f - mainPrefs.getArrowAlpha()) * 100.0f));
        sb.append('%');
        prefButtonView.setSummary(sb.toString());
    }

    /**
     * Only 0, 1 and 2 have an effect; any other index only reaches the updateModeSelection call at
     * the end.
     */
    public final void onModeChanged(int i) {
        if (i < 0 || 1 < i) {
            // Mode 2 is not stored here; PasswordCallback stores it once a key is entered.
            if (i == 2) {
                showPasswordDialog();
            }
        } else if (i != 0 || !getMainPref().isKidsMode()) {
            getMainPref().setLockMode(i);
        } else {
            // Switching to mode 0 turns kids mode off, so ask first
            new MaterialAlertDialogBuilder(requireContext(), R.style.myDialog).setTitle(R.string.attention).setMessage(R.string.kids_will_be_disabled).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    // Lock mode and kids mode change together only on confirmation; cancel leaves
                    // both as they were.
                    UnlockFragment.this.getMainPref().setLockMode(0);
                    UnlockFragment.this.getMainPref().setKidsMode(false);
                    UnlockFragment.refreshModes(UnlockFragment.this);
                }
            }).setNegativeButton(R.string.cancel, null).show();
        }
        // This runs at once, before any dialog is answered, so the checked row snaps back to the
        // stored mode; the dialog callbacks refresh the rows again after they change the stored
        // value.
        updateModeSelection();
    }

    public final void updateModeSelection() {
        MainPrefs mainPrefs = this.mainPref;
        if (mainPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainPref");
        }
        int unlockMode = mainPrefs.getLockMode();
        LinearLayout linearLayout = getBinding().modesContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.modesContainer");
        int childCount = linearLayout.getChildCount();
        int i = 0;
        while (true) {
            if (i >= childCount) {
                break;
            }
            LinearLayout linearLayout2 = getBinding().modesContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.modesContainer");
            final View view = ViewGroupKt.get(linearLayout2, i);
            if (view instanceof SelectModeView) {
                final SelectModeView selectModeView = (SelectModeView) view;
                // A row is checked only when its num equals the stored mode; a stored mode that
                // matches no row leaves all rows unchecked.
                selectModeView.setCheck(selectModeView.getNum() == unlockMode);
                selectModeView.setCallback(new ModeSelectCallback(this, view));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view2) {
                        // A click only opens the ADVANCED screen, and only on row 2 with
                        // fingerprint ready; selecting a mode goes through the row's callback
                        // instead.
                        if (selectModeView.getNum() == 2 && DeviceUtils.isFingerprintReady(UnlockFragment.this.getContext())) {
                            ExtensionFunctionsKt.navigateTo(UnlockFragment.this, SubScreenActivity.SubScreenDestination.ADVANCED);
                        }
                    }
                });
            }
            i++;
        }
        // Badges are set up on the simple-lock and kids-mode rows on every refresh, and on the
        // advanced-security row only while fingerprint is not ready.
        getBinding().smSimpleLock.setupBadge();
        getBinding().smKidsMode.setupBadge();
        if (!DeviceUtils.isFingerprintReady(getContext())) {
            getBinding().smAdvancedSecurity.setupBadge();
        }
    }

    public final void setupTransparency() {
        updateTransparencySummary();
        getBinding().btnTransparency.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ExtensionFunctionsKt.navigateTo(UnlockFragment.this, SubScreenActivity.SubScreenDestination.TRANSPARENCY);
            }
        });
    }

    public final void showPasswordDialog() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Second constructor argument left at its default value
        new PatternLockOverlay(activity, null).show(new PasswordCallback(this));
    }

    /**
     * Zero-argument function given to each row; when invoked, it passes the row's num to
     * onModeChanged. The child must be a SelectModeView, because select casts it.
     */
    private static final class ModeSelectCallback extends Lambda<Unit> implements Function0<Unit> {
        private final UnlockFragment fragment;
        private final View child;

        ModeSelectCallback(UnlockFragment fragment, View child) {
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
            UnlockFragment.selectMode(this.fragment, ((SelectModeView) this.child).getNum());
        }
    }

    /**
     * One-argument function handed to the pattern overlay; it receives the entered key.
     */
    private static final class PasswordCallback extends Lambda<Unit> implements Function1<String, Unit> {
        private final UnlockFragment fragment;

        PasswordCallback(UnlockFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Unit invoke(String key) {
            onKey(key);
            return Unit.INSTANCE;
        }

        public final void onKey(String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            // An empty key changes nothing stored, but the rows are still redrawn so the check
            // returns to the stored mode; a non-empty key is saved before the mode is set to 2.
            boolean hasKey = key.length() > 0;
            if (hasKey) {
                this.fragment.getMainPref().setLockKey(key);
                this.fragment.getMainPref().setLockMode(2);
            }
            UnlockFragment.refreshModes(this.fragment);
        }
    }
}
