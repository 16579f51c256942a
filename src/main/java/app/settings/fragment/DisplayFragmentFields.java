/*
 * Static setters that fill DisplayFragment's preference fields; setMainPref must run before
 * onViewCreated, where setupDisplaySwitch reads mainPref.
 */
package app.settings.fragment;

import app.base.prefs.AppPrefs;
import app.base.prefs.MainPrefs;

public final class DisplayFragmentFields {
    public static void setMainPref(DisplayFragment $this, MainPrefs mainPref) {
        $this.mainPref = mainPref;
    }

    public static void setMyPref(DisplayFragment $this, AppPrefs myPref) {
        $this.myPref = myPref;
    }
}
