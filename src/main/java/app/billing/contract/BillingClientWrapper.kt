package app.billing.contract

import com.android.billingclient.api.Purchase

/**
 * In the Play implementation, the two queries return null while the client is not connected.
 */
interface BillingClientWrapper {
    fun connect()

    suspend fun consumePurchase(purchaseToken: String)

    fun isReady(): Boolean

    fun queryInAppPurchases(): List<Purchase>?

    fun querySubscriptions(): List<Purchase>?
}
