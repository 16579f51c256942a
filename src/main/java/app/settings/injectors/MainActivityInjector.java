/*
 * Static setters that push each MainActivity dependency into its own public field. Go by the
 * parameter type and the target field rather than the setter name; for example, injectAnalytics
 * stores an OverlayParamsFactory. Each call overwrites one field and touches nothing else, so the
 * calls can come in any order. Two dependencies arrive as Dagger Lazy wrappers, and the rest
 * arrive as ready objects.
 */
package app.settings.injectors;

import androidx.lifecycle.ViewModelProvider;

import com.melmerix.odaru.voicetouchlock.settings.MainActivity;

import app.request.RequestBuilder;
import app.money.helper.PurchaseHelper;
import app.data.firestore.FireStoreRepository;
import app.base.prefs.AppPrefs;
import app.base.prefs.MiscPrefs;
import app.feedback.AppShare;
import app.ui.helper.OverlayParamsFactory;
import app.base.apps.NotificationHelper;
import dagger.Lazy;

public final class MainActivityInjector {
    public static void injectThemeStore(MainActivity instance, MiscPrefs appIconPref) {
        instance.appIconPref = appIconPref;
    }

    /**
     * feedbackHelper and fireStoreProvider receive Lazy wrappers, not a RequestBuilder or
     * FireStoreRepository.
     */
    public static void injectBugReportProvider(
            MainActivity instance, Lazy<RequestBuilder> feedbackHelper) {
        // Keeping the wrapper puts off building the RequestBuilder until the activity first calls
        // get() on it. Dagger's Lazy then hands back that same instance on every later call.
        instance.feedbackHelper = feedbackHelper;
    }

    public static void injectScreenViewModelProvider(
            MainActivity instance, Lazy<FireStoreRepository> fireStoreProvider) {
        // As with feedbackHelper, the FireStoreRepository is only built when get() is first called
        // on this wrapper.
        instance.fireStoreProvider = fireStoreProvider;
    }

    public static void injectAnalytics(MainActivity instance,
            OverlayParamsFactory overlayParamsFactory) {
        instance.overlayParamsFactory = overlayParamsFactory;
    }

    public static void injectAdsController(MainActivity instance, AppShare menuHelper) {
        instance.menuHelper = menuHelper;
    }

    public static void injectRouter(MainActivity instance, AppPrefs myPref) {
        instance.myPref = myPref;
    }

    /**
     * Unlike AccService, which keeps a Lazy, this activity receives the NotificationHelper itself,
     * so the object already exists when this setter runs.
     */
    public static void injectAccessibilityRepository(MainActivity instance,
            NotificationHelper notificationHelper) {
        instance.notificationHelper = notificationHelper;
    }

    public static void injectProductInfo(MainActivity instance,
            PurchaseHelper purchaseHelper) {
        instance.purchaseHelper = purchaseHelper;
    }

    public static void injectViewModelFactory(MainActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
