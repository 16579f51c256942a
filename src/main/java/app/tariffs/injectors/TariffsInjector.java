/*
 * Static setters that write a TariffsActivity's preference, purchase and network-check
 * dependencies into its public fields. Each call sets one field, and the calls can run in any
 * order.
 */
package app.tariffs.injectors;

import com.melmerix.odaru.voicetouchlock.money.ui.TariffsActivity;

import app.money.helper.PurchaseHelper;
import app.base.prefs.AppPrefs;
import app.base.prefs.MainPrefs;
import app.base.apps.NetworkChecker;

public final class TariffsInjector {
  public static void injectRouter(TariffsActivity instance, AppPrefs router) {
    instance.myPref = router;
  }

  public static void injectBillingState(
      TariffsActivity instance, MainPrefs billingState) {
    instance.mainPref = billingState;
  }

  /**
   * The PurchaseHelper goes into purchaseHelper.
   */
  public static void injectProductInfo(
      TariffsActivity instance, PurchaseHelper productInfo) {
    instance.purchaseHelper = productInfo;
  }

  /**
   * The NetworkChecker passed as purchaseRepository ends up in sessionManager, so code that reads
   * sessionManager gets this checker.
   */
  public static void injectPurchaseRepository(
      TariffsActivity instance, NetworkChecker purchaseRepository) {
    instance.sessionManager = purchaseRepository;
  }
}
