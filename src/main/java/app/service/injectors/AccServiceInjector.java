/*
 * Static setters that fill an AccService's preference and notification fields one at a time. Each
 * overwrites a single field and they share no state, so their order does not matter.
 */
package app.service.injectors;

import com.melmerix.odaru.voicetouchlock.services.AccService;

import app.base.prefs.MainPrefs;
import app.base.prefs.PanelState;
import app.base.apps.NotificationHelper;

/**
 * Static setters for AccService. notificationHelper receives the Lazy wrapper itself, not a
 * NotificationHelper.
 */
public final class AccServiceInjector {
    public static void injectAccPref(AccService instance, PanelState accPref) {
        instance.accPref = accPref;
    }

    public static void injectBillingState(AccService instance, MainPrefs billingState) {
        instance.mainPref = billingState;
    }

    /**
     * Because the Lazy is stored as it is, no NotificationHelper is created here; Dagger builds it
     * on the wrapper's first get() and returns that same instance on later calls.
     */
    public static void injectNotificationHelper(AccService instance,
            dagger.Lazy<NotificationHelper> notificationHelper) {
        instance.notificationHelper = notificationHelper;
    }
}
