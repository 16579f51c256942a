package app.billing.api;

import app.billing.model.PurchaseRequest;
import app.billing.model.PurchaseResponse;
import app.billing.model.RestoreRequest;
import app.billing.model.RestoreResponse;
import app.billing.model.SubscriptionRequest;
import app.billing.model.SubscriptionResponse;

import i.u.d_2;

import n.a0.a;
import n.a0.o_2;
import n.t;

/**
 * Each call takes a request model and a continuation and delivers its result through that
 * continuation. postOrder carries the restore types.
 */
public interface BillingApi {
    @o_2("order")
    Object postOrder(@a RestoreRequest restoreRequest, d_2<? super t<RestoreResponse>> continuation);

    @o_2("purchase")
    Object postPurchase(@a PurchaseRequest purchaseRequest, d_2<? super t<PurchaseResponse>> continuation);

    @o_2("subscription")
    Object postSubscription(@a SubscriptionRequest subscriptionRequest, d_2<? super t<SubscriptionResponse>> continuation);
}
