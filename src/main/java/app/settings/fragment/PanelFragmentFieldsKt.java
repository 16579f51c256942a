/*
 * Static setters that assign PanelFragment's two preference fields from outside. updateLaunchList
 * reads both fields, so they must be set before the view is created.
 */
package app.settings.fragment;

import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;

public final class PanelFragmentFieldsKt {
    public static void setAppIconPref(PanelFragment fragment, MiscPrefs appIconPref) {
        fragment.appIconPref = appIconPref;
    }

    public static void setMainPref(PanelFragment fragment, MainPrefs mainPref) {
        fragment.mainPref = mainPref;
    }
}
