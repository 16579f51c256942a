/*
 * Static setters that assign a BaseSwitchFragment's dependencies from outside the class: two
 * preference objects, a view-model factory, and an AppPrefs that setSettingsPref stores in the
 * voicePref field. Each call overwrites the field with no check, so a null is stored as given.
 */
package app.settings.fragment;

import app.base.prefs.AppPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;

public final class BaseFragmentFieldsKt {
    public static void setAppIconPref(BaseSwitchFragment fragment, MiscPrefs appIconPref) {
        fragment.appIconPref = appIconPref;
    }

    public static void setMainPref(BaseSwitchFragment fragment, MainPrefs mainPref) {
        fragment.mainPref = mainPref;
    }

    public static void setSettingsPref(BaseSwitchFragment fragment, AppPrefs settingsPref) {
        fragment.voicePref = settingsPref;
    }

    public static void setViewModelFactory(BaseSwitchFragment fragment, androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
