/*
 * Connection callback that checks its argument for null and otherwise does nothing on setup or
 * disconnect, so no setup outcome is recorded by this class.
 */
package app.billing.impl;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

public final class BillingConnectionListener implements BillingClientStateListener {
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
