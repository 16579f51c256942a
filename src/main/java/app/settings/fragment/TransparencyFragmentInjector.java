/*
 * Assigns MainPrefs and AppPrefs to a TransparencyFragment; initAlpha reads mainPref, and the seek
 * bar's release handler checks myPref for premium.
 */
package app.settings.fragment;

import app.base.prefs.AppPrefs;
import app.base.prefs.MainPrefs;

public final class TransparencyFragmentInjector {

  public static void setMainPref(final TransparencyFragment target, final MainPrefs mainPref) {
    target.mainPref = mainPref;
  }

  public static void setMyPref(final TransparencyFragment target, final AppPrefs myPref) {
    target.myPref = myPref;
  }
}
