/*
 * Static setters that assign an AppsFragment's dependencies from outside: setStateHolder stores
 * its NotificationHelper in notificationHelper, and setViewModelFactory stores the factory, each
 * without checks.
 */
package app.settings.fragment;

import app.base.apps.NotificationHelper;

public final class FragmentFieldSettersKt {
    public static void setStateHolder(AppsFragment fragment, NotificationHelper notificationHelper) {
        fragment.notificationHelper = notificationHelper;
    }

    public static void setViewModelFactory(AppsFragment fragment, androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
