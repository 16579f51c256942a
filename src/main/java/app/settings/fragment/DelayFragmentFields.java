/*
 * Static setters that put the three preference objects into DelayFragment's public fields; all
 * must be set before onViewCreated, whose setup steps read addPref, mainPref and appIconPref.
 */
package app.settings.fragment;

import app.base.prefs.LockPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;

public final class DelayFragmentFields {
    public static void setAddPref(DelayFragment $this, LockPrefs addPref) {
        $this.addPref = addPref;
    }

    public static void setAppIconPref(DelayFragment $this, MiscPrefs appIconPref) {
        $this.appIconPref = appIconPref;
    }

    public static void setMainPref(DelayFragment $this, MainPrefs mainPref) {
        $this.mainPref = mainPref;
    }
}
