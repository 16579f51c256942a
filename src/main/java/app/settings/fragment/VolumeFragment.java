/*
 * Shows four switches, each mirroring one volume-lock flag in LockPrefs. The binding is inflated
 * in onCreateView and dropped in onDestroyView, so getBinding is non-null only while the view
 * exists. bindSwitches first applies all four saved states, then registers callbacks that each
 * write their switch's new value back to the same flag.
 */
package app.settings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.prefs.LockPrefs;
import com.melmerix.odaru.voicetouchlock.databinding.FragmentVolumeBinding;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VolumeFragment extends dagger.android.support.DaggerFragment {

  public VolumeFragment() { }

  public LockPrefs addPref;
  public FragmentVolumeBinding binding;
  public HashMap _$_findViewCache;

  @Override
  public View onCreateView(LayoutInflater inflater,
                 ViewGroup container,
                 Bundle savedInstanceState) {
    binding = FragmentVolumeBinding.inflate(inflater, container, false);
    return getBinding().getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
    // Dropping the binding here stops the fragment from holding the destroyed view hierarchy until
    // onDestroy.
    binding = null;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // binding is already dropped in onDestroyView; this clears it once more.
    binding = null;
  }

  @Override
  public void onViewCreated(View view, Bundle
      savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    bindSwitches();
  }

  public final void bindSwitches() {
    // Standard, frame, dark and delay map to isLockVolume, isLockVolumeFrame, isLockVolumeDark and
    // isLockVolumeDelay; all four are set before any callback is attached.
    getBinding().sStandard.setState(addPref.isLockVolume());
    getBinding().sFrame.setState(addPref.isLockVolumeFrame());
    getBinding().sDark.setState(addPref.isLockVolumeDark());
    getBinding().sDelay.setState(addPref.isLockVolumeDelay());

    getBinding().sStandard.setSwitchCallback(new Function1() {
      @Override
      public Object invoke(Object o) {
        // The switch passes a boxed Boolean, and unboxing it for the setter would throw if it were
        // null.
        VolumeFragment.this.getAddPref().setLockVolume((Boolean) o);
        return Unit.INSTANCE;
      }
    });
    getBinding().sFrame.setSwitchCallback(new Function1() {
      @Override
      public Object invoke(Object o) {
        VolumeFragment.this.getAddPref().setLockVolumeFrame((Boolean) o);
        return Unit.INSTANCE;
      }
    });
    getBinding().sDark.setSwitchCallback(new Function1() {
      @Override
      public Object invoke(Object o) {
        VolumeFragment.this.getAddPref().setLockVolumeDark((Boolean) o);
        return Unit.INSTANCE;
      }
    });
    getBinding().sDelay.setSwitchCallback(new Function1() {
      @Override
      public Object invoke(Object o) {
        VolumeFragment.this.getAddPref().setLockVolumeDelay((Boolean) o);
        return Unit.INSTANCE;
      }
    });
  }

  public void clearViewCache() {
    HashMap hashMap = _$_findViewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  /**
   * Accessor the switch callbacks use to reach the injected preferences.
   */
  public final LockPrefs getAddPref() {
    return addPref;
  }

  public final FragmentVolumeBinding getBinding() {
    return binding;
  }
}
