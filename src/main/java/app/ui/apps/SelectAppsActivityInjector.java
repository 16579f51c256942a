package app.ui.apps;

import c.r.j0;

import com.melmerix.odaru.voicetouchlock.settings.apps.SelectAppsActivity;

/** Sets the dependencies of a {@link SelectAppsActivity}. */
public final class SelectAppsActivityInjector {

  /**
   * Assigns the factory field directly. A null argument is stored unchanged.
   */
  public static void injectViewModelFactory(SelectAppsActivity activity, j0.b_2 factory) {
    activity.viewModelFactory = factory;
  }
}
