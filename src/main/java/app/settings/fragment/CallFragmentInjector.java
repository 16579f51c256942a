/*
 * Sets the MainPrefs field that CallFragment's setup and switch code read.
 */
package app.settings.fragment;

import app.base.prefs.MainPrefs;

public final class CallFragmentInjector {
    public static void setMainPref(CallFragment callFragment, MainPrefs mainPrefs) {
        callFragment.mainPref = mainPrefs;
    }
}
