/*
 * Writes MainPrefs straight into AdvancedFragment's public field, which must happen before its
 * view is set up.
 */
package app.settings.fragment;

import app.base.prefs.MainPrefs;

public final class AdvancedFragmentInjector {
    public static void injectMainPref(AdvancedFragment fragment, MainPrefs mainPrefs) {
        fragment.mainPref = mainPrefs;
    }
}
