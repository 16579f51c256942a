/*
 * Builds the frame settings screen from a view binding that exists only between onCreateView and
 * onDestroyView. onViewCreated runs four bind steps. Each step reads the current preference values
 * to set up a widget, then registers a callback that writes the user's change straight back to the
 * same preference. The help button is forwarded to the host when the host implements
 * FrameAreaFragment.Listener, and the how-to block's button opens a fixed video.
 */
package app.settings.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.apps.YoutubeLauncher;
import app.base.prefs.FramePrefs;
import app.base.prefs.LockPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;
import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.databinding.FragmentFrameBinding;
import com.melmerix.odaru.voicetouchlock.settings.view.ExpandableSettingBlockView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FrameSettingsFragment extends dagger.android.support.DaggerFragment {


  public MainPrefs mainPref;
  public LockPrefs addPref;
  public MiscPrefs appIconPref;
  public FramePrefs lockPref;
  public FrameAreaFragment.Listener listener;
  public FragmentFrameBinding binding;
  public HashMap _$_findViewCache;
  @Override
  public View onCreateView(LayoutInflater inflater,
                 ViewGroup container,
                 Bundle savedInstanceState) {
    binding = FragmentFrameBinding.inflate(inflater, container, false);
    // binding is valid from here until onDestroyView sets it to null. getBinding() returns null
    // outside that span.
    return getBinding().getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
    clearViewCache();
  }

  @Override
  public void onViewCreated(View view, Bundle
      savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bindFrameSection();
    bindModesList();
    bindOptionsSwitches();
    bindLockSection();
  }

  public final void bindOptionsSwitches() {
    // Does nothing when the host does not implement the listener, because listener stays null in
    // that case.
    getBinding().btnAreaSett.setOnClickListener(v -> {
      final FrameAreaFragment.Listener listener = getListener();
      if (listener != null) listener.onHelpRequested();
    });

    // Each widget gets its saved state before its callback is registered, so applying the saved
    // state cannot reach the callback.
    getBinding().sLaunch.setState(addPref.isFrameShowArea());
    getBinding().sLaunch.setSwitchCallback(new Function1() {
      @Override
      public Object invoke(Object o) {
        FrameSettingsFragment.this.getAddPref().setFrameShowArea((Boolean) o);
        return Unit.INSTANCE;
      }
    });
  }

  public final void bindLockSection() {
    getBinding().fasAlpha.setVal(lockPref.getFrameAlpha());
    getBinding().fasAlpha.setCallback(new Function1() {
      @Override
      public Object invoke(Object o) {
        // The slider reports a boxed Number, and intValue drops any fraction before the value is
        // saved.
        FrameSettingsFragment.this.getLockPref().setFrameAlpha(((Number) o).intValue());
        return Unit.INSTANCE;
      }
    });
    getBinding().sFrameDark.setState(addPref.isFrameDark());
    getBinding().sFrameDark.setSwitchCallback(new Function1() {
      @Override
      public Object invoke(Object o) {
        FrameSettingsFragment.this.getAddPref().setFrameDark((Boolean) o);
        return Unit.INSTANCE;
      }
    });
  }

  public final void bindModesList() {
    List<Integer> list = new ArrayList<>();
    // Mode index 1 gets a list filtered by the enabled launch methods; any other index shows only
    // the quick settings entry.
    int activeModeIndex = mainPref.getMainModeIndex();
    if (activeModeIndex == 1) {

      boolean cbNotification = mainPref.isNotification();
      // Shake-to-lower-volume is listed only when both shake lock and shake volume are on.
      boolean cbShakeVolume = mainPref.isShakeLock() && mainPref.isShakeVolume();
      boolean cbPanelInApp = mainPref.isPanelInApp();
      boolean cbAppButton = appIconPref.isMainAppIcon();

      if (cbNotification) {
        list.add(R.string.s_modes_notification);
      }
      if (cbShakeVolume) {
        list.add(R.string.s_modes_shake_vol_down);
      }
      if (cbPanelInApp) {
        list.add(R.string.s_modes_float_short);
      }

      // Quick settings is always listed. Example: notification on, shake lock on but shake volume
      // off, floating panel off and app icon on give notification, quick settings, auto.
      list.add(R.string.s_modes_quick_settings);

      if (cbAppButton) {
        list.add(R.string.s_modes_auto);
      }
    } else {
      list.add(R.string.s_modes_quick_settings);
      getBinding().activeLaunch.setContent(list);
      // Returning here skips the expanded state and the expand callback, so in this branch the
      // block's expansion is neither restored nor saved.
      return;
    }
    getBinding().activeLaunch.setContent(list);
    getBinding().activeLaunch.setExpanded(addPref.isActiveFrameExpand(), false);
    getBinding().activeLaunch.setExpandCallback(new ExpandableSettingBlockView.ExpandCallback() {
      @Override
      public void onToggled(boolean expanded) {
        FrameSettingsFragment.this.getAddPref().setActiveFrameExpand(expanded);
      }
    });
  }

  public final void bindFrameSection() {
    // Two fixed instruction strings; the button opens the video, and expanding or collapsing the
    // block is stored in the use-frame expand flag.
    List<Integer> list = kotlin.collections.CollectionsKt.listOf(new Integer[]{R.string.s_use_frame_1, R.string.s_use_frame_2});
    getBinding().howUse.setContent(list);
    getBinding().howUse.setButton(new Function0() {
      @Override
      public Object invoke() {
        FrameSettingsFragment.launchVideo(FrameSettingsFragment.this);
        return Unit.INSTANCE;
      }
    });
    getBinding().howUse.setExpanded(addPref.isUseFrameExpand(), false);
    getBinding().howUse.setExpandCallback(new ExpandableSettingBlockView.ExpandCallback() {
      @Override
      public void onToggled(boolean expanded) {
        FrameSettingsFragment.this.getAddPref().setUseFrameExpand(expanded);
      }
    });
  }

  /**
   * requireContext throws IllegalStateException when the fragment is not attached, so this must be
   * called while it is attached.
   */
  public final void openVideo() {
    (new YoutubeLauncher(requireContext())).openVideo("VHnZT9L5vCo");
  }

  public void clearViewCache() {
    HashMap hashMap = _$_findViewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Other hosts set no listener, which leaves the help button inactive.
    if (context instanceof FrameAreaFragment.Listener) {
      listener = (FrameAreaFragment.Listener) context;
    }
  }

  public final LockPrefs getAddPref() {
    return addPref;
  }

  public final FragmentFrameBinding getBinding() {
    return binding;
  }

  public final FrameAreaFragment.Listener getListener() {
    return listener;
  }

  public final FramePrefs getLockPref() {
    return lockPref;
  }

  /**
   * Static entry point used by the how-to button callback; it only forwards to openVideo.
   */
  public static final void launchVideo(FrameSettingsFragment fragment) {
    fragment.openVideo();
  }
}
