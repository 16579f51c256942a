/*
 * Static setters that give an AppsService its MainPrefs and NotificationHelper by writing its
 * fields directly; they must run before the service reads either field.
 */
package app.ui.apps;

import com.melmerix.odaru.voicetouchlock.settings.apps.AppsService;

import app.base.apps.NotificationHelper;
import app.base.prefs.MainPrefs;

/** Sets the dependencies of an {@link AppsService}. */
public final class AppsServiceInjector {

  public static void injectSource(AppsService service, MainPrefs mainPref) {
    service.mainPref = mainPref;
  }

  public static void injectStore(AppsService service, NotificationHelper notificationHelper) {
    service.notificationHelper = notificationHelper;
  }
}
