package app.billing.contract

import app.billing.model.PurchaseRequest
import app.billing.model.PurchaseResponse
import app.billing.model.RestoreRequest
import app.billing.model.RestoreResponse
import app.billing.model.SubscriptionRequest
import app.billing.model.SubscriptionResponse

import retrofit2.Response
import retrofit2.http.Body

/**
 * Matches BillingApi method for method, so an implementation can forward each call unchanged.
 * postOrder takes the restore request.
 */
interface RemoteBillingSource {
    suspend fun postOrder(@Body restoreRequest: RestoreRequest): Response<RestoreResponse>

    suspend fun postPurchase(@Body purchaseRequest: PurchaseRequest): Response<PurchaseResponse>

    suspend fun postSubscription(@Body subscriptionRequest: SubscriptionRequest): Response<SubscriptionResponse>
}
