/*
 * Assigns three preference stores into DarkModeFragment's fields. setBackupPref writes addPref,
 * setExtraPref writes appIconPref, and setMainPref writes mainPref, so each setter's name differs
 * from the field it fills.
 */
package app.settings.fragment;

import app.base.prefs.LockPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;

public final class SettingsFragmentInjector {
    public static void setBackupPref(DarkModeFragment darkModeFragment, LockPrefs lockPrefs) {
        darkModeFragment.addPref = lockPrefs;
    }

    public static void setExtraPref(DarkModeFragment darkModeFragment, MiscPrefs miscPrefs) {
        darkModeFragment.appIconPref = miscPrefs;
    }

    public static void setMainPref(DarkModeFragment darkModeFragment, MainPrefs mainPrefs) {
        darkModeFragment.mainPref = mainPrefs;
    }
}
