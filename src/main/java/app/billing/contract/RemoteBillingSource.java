package app.billing.contract;

import app.billing.model.PurchaseRequest;
import app.billing.model.PurchaseResponse;
import app.billing.model.RestoreRequest;
import app.billing.model.RestoreResponse;
import app.billing.model.SubscriptionRequest;
import app.billing.model.SubscriptionResponse;

import i.u.d_2;

import n.a0.a;
import n.t;

/**
 * Matches BillingApi method for method, so an implementation can forward each call unchanged.
 * postOrder takes the restore request.
 */
public interface RemoteBillingSource {
    Object postOrder(@a RestoreRequest restoreRequest, d_2<? super t<RestoreResponse>> continuation);

    Object postPurchase(@a PurchaseRequest purchaseRequest, d_2<? super t<PurchaseResponse>> continuation);

    Object postSubscription(@a SubscriptionRequest subscriptionRequest, d_2<? super t<SubscriptionResponse>> continuation);
}
