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

import c.j.s.a0;
import c.o.d.e_2;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.databinding.FragmentUnlockBinding;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;
import com.melmerix.odaru.voicetouchlock.settings.view.PrefButtonView;
import com.melmerix.odaru.voicetouchlock.settings.view.SelectModeView;

import e.c.a.c.y.b_2;

import f.b.j.d_2;

import i.q;
import i.x.c.a;
import i.x.d.k_2;
import i.x.d.l_2;

import java.util.HashMap;

/**
 * Picker for the unlock mode. Modes 0 and 1 are stored directly; mode 2 is stored only after a
 * non-empty key comes back from the pattern overlay.
 */
public final class UnlockFragment extends d_2 {
    public HashMap _$_findViewCache;
    public FragmentUnlockBinding binding;
    public AppPrefs lockPref;
    public MainPrefs mainPref;

    public final FragmentUnlockBinding getBinding() {
        FragmentUnlockBinding fragmentUnlockBinding = this.binding;
        k_2.c(fragmentUnlockBinding);
        return fragmentUnlockBinding;
    }

    public final MainPrefs getMainPref() {
        MainPrefs mainPrefs = this.mainPref;
        if (mainPrefs == null) {
            k_2.q("mainPref");
        }
        return mainPrefs;
    }

    public static final void refreshModes(UnlockFragment unlockFragment) {
        unlockFragment.updateModeSelection();
    }

    public static final void selectMode(UnlockFragment unlockFragment, int i) {
        unlockFragment.onModeChanged(i);
    }

    @Override
    public View D0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        k_2.e(layoutInflater, "inflater");
        this.binding = FragmentUnlockBinding.inflate(layoutInflater, viewGroup, false);
        setupTransparency();
        updateModeSelection();
        return getBinding().getRoot();
    }

    @Override
    public void G0() {
        this.binding = null;
        super.G0();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void U0() {
        // Rebuilt on each U0 call, so a changed overlay alpha shows up.
        updateTransparencySummary();
        super.U0();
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
            k_2.q("mainPref");
        }
        // Shows transparency, not alpha, truncated to an int: alpha 0.75 gives "25%" and alpha 1.0
        // gives "0%".
        sb.append((int) ((1.0f - mainPrefs.getOverlayAlpha()) * 100.0f));
        sb.append('%');
        prefButtonView.setSummary(sb.toString());
    }

    /**
     * Values other than 0, 1 and 2 change nothing. The refresh at the end runs at once, so while
     * the dialog or overlay is open the old mode stays checked.
     */
    public final void onModeChanged(int i) {
        if (i < 0 || 1 < i) {
            if (i == 2) {
                showPasswordDialog();
            }
        } else if (i != 0 || !getMainPref().isKidsModeEnabled()) {
            // Reached for 1, or for 0 while kids mode is off.
            getMainPref().setUnlockMode(i);
        } else {
            // Switching to mode 0 turns kids mode off, so ask first
            new b_2(A1(), R.style.myDialog).N(R.string.attention).B(R.string.kids_will_be_disabled).J(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    // Mode and kids flag change only on OK; cancel leaves both as they were.
                    UnlockFragment.this.getMainPref().setUnlockMode(0);
                    UnlockFragment.this.getMainPref().setKidsModeEnabled(false);
                    // Needed because the refresh in onModeChanged ran before OK was pressed.
                    UnlockFragment.refreshModes(UnlockFragment.this);
                }
            }).E(R.string.cancel, null).u();
        }
        updateModeSelection();
    }

    public final void updateModeSelection() {
        MainPrefs mainPrefs = this.mainPref;
        if (mainPrefs == null) {
            k_2.q("mainPref");
        }
        int unlockMode = mainPrefs.getUnlockMode();
        LinearLayout linearLayout = getBinding().modesContainer;
        k_2.d(linearLayout, "binding.modesContainer");
        int childCount = linearLayout.getChildCount();
        int i = 0;
        while (true) {
            if (i >= childCount) {
                break;
            }
            LinearLayout linearLayout2 = getBinding().modesContainer;
            k_2.d(linearLayout2, "binding.modesContainer");
            final View view = a0.a(linearLayout2, i);
            if (view instanceof SelectModeView) {
                final SelectModeView selectModeView = (SelectModeView) view;
                selectModeView.setCheck(selectModeView.getNum() == unlockMode);
                selectModeView.setCallback(new ModeSelectCallback(this, view));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view2) {
                        // Clicking mode 2 opens the advanced screen only when the fingerprint is
                        // ready; choosing a mode goes through the callback instead.
                        if (selectModeView.getNum() == 2 && DeviceUtils.isFingerprintReady(UnlockFragment.this.y())) {
                            ExtensionFunctionsKt.navigateTo(UnlockFragment.this, SubScreenActivity.SubScreenDestination.ADVANCED);
                        }
                    }
                });
            }
            i++;
        }
        // PIN and pattern badges are always set up; the fingerprint badge only when the
        // fingerprint is not ready.
        getBinding().smPin.setupBadge();
        getBinding().smPattern.setupBadge();
        if (!DeviceUtils.isFingerprintReady(y())) {
            getBinding().smFingerprint.setupBadge();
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

    /**
     * The chosen key arrives in PasswordCallback.
     */
    public final void showPasswordDialog() {
        e_2 activity = z1();
        k_2.d(activity, "requireActivity()");
        // Second constructor argument left at its default value
        new PatternLockOverlay(activity, null, 2, null).show(new PasswordCallback(this));
    }

    private static final class ModeSelectCallback extends l_2 implements a {
        private final UnlockFragment fragment;
        private final View child;

        ModeSelectCallback(UnlockFragment fragment, View child) {
            super(0);
            this.fragment = fragment;
            this.child = child;
        }

        @Override
        public Object g() {
            invoke();
            return q.a;
        }

        public final void invoke() {
            UnlockFragment.selectMode(this.fragment, ((SelectModeView) this.child).getNum());
        }
    }

    /**
     * Receives the key from the pattern overlay.
     */
    private static final class PasswordCallback extends l_2 implements i.x.c.l_2 {
        private final UnlockFragment fragment;

        PasswordCallback(UnlockFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object o(Object o) {
            invoke((String) o);
            return q.a;
        }

        public final void invoke(String key) {
            k_2.e(key, "key");
            // An empty key leaves the stored key and mode unchanged, but the list is still
            // refreshed, so the previous mode shows as checked.
            boolean hasKey = key.length() > 0;
            if (hasKey) {
                // The key is stored before mode 2 is selected.
                this.fragment.getMainPref().setUnlockKey(key);
                this.fragment.getMainPref().setUnlockMode(2);
            }
            UnlockFragment.refreshModes(this.fragment);
        }
    }
}
