/*
 * Holds one static setter that stores the given MainPrefs in a GrantAccActivity's mainPref field,
 * replacing any earlier value.
 */
package app.settings.injectors;

import com.melmerix.odaru.voicetouchlock.settings.GrantAccActivity;

import app.base.prefs.MainPrefs;

public final class GrantAccActivityInjector {
    public static void injectBillingState(GrantAccActivity instance,
            MainPrefs billingState) {
        instance.mainPref = billingState;
    }
}
