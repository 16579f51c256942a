/*
 * Static setters that each assign one field of a GeneralFragment directly, letting code outside
 * the fragment supply its preference stores and NotificationHelper.
 */
package app.settings.fragment;

import com.melmerix.odaru.voicetouchlock.settings.fragment.GeneralFragment;

import app.base.apps.NotificationHelper;
import app.base.prefs.AppPrefs;
import app.base.prefs.LockPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;

public final class GeneralFragmentAccessor {

  /**
   * Field names do not follow the types: screenPref receives a LockPrefs and lockPref, set below,
   * an AppPrefs.
   */
  public static void setScreenPref(GeneralFragment instance, LockPrefs lockPrefs) {
    instance.screenPref = lockPrefs;
  }

  public static void setAppIconPref(GeneralFragment instance, MiscPrefs miscPrefs) {
    instance.appIconPref = miscPrefs;
  }

  public static void setMainPref(GeneralFragment instance, MainPrefs mainPrefs) {
    instance.mainPref = mainPrefs;
  }

  public static void setLockPref(GeneralFragment instance, AppPrefs appPrefs) {
    instance.lockPref = appPrefs;
  }

  public static void setNotificationHelper(GeneralFragment instance, NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
