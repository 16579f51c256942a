/*
 * Static setters that write injected dependencies straight into ModeSelectFragment's public
 * fields. injectConfig fills secondaryPreferences with the MiscPrefs instance, and injectMainPref
 * fills mainPreferences.
 */
package app.settings.fragment;

import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;
import app.base.apps.NotificationHelper;

public final class BaseFieldInjector {
    public static void injectConfig(ModeSelectFragment fragment, MiscPrefs miscPrefs) {
        fragment.secondaryPreferences = miscPrefs;
    }

    public static void injectMainPref(ModeSelectFragment fragment, MainPrefs mainPrefs) {
        fragment.mainPreferences = mainPrefs;
    }

    public static void injectNotificationHelper(ModeSelectFragment fragment, NotificationHelper notificationHelper) {
        fragment.notificationHelper = notificationHelper;
    }
}
