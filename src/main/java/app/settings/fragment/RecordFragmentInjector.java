/*
 * Assigns a MainPrefs and a ViewModelProvider.Factory into SelectAppsFragment's fields. The two
 * static setters are independent, and neither one reads or changes anything else.
 */
package app.settings.fragment;

import app.base.prefs.MainPrefs;

public final class RecordFragmentInjector {

    public static void setMainPref(SelectAppsFragment selectAppsFragment, MainPrefs mainPref) {
        selectAppsFragment.mainPref = mainPref;
    }

    public static void setViewModel(SelectAppsFragment selectAppsFragment, androidx.lifecycle.ViewModelProvider.Factory viewModelProvider) {
        selectAppsFragment.viewModelProvider = viewModelProvider;
    }
}
