/*
 * Static setters that each assign one field of a HomeFragment directly, covering its preference
 * stores, NotificationHelper, ViewModel factory and a lazily provided InstalledAppsFinder.
 */
package app.settings.fragment;

import com.melmerix.odaru.voicetouchlock.settings.fragment.HomeFragment;

import app.base.apps.InstalledAppsFinder;
import app.base.apps.NotificationHelper;
import app.base.prefs.AppPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;

public final class HomeFragmentAccessor {

  /**
   * Stores the dagger.Lazy wrapper itself, so no InstalledAppsFinder is created here; one is built
   * on the first get() call and reused afterwards.
   */
  public static void setServiceProvider(HomeFragment instance, dagger.Lazy<InstalledAppsFinder> serviceProvider) {
    instance.serviceProvider = serviceProvider;
  }

  /**
   * The field is named permissionHelper but holds a MiscPrefs.
   */
  public static void setPermissionHelper(HomeFragment instance, MiscPrefs prefUtils) {
    instance.permissionHelper = prefUtils;
  }

  public static void setMainPref(HomeFragment instance, MainPrefs mainPrefs) {
    instance.mainPref = mainPrefs;
  }

  public static void setSettingsHelper(HomeFragment instance, AppPrefs settingsHelper) {
    instance.settingsHelper = settingsHelper;
  }

  public static void setNotificationHelper(HomeFragment instance, NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }

  public static void setViewModelFactory(HomeFragment instance, androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
