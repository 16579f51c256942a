/*
 * Static setters that write a ViewModelProvider.Factory and a MainPrefs straight into a
 * SelectAppsActivity's fields; both must run before the activity reads those fields.
 */
package app.ui.apps;

import androidx.lifecycle.ViewModelProvider;

import com.melmerix.odaru.voicetouchlock.settings.apps.SelectAppsActivity;

import app.base.prefs.MainPrefs;

/** Sets the dependencies of a {@link SelectAppsActivity}. */
public final class SelectAppsActivityInjector {

  public static void injectViewModelFactory(SelectAppsActivity activity, ViewModelProvider.Factory factory) {
    activity.viewModelFactory = factory;
  }

  public static void injectMainPref(SelectAppsActivity activity, MainPrefs mainPref) {
    activity.mainPref = mainPref;
  }
}
