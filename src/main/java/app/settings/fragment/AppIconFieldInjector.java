/*
 * Writes the NotificationHelper straight into AppIconFragment's public field;
 * getNotificationHelper throws while that field is still unset.
 */
package app.settings.fragment;

import app.base.apps.NotificationHelper;

public final class AppIconFieldInjector {
    public static void injectNotificationHelper(AppIconFragment fragment, NotificationHelper notificationHelper) {
        fragment.notificationHelper = notificationHelper;
    }
}
