package app.tariffs.injectors;

import c.r.j0;

import com.melmerix.odaru.voicetouchlock.money.ui.ManualRestoreActivity;

import app.base.prefs.AppPrefs;

/**
 * Static setters that write dependencies straight into ManualRestoreActivity fields; nothing is
 * checked for null.
 */
public final class ManualRestoreInjector {
    public static void injectViewModelFactory(ManualRestoreActivity instance,
            j0.b_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPresenter(ManualRestoreActivity instance, AppPrefs presenter) {
        instance.myPref = presenter;
    }
}
