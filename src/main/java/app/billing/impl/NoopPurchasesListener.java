/*
 * Single shared listener, reached through INSTANCE, that PlayBillingClient builds its client with;
 * it null-checks the result and drops the purchase list.
 */
package app.billing.impl;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// Ignores purchase updates
public final class NoopPurchasesListener implements PurchasesUpdatedListener {
    public static final NoopPurchasesListener INSTANCE = new NoopPurchasesListener();

    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> list) {
        // A null purchase list passes without any check.
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 0>");
    }
}
