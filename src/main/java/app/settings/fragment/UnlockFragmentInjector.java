/*
 * Assigns preference objects to an UnlockFragment; setMainPref fills mainPref, while setMyPref
 * stores its AppPrefs argument in the field named lockPref.
 */
package app.settings.fragment;

import app.base.prefs.AppPrefs;
import app.base.prefs.MainPrefs;
import com.melmerix.odaru.voicetouchlock.settings.fragment.UnlockFragment;

public final class UnlockFragmentInjector {

  public static void setMainPref(final UnlockFragment target, final MainPrefs mainPref) {
    target.mainPref = mainPref;
  }

  public static void setMyPref(final UnlockFragment target, final AppPrefs myPref) {
    target.lockPref = myPref;
  }
}
