package app.billing.impl;

import e.a.a.a.f_2;
import e.a.a.a.h_2;

import i.x.d.k_2;

/**
 * Both callbacks do nothing; callers check readiness through isReady instead.
 */
public final class BillingConnectionListener implements f_2 {
    @Override
    public void a(h_2 billingResult) {
        k_2.e(billingResult, "billingResult");
    }

    @Override
    public void b() {
    }
}
