/*
 * Static setters that store preference objects in a BaseSwitchFragment2's public fields; they must
 * run before a subclass reads mainPref or myPref.
 */
package app.settings.fragment;

import app.base.prefs.AppPrefs;
import app.base.prefs.MainPrefs;

public final class BaseSwitchFragmentFields {
    public static void setMainPref(BaseSwitchFragment2 $this, MainPrefs mainPref) {
        $this.mainPref = mainPref;
    }

    public static void setMyPref(BaseSwitchFragment2 $this, AppPrefs myPref) {
        $this.myPref = myPref;
    }
}
