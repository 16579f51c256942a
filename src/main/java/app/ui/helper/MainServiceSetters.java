/*
 * Static helpers that each write one dependency into one field of a given MainService, with no
 * checks, so a null argument is stored as is. The setters are independent of each other and need
 * no call order. Two of them take dagger.Lazy wrappers, so the FeedbackUseCase and RequestBuilder
 * are only built when the service first calls get() on them.
 */
package app.ui.helper;

import com.melmerix.odaru.voicetouchlock.lock.MainService;

import app.base.apps.NotificationHelper;
import app.base.prefs.FramePrefs;
import app.base.prefs.LockPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.AppPrefs;
import app.base.prefs.MiscPrefs;
import app.base.prefs.PanelState;
import app.data.firestore.FireStoreRepository;
import app.money.helper.PurchaseHelper;
import app.request.RequestBuilder;
import feedback.usecase.FeedbackUseCase;

public final class MainServiceSetters {

    public static void setBrightnessController(MainService helper, BrightnessController brightnessHelper) {
        helper.brightnessHelper = brightnessHelper;
    }


    public static void setFireStoreProvider(MainService service, FireStoreRepository repository) {
        service.fireStoreProvider = repository;
    }


    public static void setLpHelper(MainService service, OverlayParamsFactory factory) {
        service.lpHelper = factory;
    }


    public static void setAdHelper(MainService service, PurchaseHelper fm) {
        service.adHelper = fm;
    }


    /**
     * The LockPrefs object goes into addPref, while setLockPref stores a FramePrefs in lockPref,
     * so the field names do not follow the types.
     */
    public static void setAddPref(MainService service, LockPrefs pref) {
        service.addPref = pref;
    }


    public static void setMainPref(MainService service, MainPrefs pref) {
        service.mainPref = pref;
    }


    public static void setNotificationHelper(MainService service, NotificationHelper helper) {
        service.notificationHelper = helper;
    }


    /**
     * Takes a FramePrefs even though the field is named lockPref; a LockPrefs is set through
     * setAddPref instead.
     */
    public static void setLockPref(MainService service, FramePrefs lockPref) {
        service.lockPref = lockPref;
    }


    public static void setAccPref(MainService service, PanelState pref) {
        service.accPref = pref;
    }


    public static void setCacheProvider(MainService service, dagger.Lazy<FeedbackUseCase> provider) {
        service.cacheProvider = provider;
    }


    public static void setAnalyticsProvider(MainService service, dagger.Lazy<RequestBuilder> provider) {
        service.analyticsProvider = provider;
    }


    public static void setNotificationPref(MainService service, MiscPrefs mp) {
        service.notificationPref = mp;
    }


    public static void setMyPref(MainService service, AppPrefs prefs) {
        service.myPref = prefs;
    }
}
