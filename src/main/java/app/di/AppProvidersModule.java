/*
 * Builds app-wide helpers from the Context and preference objects it is given. Each method creates
 * a new instance on every call. The static proxy factories in this package call these methods and
 * turn a null result into an exception.
 */
package app.di;

import android.content.Context;

import app.base.apps.InstalledAppsFinder;
import app.base.apps.NotificationHelper;
import app.base.prefs.AppPrefs;
import app.base.prefs.LockPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;
import app.billing.mapping.HandlePurchaseUseCase;
import app.feedback.AppShare;
import app.money.helper.PurchaseHelper;
import app.request.RequestBuilder;
import app.ui.helper.BrightnessController;
import app.ui.helper.OverlayParamsFactory;

public final class AppProvidersModule {

   public final RequestBuilder provideSettingsPresenter(Context context, MainPrefs mainPref, AppPrefs myPref, MiscPrefs appIconPref, LockPrefs addPref) {
      // Arguments are passed through in order: Context, MainPrefs, AppPrefs, MiscPrefs, LockPrefs.
      RequestBuilder requestBuilder = new RequestBuilder(context, mainPref, myPref, appIconPref, addPref);
      return requestBuilder;
   }

   public final BrightnessController provideShakeHandler(Context context) {
      return new BrightnessController(context);
   }

   public final NotificationHelper provideLockRuleRepository(Context context, MainPrefs mainPref) {
      return new NotificationHelper(context, mainPref);
   }

   public final InstalledAppsFinder provideSensorRepository(Context context) {
      return new InstalledAppsFinder(context);
   }

   /**
    * Needs no inputs at all.
    */
   public final OverlayParamsFactory provideSensorController() {
      return new OverlayParamsFactory();
   }

   public final AppShare provideLockStore(Context context) {
      return new AppShare(context);
   }

   /**
    * Wraps the given use case in a new PurchaseHelper.
    */
   public final PurchaseHelper provideHandlePurchaseHandler(HandlePurchaseUseCase handlePurchaseUseCase) {
      return new PurchaseHelper(handlePurchaseUseCase);
   }
}
