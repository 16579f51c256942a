/*
 * Retrofit interface for three POST endpoints, each sending a request model as the JSON body;
 * every method takes a Continuation, so each is a Kotlin suspend function returning the Retrofit
 * Response or the coroutine suspension marker.
 */
package app.billing.api;

import app.billing.model.PurchaseRequest;
import app.billing.model.PurchaseResponse;
import app.billing.model.RestoreRequest;
import app.billing.model.RestoreResponse;
import app.billing.model.SubscriptionRequest;
import app.billing.model.SubscriptionResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BillingApi {
    /**
     * Restore models travel on the order path, not on a restore path.
     */
    @POST("order")
    Object postOrder(@Body RestoreRequest restoreRequest, Continuation<? super Response<RestoreResponse>> continuation);

    @POST("purchase")
    Object postPurchase(@Body PurchaseRequest purchaseRequest, Continuation<? super Response<PurchaseResponse>> continuation);

    @POST("subscription")
    Object postSubscription(@Body SubscriptionRequest subscriptionRequest, Continuation<? super Response<SubscriptionResponse>> continuation);
}
