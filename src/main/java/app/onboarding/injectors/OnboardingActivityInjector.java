/*
 * Static setters that each write one dependency straight into a public field of an
 * OnboardingActivity: a view-model factory, an AppPrefs and a MainPrefs. Each call sets only its
 * own field and overwrites what was there, so the calls can run in any order.
 */
package app.onboarding.injectors;

import androidx.lifecycle.ViewModelProvider;

import com.melmerix.odaru.voicetouchlock.onboarding.OnboardingActivity;

import app.base.prefs.AppPrefs;
import app.base.prefs.MainPrefs;

public final class OnboardingActivityInjector {
    public static void injectViewModelFactory(OnboardingActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectRouter(OnboardingActivity instance, AppPrefs router) {
        instance.myPref = router;
    }

    public static void injectBillingState(OnboardingActivity instance,
            MainPrefs billingState) {
        instance.mainPref = billingState;
    }
}
