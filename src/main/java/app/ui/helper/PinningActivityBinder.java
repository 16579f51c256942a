/*
 * Two static setters store a MainPrefs and a PanelState into the mainPref and accPref fields of a
 * given PinningActivity, without checks.
 */
package app.ui.helper;

import com.melmerix.odaru.voicetouchlock.lock.PinningActivity;

import app.base.prefs.MainPrefs;
import app.base.prefs.PanelState;

public final class PinningActivityBinder {

    public static void setPinningHelper(PinningActivity activity, MainPrefs mainPref) {
        activity.mainPref = mainPref;
    }


    public static void setPinningState(PinningActivity activity, PanelState pref) {
        activity.accPref = pref;
    }
}
