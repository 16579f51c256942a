/*
 * Builds the start-delay settings screen from preference objects set from outside, and writes each
 * user change straight back to them. onViewCreated runs four setup steps in a fixed order, each
 * reading saved values to set up its widget and then registering a listener that stores edits in
 * LockPrefs. Views are reached either through the view binding or through an id-keyed cache, and
 * onDestroyView drops both.
 */
package app.settings.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import app.base.ViewIds;
import app.base.prefs.LockPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;
import app.base.apps.YoutubeLauncher;
import com.melmerix.odaru.voicetouchlock.databinding.FragmentDelayBinding;
import com.melmerix.odaru.voicetouchlock.settings.view.ExpandableSettingBlockView;
import com.melmerix.odaru.voicetouchlock.settings.view.MySwitch;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Settings screen for the start delay: a how-to block with a tutorial button, the list of launch
 * modes, a three-label seek bar and an alert switch. The preference fields are assigned through
 * DelayFragmentFields and must be set before onViewCreated, because every setup step dereferences
 * them.
 */
public final class DelayFragment extends dagger.android.support.DaggerFragment {
    /**
     * Read only in setupModes, where its main mode index and flags pick and filter the launch-mode
     * list.
     */
    public MainPrefs mainPref;
    /**
     * Holds every value this screen stores: the expand state of both blocks, the seek bar index
     * and the alert switch.
     */
    public LockPrefs addPref;
    /**
     * Its main-app-icon flag decides whether the auto launch item is added in setupModes.
     */
    public MiscPrefs appIconPref;
    /**
     * Id-to-view cache filled lazily by _$_findCachedViewById and emptied in onDestroyView, so views
     * of a destroyed layout are not handed out later.
     */
    public HashMap viewCache;

    public FragmentDelayBinding binding;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public final FragmentDelayBinding getBinding() {
        FragmentDelayBinding fragmentDelayBinding = this.binding;
        return fragmentDelayBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentDelayBinding.inflate(inflater, container, false);
        ScrollView view = getBinding().getRoot();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding and cached views belong to this view instance; both are released so the next
        // onCreateView builds fresh ones.
        this.binding = null;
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
        setupDelayBlock();
        setupModes();
        setupSeekBar();
        setupDelaySwitch();
    }

    // Looks up a view of the fragment's layout once and caches it by id.
    public View _$_findCachedViewById(int viewId) {
        View _$_findViewById;
        // The map is created on first lookup, so calling clearViewCache before any lookup does
        // nothing.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            View view2 = getView();
            // Before onCreateView or after onDestroyView getView is null; null is returned and
            // nothing is cached, so a later call searches again.
            if (view2 == null) {
                _$_findViewById = null;
            } else {
                _$_findViewById = view2.findViewById(viewId);
                // An id that is not in the layout is stored as null, which get cannot tell apart
                // from a missing entry, so that id is searched for again on every call.
                this.viewCache.put(viewId, _$_findViewById);
            }
            return _$_findViewById;
        }
        return view;
    }

    public final LockPrefs getAddPref() {
        LockPrefs lockPrefs = this.addPref;
        return lockPrefs;
    }

    public final void setupDelaySwitch() {
        int s_delay = ViewIds.s_delay;
        // The switch is reached through the id cache; the later lookup for setSwitchCallback hits
        // the cache and returns this same view.
        final MySwitch delaySwitch = (MySwitch) _$_findCachedViewById(s_delay);
        LockPrefs addPref = this.addPref;
        // The saved alert flag is applied first, and the callback that writes each change back to
        // LockPrefs is registered afterwards.
        delaySwitch.setState(addPref.isNetflixDelayAlert());
        // Function object for the switch callback: invoke unboxes the Boolean and returns
        // Unit.INSTANCE, as a Function1 implemented in Java must.
        final class DelaySwitchListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
            DelaySwitchListener() {
                super(1);
            }

            public final void onSwitchChanged(boolean state) {
                getAddPref().setNetflixDelayAlert(state);
            }

            @Override
            public Unit invoke(Boolean obj) {
                onSwitchChanged(obj.booleanValue());
                return Unit.INSTANCE;
            }
        }
        ((MySwitch) _$_findCachedViewById(s_delay)).setSwitchCallback(new DelaySwitchListener());
    }

    public final void setupSeekBar() {
        // The seek bar is reached through the id cache: it gets labels, then its saved position,
        // then the listener that stores each change.
        int mBubbleSeekBar = ViewIds.mBubbleSeekBar;
        ((BubbleSeekBar) _$_findCachedViewById(mBubbleSeekBar)).setCustomSectionTextArray(new BubbleSeekBar.CustomSectionTextArray() {
            @Override
            public final SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array) {
                // Any labels the bar put in the array are cleared, and string resources are placed
                // at section indexes 0, 1 and 2 instead.
                array.clear();
                String[] some = {getString(com.melmerix.odaru.voicetouchlock.R.string.s_delay_variant_1), getString(com.melmerix.odaru.voicetouchlock.R.string.s_delay_variant_2), getString(com.melmerix.odaru.voicetouchlock.R.string.s_delay_variant_3)};
                array.put(0, some[0]);
                array.put(1, some[1]);
                array.put(2, some[2]);
                return array;
            }
        });
        BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) _$_findCachedViewById(mBubbleSeekBar);
        LockPrefs lockPrefs = this.addPref;
        // The stored start-delay index becomes the bar's starting position.
        bubbleSeekBar.setProgress(lockPrefs.getStartDelayIndex());
        BubbleSeekBar bubbleSeekBar2 = (BubbleSeekBar) _$_findCachedViewById(mBubbleSeekBar);
        bubbleSeekBar2.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Stores every progress report, whether fromUser is true or not, so changes made
                // from code are stored as well.
                getAddPref().setStartDelayIndex(progress);
            }

            // The finally and action-up hooks are empty; storage relies on onProgressChanged
            // alone.
            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
            }
        });
    }

    public final void setupModes() {
        int shake;
        List<Integer> items = new ArrayList<>();
        MainPrefs mainPref = this.mainPref;
        // Only main mode index 3 gets the filtered list; any other index shows quick settings
        // alone and returns before the saved expand state and its callback are applied.
        if (mainPref.getMainModeIndex() != 3) {
            items.add(Integer.valueOf(com.melmerix.odaru.voicetouchlock.R.string.s_modes_quick_settings));
            getBinding().activeLaunch.setContent(items);
            return;
        }
        MainPrefs mainPref2 = this.mainPref;
        boolean notification = mainPref2.isNotification();
        MainPrefs mainPref3 = this.mainPref;
        // shake is 1 only when both shake lock and shake volume are on; it is then used as a
        // boolean.
        if (mainPref3.isShakeLock()) {
            MainPrefs mainPref4 = this.mainPref;
            if (mainPref4.isShakeVolume()) {
                shake = 1;
            } else {
                shake = 0;
            }
        } else {
            shake = 0;
        }
        MainPrefs mainPref5 = this.mainPref;
        boolean panel = mainPref5.isPanelInApp();
        MiscPrefs miscPrefs = this.appIconPref;
        boolean autoLaunch = miscPrefs.isMainAppIcon();
        // Items are added in a fixed order: notification, shake, panel, quick settings, auto.
        // Example: notification on, shake lock on with shake volume off, panel off and the icon
        // flag on gives notification, quick settings, auto.
        if (notification) {
            items.add(Integer.valueOf(com.melmerix.odaru.voicetouchlock.R.string.s_modes_notification));
        }
        if (shake != 0) {
            items.add(Integer.valueOf(com.melmerix.odaru.voicetouchlock.R.string.s_modes_shake_vol_down));
        }
        if (panel) {
            items.add(Integer.valueOf(com.melmerix.odaru.voicetouchlock.R.string.s_modes_float_short));
        }
        // Quick settings is added unconditionally, so in mode 3 the list is never empty.
        items.add(Integer.valueOf(com.melmerix.odaru.voicetouchlock.R.string.s_modes_quick_settings));
        if (autoLaunch) {
            items.add(Integer.valueOf(com.melmerix.odaru.voicetouchlock.R.string.s_modes_auto));
        }
        getBinding().activeLaunch.setContent(items);
        ExpandableSettingBlockView expandableSettingBlockView = getBinding().activeLaunch;
        LockPrefs lockPrefs = this.addPref;
        // The saved expand state is applied before the callback is registered, and the callback
        // then stores each toggle.
        expandableSettingBlockView.setExpanded(lockPrefs.isActiveDelayExpand(), false);
        getBinding().activeLaunch.setExpandCallback(new ExpandableSettingBlockView.ExpandCallback() {
            @Override
            public void onToggled(boolean state) {
                getAddPref().setActiveDelayExpand(state);
            }
        });
    }

    /**
     * Fills the how-to block with two instruction strings and a tutorial button, restores its
     * saved expand state, then stores later toggles in LockPrefs.
     */
    public final void setupDelayBlock() {
        List delayList = kotlin.collections.CollectionsKt.listOf(new Integer[]{com.melmerix.odaru.voicetouchlock.R.string.s_use_delay_1, com.melmerix.odaru.voicetouchlock.R.string.s_use_delay_2});
        getBinding().howUse.setContent(delayList);
        // Function object for the button: invoke calls openTutorial and returns Unit.INSTANCE, as
        // Function0 requires.
        final class DelayTutorialButtonListener extends Lambda<Unit> implements Function0<Unit> {
            DelayTutorialButtonListener() {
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
        getBinding().howUse.setButton(new DelayTutorialButtonListener());
        ExpandableSettingBlockView expandableSettingBlockView = getBinding().howUse;
        LockPrefs lockPrefs = this.addPref;
        expandableSettingBlockView.setExpanded(lockPrefs.isUseDelayExpand(), false);
        getBinding().howUse.setExpandCallback(new ExpandableSettingBlockView.ExpandCallback() {
            @Override
            public void onToggled(boolean state) {
                getAddPref().setUseDelayExpand(state);
            }
        });
    }

    public final void openTutorial() {
        // requireContext throws when the fragment is not attached; this runs only from the how-to
        // button's click.
        Context requireContext = requireContext();
        YoutubeLauncher youtubeLauncher = new YoutubeLauncher(requireContext);
        // Hands a fixed video id to YoutubeLauncher, which is built from the current context.
        youtubeLauncher.openVideo("z_HRVe9BJm4");
    }
}
