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

/**
 * Four volume-lock switches, each mirroring one LockPrefs flag.
 */
public final class VolumeFragment extends f.b.j.d_2 {

  public VolumeFragment() { }

  public LockPrefs addPref;
  public FragmentVolumeBinding binding;
  public HashMap _$_findViewCache;

  @Override
  public View D0(LayoutInflater inflater,
                 ViewGroup container,
                 Bundle savedInstanceState) {
    binding = FragmentVolumeBinding.inflate(inflater, container, false);
    return getBinding().getRoot();
  }

  @Override
  public void G0() {
    super.G0();
    clearViewCache();
  }

  @Override
  public void E0() {
    super.E0();
    // binding is kept after G0 and is only dropped here.
    binding = null;
  }

  @Override
  public void Y0(View view, Bundle
      savedInstanceState) {
    super.Y0(view, savedInstanceState);
    bindSwitches();
  }

  public final void bindSwitches() {
    // States are loaded before any callback is attached, so loading them writes nothing back.
    getBinding().swLockVolume.setState(addPref.isLockVolume());
    getBinding().swLockVolumeFrame.setState(addPref.isLockVolumeFrame());
    getBinding().swLockVolumeDark.setState(addPref.isLockVolumeDark());
    getBinding().swLockVolumeDelay.setState(addPref.isLockVolumeDelay());

    getBinding().swLockVolume.setSwitchCallback(new Function1() {
      @Override
      public Object invoke(Object o) {
        // The cast unboxes the switch value, so a null would throw.
        VolumeFragment.this.getAddPref().setLockVolume((Boolean) o);
        return Unit.INSTANCE;
      }
    });
    getBinding().swLockVolumeFrame.setSwitchCallback(new Function1() {
      @Override
      public Object invoke(Object o) {
        VolumeFragment.this.getAddPref().setLockVolumeFrame((Boolean) o);
        return Unit.INSTANCE;
      }
    });
    getBinding().swLockVolumeDark.setSwitchCallback(new Function1() {
      @Override
      public Object invoke(Object o) {
        VolumeFragment.this.getAddPref().setLockVolumeDark((Boolean) o);
        return Unit.INSTANCE;
      }
    });
    getBinding().swLockVolumeDelay.setSwitchCallback(new Function1() {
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

  public final LockPrefs getAddPref() {
    return addPref;
  }

  public final FragmentVolumeBinding getBinding() {
    return binding;
  }
}
