/*
 * Static setters that write injected dependencies straight into the public fields of
 * LockModesFragment from the voicetouchlock settings package. injectConfig stores the MiscPrefs
 * instance in appIconPref, injectMainPref in mainPref, and injectNotificationHelper in
 * notificationHelper.
 */
package app.settings.fragment;

import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;
import app.base.apps.NotificationHelper;

import com.melmerix.odaru.voicetouchlock.settings.fragment.LockModesFragment;

public final class LockModesFieldInjector {
    public static void injectConfig(LockModesFragment fragment, MiscPrefs miscPrefs) {
        fragment.appIconPref = miscPrefs;
    }

    public static void injectMainPref(LockModesFragment fragment, MainPrefs mainPrefs) {
        fragment.mainPref = mainPrefs;
    }

    public static void injectNotificationHelper(LockModesFragment fragment, NotificationHelper notificationHelper) {
        fragment.notificationHelper = notificationHelper;
    }
}
