package app.billing.impl;

import android.content.Context;

import app.billing.contract.BillingClientWrapper;

import com.android.billingclient.api.Purchase;

import e.a.a.a.c_2;
import e.a.a.a.e_2;
import e.a.a.a.i_2;

import i.q;
import i.u.d_2;
import i.x.d.k_2;

import java.util.List;

public final class PlayBillingClient implements BillingClientWrapper {
    public final c_2 billingClient;
    public final Context context;

    /**
     * Connecting starts at once, but isReady can still be false right after construction. Purchase
     * updates are ignored.
     */
    public PlayBillingClient(Context context) {
        k_2.e(context, "context");
        this.context = context;
        c_2 build = c_2.f(context).c(NoopPurchasesListener.INSTANCE).b().a();
        k_2.d(build, "BillingClient.newBuilder…endingPurchases().build()");
        this.billingClient = build;
        connect();
    }

    @Override
    public boolean isReady() {
        return this.billingClient.d();
    }

    @Override
    public List<Purchase> querySubscriptions() {
        // When not ready, this starts a connection and returns null rather than waiting. Null
        // means "try later", not "no subscriptions".
        if (!isReady()) {
            connect();
            return null;
        }
        Purchase.a purchasesResult = this.billingClient.h("subs");
        k_2.d(purchasesResult, "billingClient.queryPurch…llingClient.SkuType.SUBS)");
        return purchasesResult.b();
    }

    @Override
    public void connect() {
        // The guard keeps repeated calls from starting a second connection while one is already
        // up.
        if (!isReady()) {
            this.billingClient.k(new BillingConnectionListener());
        }
    }

    @Override
    public List<Purchase> queryInAppPurchases() {
        if (!isReady()) {
            connect();
            return null;
        }
        Purchase.a purchasesResult = this.billingClient.h("inapp");
        k_2.d(purchasesResult, "billingClient.queryPurch…lingClient.SkuType.INAPP)");
        return purchasesResult.b();
    }

    @Override
    public Object consumePurchase(String purchaseToken, d_2<? super q> continuation) {
        i_2 params = i_2.b().b(purchaseToken).a();
        k_2.d(params, "ConsumeParams.newBuilder…ken)\n            .build()");
        Object result = e_2.b(this.billingClient, params, (d_2) continuation);
        // Hands the suspension marker back while the consume call is still pending
        if (result == i.u.j.c_2.c()) {
            return result;
        }
        // The consume finished without suspending, and its result is discarded.
        return q.a;
    }
}
