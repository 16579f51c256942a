/*
 * Implements RemoteBillingSource by forwarding every call unchanged, with its continuation, to the
 * Retrofit BillingApi given at construction; no mapping, retry or error handling happens here, so
 * the raw Response reaches the caller.
 */
package app.billing.impl;

import app.billing.api.BillingApi;
import app.billing.contract.RemoteBillingSource;
import app.billing.model.PurchaseRequest;
import app.billing.model.PurchaseResponse;
import app.billing.model.RestoreRequest;
import app.billing.model.RestoreResponse;
import app.billing.model.SubscriptionRequest;
import app.billing.model.SubscriptionResponse;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class RemoteBillingSourceImpl implements RemoteBillingSource {
    public final BillingApi billingService;

    /**
     * The API is the only dependency, and a null one is rejected at once by the Kotlin null check.
     */
    public RemoteBillingSourceImpl(BillingApi myBillingService) {
        Intrinsics.checkNotNullParameter(myBillingService, "myBillingService");
        this.billingService = myBillingService;
    }

    @Override
    public Object postSubscription(SubscriptionRequest request, Continuation<? super Response<SubscriptionResponse>> continuation) {
        return this.billingService.postSubscription(request, continuation);
    }

    @Override
    public Object postOrder(RestoreRequest request, Continuation<? super Response<RestoreResponse>> continuation) {
        // Restore requests go to the API's order endpoint.
        return this.billingService.postOrder(request, continuation);
    }

    @Override
    public Object postPurchase(PurchaseRequest request, Continuation<? super Response<PurchaseResponse>> continuation) {
        return this.billingService.postPurchase(request, continuation);
    }
}
