package app.billing.impl;

import app.billing.api.BillingApi;
import app.billing.contract.RemoteBillingSource;
import app.billing.model.PurchaseRequest;
import app.billing.model.PurchaseResponse;
import app.billing.model.RestoreRequest;
import app.billing.model.RestoreResponse;
import app.billing.model.SubscriptionRequest;
import app.billing.model.SubscriptionResponse;

import i.u.d_2;
import i.x.d.k_2;

import n.t;

/**
 * Forwards each call to BillingApi unchanged. The caller's continuation passes straight through,
 * so suspension and the response come from the API call itself.
 */
public final class RemoteBillingSourceImpl implements RemoteBillingSource {
    public final BillingApi billingService;

    /**
     * A null service is rejected here, and the check reports it under the name myBillingService.
     */
    public RemoteBillingSourceImpl(BillingApi myBillingService) {
        k_2.e(myBillingService, "myBillingService");
        this.billingService = myBillingService;
    }

    @Override
    public Object postSubscription(SubscriptionRequest request, d_2<? super t<SubscriptionResponse>> continuation) {
        return this.billingService.postSubscription(request, continuation);
    }

    @Override
    public Object postOrder(RestoreRequest request, d_2<? super t<RestoreResponse>> continuation) {
        return this.billingService.postOrder(request, continuation);
    }

    @Override
    public Object postPurchase(PurchaseRequest request, d_2<? super t<PurchaseResponse>> continuation) {
        return this.billingService.postPurchase(request, continuation);
    }
}
