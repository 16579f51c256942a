// Stand-in for Play Billing's BillingClient (billing 4.0 API): a store reached on this machine that offers the
// app's three subscriptions from its own catalogue, holds no purchase unless a test adds one, and takes no payment.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** What the store offers: the app's subscriptions, each with its price and period. */
    private static final String[] CATALOGUE = {
            "{\"productId\":\"com.lock.my.touch.subscription.3m\",\"type\":\"subs\",\"price\":\"$2.99\",\"price_amount_micros\":2990000,\"price_currency_code\":\"USD\",\"subscriptionPeriod\":\"P3M\"}",
            "{\"productId\":\"com.lock.my.touch.subscription.6m\",\"type\":\"subs\",\"price\":\"$4.99\",\"price_amount_micros\":4990000,\"price_currency_code\":\"USD\",\"subscriptionPeriod\":\"P6M\"}",
            "{\"productId\":\"com.lock.my.touch.subscription.1y\",\"type\":\"subs\",\"price\":\"$7.99\",\"price_amount_micros\":7990000,\"price_currency_code\":\"USD\",\"subscriptionPeriod\":\"P1Y\"}",
    };

    /** The purchases the store holds, by SKU type: none unless a test adds one. */
    private static final Map<String, List<Purchase>> HELD = new HashMap<>();

    /** For tests only: the store holds this purchase from now on. Main code never calls it. */
    public static synchronized void addPurchase(String skuType, Purchase purchase) {
        held(skuType).add(purchase);
    }

    /** For tests only: the store forgets every purchase. */
    public static synchronized void clearPurchases() {
        HELD.clear();
    }

    private static synchronized List<Purchase> held(String skuType) {
        return HELD.computeIfAbsent(skuType, t -> new ArrayList<>());
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds without a listener and without enablePendingPurchases; Play Billing throws
         * IllegalArgumentException in either case.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Ready at once and reports OK without binding any service; Play Billing reports setup
        // only after it connects to the Play Store service.
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        try {
            for (String json : CATALOGUE) {
                JSONObject item = new JSONObject(json);
                if (item.getString("type").equals(params.type) && params.skus.contains(item.getString("productId"))) {
                    found.add(new SkuDetails(json));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        synchronized (BillingClient.class) {
            return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK), new ArrayList<>(held(skuType)));
        }
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), queryPurchases(skuType).getPurchasesList());
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener responseListener) {
        List<PurchaseHistoryRecord> history = new ArrayList<>();
        try {
            for (Purchase p : queryPurchases(skuType).getPurchasesList()) {
                history.add(new PurchaseHistoryRecord(p.getOriginalJson(), p.signature));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        responseListener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.OK), history);
    }

    /** No payment can be made here: the flow ends with an error and no purchase, as the listener hears it. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Shows no purchase screen and always answers ERROR. Play Billing launches its purchase UI
        // and returns OK once that launched.
        BillingResult result = new BillingResult(BillingResponseCode.ERROR);
        main.post(() -> listener.onPurchasesUpdated(result, null));
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (BillingClient.class) {
            for (List<Purchase> purchases : HELD.values()) {
                for (int i = 0; i < purchases.size(); i++) {
                    Purchase p = purchases.get(i);
                    if (p.getPurchaseToken().equals(params.purchaseToken)) {
                        try {
                            JSONObject json = new JSONObject(p.getOriginalJson()).put("acknowledged", true);
                            purchases.set(i, new Purchase(json.toString(), p.signature));
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                        code = BillingResponseCode.OK;
                    }
                }
            }
        }
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(code));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        boolean owned = false;
        synchronized (BillingClient.class) {
            for (List<Purchase> purchases : HELD.values()) {
                owned |= purchases.removeIf(p -> p.getPurchaseToken().equals(params.purchaseToken));
            }
        }
        responseListener.onConsumeResponse(new BillingResult(owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken);
    }
}
