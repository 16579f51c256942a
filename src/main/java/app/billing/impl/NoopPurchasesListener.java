package app.billing.impl;

import com.android.billingclient.api.Purchase;

import e.a.a.a.h_2;
import e.a.a.a.o_2;

import i.x.d.k_2;

import java.util.List;

// Ignores purchase updates
public final class NoopPurchasesListener implements o_2 {
    /**
     * One shared instance, passed to every billing client that is built.
     */
    public static final NoopPurchasesListener INSTANCE = new NoopPurchasesListener();

    @Override
    public final void a(h_2 result, List<Purchase> list) {
        k_2.e(result, "<anonymous parameter 0>");
    }
}
