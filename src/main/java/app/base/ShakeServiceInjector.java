/*
 * Sets MainPrefs and a Lazy InstalledAppsFinder on a BaseActivity; the Lazy is stored unresolved,
 * so the finder is created on the first get.
 */
package app.base;

import app.base.apps.InstalledAppsFinder;
import app.base.prefs.MainPrefs;
import dagger.Lazy;

public final class ShakeServiceInjector {

   public static final void injectMainPreferences(BaseActivity activity, MainPrefs mainPref) {
      activity.mainPref = mainPref;
   }

   public static final void injectSensorRepositoryProvider(BaseActivity activity, Lazy<InstalledAppsFinder> appHelper) {
      activity.appHelper = appHelper;
   }
}
