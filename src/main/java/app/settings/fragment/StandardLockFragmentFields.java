/*
 * Static setters that fill StandardLockFragment's two preference fields; both must be set before
 * onViewCreated, where setupModes reads them.
 */
package app.settings.fragment;

import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;

public final class StandardLockFragmentFields {
    public static void setAppIconPref(StandardLockFragment $this, MiscPrefs appIconPref) {
        $this.appIconPref = appIconPref;
    }

    public static void setMainPref(StandardLockFragment $this, MainPrefs mainPref) {
        $this.mainPref = mainPref;
    }
}
