/*
 * Wraps the Play Billing client behind BillingClientWrapper. The constructor builds the client
 * with the no-op purchase listener and pending purchases enabled, then starts connecting at once.
 * Both query methods check isReady first; when not ready they restart the connection and return
 * null instead of waiting, so null means not yet connected. consumePurchase bridges the
 * asynchronous consume callback into a Kotlin suspend call.
 */
package app.billing.impl;

import android.content.Context;

import app.billing.contract.BillingClientWrapper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlayBillingClient implements BillingClientWrapper {
    public final BillingClient billingClient;
    public final Context context;

    public PlayBillingClient(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Purchase updates pushed by the client are dropped by NoopPurchasesListener; this class
        // reads purchases only by querying.
        BillingClient build = BillingClient.newBuilder(context).setListener(NoopPurchasesListener.INSTANCE).enablePendingPurchases().build();
        Intrinsics.checkNotNullExpressionValue(build, "BillingClient.newBuilder…endingPurchases().build()");
        this.billingClient = build;
        connect();
    }

    @Override
    public boolean isReady() {
        return this.billingClient.isReady();
    }

    @Override
    public List<Purchase> querySubscriptions() {
        if (!isReady()) {
            connect();
            // Null here means not connected, not an empty purchase list.
            return null;
        }
        Purchase.PurchasesResult purchasesResult = this.billingClient.queryPurchases("subs");
        Intrinsics.checkNotNullExpressionValue(purchasesResult, "billingClient.queryPurch…llingClient.SkuType.SUBS)");
        return purchasesResult.getPurchasesList();
    }

    @Override
    public void connect() {
        // Skips startConnection while connected; a connection still in progress is not ready, so a
        // call then starts another one.
        if (!isReady()) {
            this.billingClient.startConnection(new BillingConnectionListener());
        }
    }

    @Override
    public List<Purchase> queryInAppPurchases() {
        if (!isReady()) {
            connect();
            return null;
        }
        Purchase.PurchasesResult purchasesResult = this.billingClient.queryPurchases("inapp");
        Intrinsics.checkNotNullExpressionValue(purchasesResult, "billingClient.queryPurch…lingClient.SkuType.INAPP)");
        return purchasesResult.getPurchasesList();
    }

    @Override
    public Object consumePurchase(String purchaseToken, Continuation<? super Unit> continuation) {
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        Intrinsics.checkNotNullExpressionValue(params, "ConsumeParams.newBuilder…ken)\n            .build()");
        // The coroutine resumes when the consume answers.
        SafeContinuation<Unit> consumed = new SafeContinuation<>(IntrinsicsKt.intercepted((Continuation<Unit>) continuation));
        // The callback resumes with Unit whatever the BillingResult reports, so a failed consume
        // completes the call like a successful one.
        this.billingClient.consumeAsync(params, (billingResult, token) -> consumed.resumeWith(Unit.INSTANCE));
        // getOrThrow gives Unit if the callback already ran, else the suspension marker.
        Object result = consumed.getOrThrow();
        // Hands the suspension marker back while the consume call is still pending
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
