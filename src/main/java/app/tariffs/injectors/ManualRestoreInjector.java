/*
 * Two static setters that write a view-model factory and an AppPrefs into a
 * ManualRestoreActivity's public fields. Each overwrites only its own field.
 */
package app.tariffs.injectors;

import androidx.lifecycle.ViewModelProvider;

import com.melmerix.odaru.voicetouchlock.money.ui.ManualRestoreActivity;

import app.base.prefs.AppPrefs;

public final class ManualRestoreInjector {
    public static void injectViewModelFactory(ManualRestoreActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * The AppPrefs passed as presenter is stored in myPref.
     */
    public static void injectPresenter(ManualRestoreActivity instance, AppPrefs presenter) {
        instance.myPref = presenter;
    }
}
