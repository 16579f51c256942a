/*
 * Assigns FramePrefs and MainPrefs to the matching public fields of a FrameAreaFragment, which its
 * lifecycle methods then read.
 */
package app.settings.fragment;

import app.base.prefs.FramePrefs;
import app.base.prefs.MainPrefs;

public final class FrameAreaFragmentInjector {

  public static void setLockPref(final FrameAreaFragment target, final FramePrefs lockPref) {
    target.lockPref = lockPref;
  }

  public static void setMainPref(final FrameAreaFragment target, final MainPrefs mainPref) {
    target.mainPref = mainPref;
  }
}
