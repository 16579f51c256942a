/*
 * Builds the standard-lock settings screen: a how-to block with a tutorial button and a list of
 * the ways the lock can be started, worked out from the current preferences. Nothing in this code
 * writes preferences, and the expanded state of the blocks is not stored. onViewCreated fills the
 * how-to block first and then the mode list, both through the binding that exists only between
 * onCreateView and onDestroyView.
 */
package app.settings.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;
import app.base.apps.YoutubeLauncher;
import com.melmerix.odaru.voicetouchlock.databinding.FragmentStandardLockBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Settings screen for the standard lock: a how-to block and the list of launch modes, both always
 * shown expanded. Preferences come in through StandardLockFragmentFields before onViewCreated.
 */
public final class StandardLockFragment extends dagger.android.support.DaggerFragment {
    /**
     * Read only in setupModes, which uses its mode index and flags to choose the list items.
     */
    public MainPrefs mainPref;
    public MiscPrefs appIconPref;
    public HashMap viewCache;

    public FragmentStandardLockBinding binding;

    public final FragmentStandardLockBinding getBinding() {
        FragmentStandardLockBinding fragmentStandardLockBinding = this.binding;
        return fragmentStandardLockBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentStandardLockBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // The binding is released; getBinding returns null until the next onCreateView.
        this.binding = null;
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap _$_findViewCache = this.viewCache;
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupStandardBlock();
        setupModes();
    }

    /**
     * The flags below are held as ints, 0 or 1, and used only as booleans when the list is built.
     */
    public final void setupModes() {
        int shakeDouble;
        int shake;
        int firstMode;
        MainPrefs mainPref = this.mainPref;
        // firstMode is 1 only for main mode index 0; it controls the extra volume-down and short
        // float items.
        if (mainPref.getMainModeIndex() == 0) {
            firstMode = 1;
        } else {
            firstMode = 0;
        }
        MainPrefs mainPref2 = this.mainPref;
        boolean notification = mainPref2.isNotification();
        MainPrefs mainPref3 = this.mainPref;
        boolean shakeVol = mainPref3.isShakeLock();
        // shake needs shake lock and shake volume, and shakeDouble needs shake lock and shake
        // double; when shake lock is off both stay 0, whatever the other flags are.
        if (shakeVol) {
            MainPrefs mainPref4 = this.mainPref;
            if (mainPref4.isShakeVolume()) {
                shake = 1;
            } else {
                shake = 0;
            }
        } else {
            shake = 0;
        }
        if (shakeVol) {
            MainPrefs mainPref5 = this.mainPref;
            if (mainPref5.isShakeDouble()) {
                shakeDouble = 1;
            } else {
                shakeDouble = 0;
            }
        } else {
            shakeDouble = 0;
        }
        MainPrefs mainPref6 = this.mainPref;
        boolean panel = mainPref6.isPanelInApp();
        MiscPrefs miscPrefs = this.appIconPref;
        boolean autoLaunch = miscPrefs.isMainAppIcon();
        List<Integer> items = new ArrayList<>();
        if (notification) {
            items.add(Integer.valueOf(com.melmerix.odaru.voicetouchlock.R.string.s_modes_notification_standard));
        }
        if (shake != 0) {
            items.add(Integer.valueOf(com.melmerix.odaru.voicetouchlock.R.string.s_modes_shake_vol_up));
        }
        // Example: mode 0, notification off, shake lock and shake volume on, shake double off,
        // panel on and the icon flag off gives shake vol up, shake vol down, float short, float
        // long, quick settings.
        if (firstMode != 0 && shake != 0) {
            items.add(Integer.valueOf(com.melmerix.odaru.voicetouchlock.R.string.s_modes_shake_vol_down));
        }
        if (shakeDouble != 0) {
            items.add(Integer.valueOf(com.melmerix.odaru.voicetouchlock.R.string.s_modes_shake_double));
        }
        if (firstMode != 0 && panel) {
            items.add(Integer.valueOf(com.melmerix.odaru.voicetouchlock.R.string.s_modes_float_short));
        }
        if (panel) {
            items.add(Integer.valueOf(com.melmerix.odaru.voicetouchlock.R.string.s_modes_float_long));
        }
        // Quick settings is added unconditionally, so the list is never empty.
        items.add(Integer.valueOf(com.melmerix.odaru.voicetouchlock.R.string.s_modes_quick_settings));
        if (autoLaunch) {
            items.add(Integer.valueOf(com.melmerix.odaru.voicetouchlock.R.string.s_modes_auto));
        }
        getBinding().activeLaunch.setContent(items);
        // Expanded on each view creation with no callback attached, so a collapse by the user is
        // not kept once the view is rebuilt.
        getBinding().activeLaunch.expand(false);
    }

    /**
     * Fills the how-to block with two instruction strings and a tutorial button, then expands it.
     */
    public final void setupStandardBlock() {
        List block1 = kotlin.collections.CollectionsKt.listOf(new Integer[]{com.melmerix.odaru.voicetouchlock.R.string.s_use_standard_1, com.melmerix.odaru.voicetouchlock.R.string.s_use_standard_2});
        getBinding().howUse.setContent(block1);
        // Function object for the button: invoke calls openTutorial and returns Unit.INSTANCE, as
        // Function0 requires.
        final class StandardTutorialButtonListener extends Lambda<Unit> implements Function0<Unit> {
            StandardTutorialButtonListener() {
                super(0);
            }

            public final void onButtonClick() {
                openTutorial();
            }

            @Override
            public Unit invoke() {
                onButtonClick();
                return Unit.INSTANCE;
            }
        }
        getBinding().howUse.setButton(new StandardTutorialButtonListener());
        getBinding().howUse.expand(false);
    }

    public final void openTutorial() {
        // requireContext throws when the fragment is not attached; this runs only from the how-to
        // button's click.
        Context requireContext = requireContext();
        YoutubeLauncher youtubeLauncher = new YoutubeLauncher(requireContext);
        // Hands a fixed video id to YoutubeLauncher, which is built from the current context.
        youtubeLauncher.openVideo("YQMol2_Qv2Q");
    }
}
