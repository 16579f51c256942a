/*
 * Assigns the LockPrefs that VolumeFragment's switches read and write.
 */
package app.settings.fragment;

import app.base.prefs.LockPrefs;

public final class VolumeFragmentInjector {

  public static void setAddPref(final VolumeFragment target, final LockPrefs addPref) {
    target.addPref = addPref;
  }
}
