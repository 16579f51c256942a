package app.billing.contract;

import com.android.billingclient.api.Purchase;

import i.q;
import i.u.d_2;

import java.util.List;

/**
 * In the Play implementation, the two queries return null while the client is not connected.
 */
public interface BillingClientWrapper {
    void connect();

    Object consumePurchase(String purchaseToken, d_2<? super q> continuation);

    boolean isReady();

    List<Purchase> queryInAppPurchases();

    List<Purchase> querySubscriptions();
}
