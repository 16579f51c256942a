/*
 * Static setters that put four preference objects into the public fields of a
 * FrameSettingsFragment. Each setter must run before onViewCreated, because its bind steps read
 * addPref, lockPref, mainPref and appIconPref.
 */
package app.settings.fragment;

import app.base.prefs.FramePrefs;
import app.base.prefs.LockPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;

public final class FrameSettingsFragmentInjector {

  public static void setAddPref(final FrameSettingsFragment target, final LockPrefs addPref) {
    target.addPref = addPref;
  }

  public static void setAppIconPref(final FrameSettingsFragment target,
      final MiscPrefs appIconPref) {
    target.appIconPref = appIconPref;
  }

  public static void setLockPref(final FrameSettingsFragment target, final FramePrefs lockPref) {
    target.lockPref = lockPref;
  }

  public static void setMainPref(final FrameSettingsFragment target, final MainPrefs mainPref) {
    target.mainPref = mainPref;
  }
}
