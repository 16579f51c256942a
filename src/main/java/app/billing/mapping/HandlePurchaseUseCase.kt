/*
 * Works out whether the user is FREE, PREMIUM or SUBSCRIBED by combining values stored in
 * AppPrefs, Play Billing queries through the billing wrapper, and server checks through the remote
 * source. handlePurchase3 is the entry point: it checks a restored purchase first, waits for the
 * billing connection, then routes by the stored purchased and subscribed flags to the in-app or
 * subscription checks. Some server answers add a token to an excluded list in prefs, which each
 * query step then filters out. An in-app token the server accepts is saved as purchaseToken, and
 * handleIfUserPremium and currentStatus look for that token later.
 */
package app.billing.mapping

import app.base.apps.getState
import app.base.prefs.AppPrefs
import app.billing.contract.BillingClientWrapper
import app.billing.contract.RemoteBillingSource
import app.billing.model.PremiumStatus
import app.billing.model.PurchaseRequest
import app.billing.model.RestoreRequest
import app.billing.model.SubscriptionRequest
import app.billing.model.SubscriptionResponse.SubscriptionStates
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.delay
import java.net.HttpURLConnection

class HandlePurchaseUseCase(
    private val googleDataSource: BillingClientWrapper,
    private val myDataSource: RemoteBillingSource,
    private val myPref: AppPrefs,
) {

    suspend fun handleIfUserFree(): PremiumStatus {
        // A purchase is kept only when the excluded list is non-null and lacks its token. The
        // comparison is null == false when the list is null, so every purchase is dropped.
        val excludedPurchases = myPref.getExcludedPurchases()
        // A null result from the query ends the method with FREE, so no server call is made.
        val purchases = googleDataSource
            .queryInAppPurchases()
            ?.filter { excludedPurchases?.contains(it.purchaseToken) == false }
            ?: return PremiumStatus.FREE

        for (purchase in purchases) {
            // 1. this purchase is valid
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Each sku of a purchase is posted on its own. The first code-0 answer for any sku
                // ends the whole search.
                for (sku in purchase.skus) {
                    // 2. tell server about this purchase
                    val response = myDataSource.postPurchase(
                        PurchaseRequest(
                            sku,
                            purchase.purchaseToken,
                            purchase.orderId,
                        )
                    )

                    // a missing body counts as -1
                    when (response.body()?.stateCode() ?: -1) {
                        // Saving the token is what lets handleIfUserPremium and currentStatus find
                        // this purchase on later calls.
                        0 -> {
                            myPref.purchaseToken = purchase.purchaseToken
                            return PremiumStatus.PREMIUM
                        }
                        // The token is excluded before it is consumed, so later queries skip it
                        // even if consuming fails. The loop goes on to the next sku. Any other
                        // code, including -1, leaves the purchase as it is, so it is posted again
                        // on the next call.
                        1, 3 -> {
                            myPref.addExcludedPurchase(purchase.purchaseToken)
                            googleDataSource.consumePurchase(purchase.purchaseToken)
                        }
                        else -> {}
                    }
                }
            }
        }

        // Reached for an empty list, for purchases that are not PURCHASED, and when no sku got
        // code 0.
        return PremiumStatus.FREE
    }

    suspend fun handleIfUserPremium(): PremiumStatus {
        val token = myPref.purchaseToken
        // Without a stored token there is nothing to re-verify, so the free-user search runs
        // instead.
        if (token.isNullOrEmpty()) {
            return handleIfUserFree()
        }

        val purchases = googleDataSource.queryInAppPurchases()
            ?: return PremiumStatus.FREE

        // The match reads myPref.purchaseToken again rather than the local token.
        val targetPurchase = purchases.firstOrNull { it.purchaseToken == myPref.purchaseToken }
            ?: return PremiumStatus.FREE

        // this purchase is INVALID -> lost premium status
        if (targetPurchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return PremiumStatus.FREE
        }

        // Every sku is posted again, so the server re-verifies a purchase that was already
        // accepted.
        for (sku in targetPurchase.skus) {
            // tell server about this purchase
            val response = myDataSource.postPurchase(
                PurchaseRequest(
                    sku,
                    targetPurchase.purchaseToken,
                    targetPurchase.orderId,
                )
            )

            // a missing body counts as -1
            when (response.body()?.stateCode() ?: -1) {
                0 -> {
                    myPref.purchaseToken = targetPurchase.purchaseToken
                    return PremiumStatus.PREMIUM
                }
                // Unlike the free path, the token is consumed but not excluded, and purchaseToken
                // is kept.
                1, 3 -> {
                    googleDataSource.consumePurchase(targetPurchase.purchaseToken)
                }
                else -> {}
            }
        }

        return PremiumStatus.FREE
    }

    /**
     * A local check with no server call: PREMIUM only if the stored token is still in the query
     * results and is PURCHASED.
     */
    suspend fun currentStatus(): PremiumStatus {
        val token = myPref.purchaseToken
        if (token.isNullOrEmpty()) {
            return PremiumStatus.FREE
        }

        val purchases = googleDataSource.queryInAppPurchases()
            ?: return PremiumStatus.FREE

        val targetPurchase = purchases.firstOrNull { it.purchaseToken == myPref.purchaseToken }
            ?: return PremiumStatus.FREE

        return if (targetPurchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            PremiumStatus.PREMIUM
        } else {
            PremiumStatus.FREE
        }
    }

    suspend fun handlePurchase3(premium: Boolean): PremiumStatus {
        //check if the user has restored purchases
        val restoredTransaction = myPref.restoredPurchase
        val now = System.currentTimeMillis()
        // A null expiry counts as now + 1, so it never expires. For example, with expiryTimeMillis
        // = now - 1 the check fails and the billing path runs.
        if (restoredTransaction != null && (restoredTransaction.expiryTimeMillis
                ?: (now + 1)) > now
        ) {
            // Only this one product id maps to PREMIUM. Any other restored product counts as
            // SUBSCRIBED.
            return if (restoredTransaction.productId == "com.melmerix.odaru.voicetouchlock.disable") {
                PremiumStatus.PREMIUM
            } else {
                PremiumStatus.SUBSCRIBED
            }
        }
        //otherwise billing wrapper
        var billingReady = googleDataSource.isReady()
        var connectionAttempt = 0
        // Up to 5 connect attempts, 1 s apart, so this waits about 5 s at most. The code goes on
        // even if billing is still not ready, and the null or empty query results then decide the
        // status.
        while (!billingReady && connectionAttempt < 5) {
            connectionAttempt++
            googleDataSource.connect()
            delay(1_000)
            billingReady = googleDataSource.isReady()
        }
        // isPurchased is checked before isSubscribed. The premium argument picks the
        // server-verifying path over the local-only check.
        if (myPref.isPurchased) {
            return if (premium) {
                handleIfUserPremium()
            } else {
                currentStatus()
            }
        } else if (myPref.isSubscribed) {
            return if (premium) {
                handleSubscriptionIfUserPremium()
            } else {
                hasPremiumSubscription()
            }
        }
        // With neither flag set, in-app purchases are tried first. Their result is returned only
        // if PREMIUM, and otherwise subscriptions decide.
        val status = handleIfUserFree()
        if (status == PremiumStatus.PREMIUM) {
            return status
        }
        return handleSubscriptionIfUserFree()
    }

    suspend fun handleSubscriptionIfUserFree(): PremiumStatus {
        val excludedPurchases = myPref.getExcludedPurchases()
        val purchases = googleDataSource
            .querySubscriptions()
            ?.filter { excludedPurchases?.contains(it.purchaseToken) == false }
            ?: return PremiumStatus.FREE
        // Only PURCHASED, auto-renewing subscriptions are posted, and only their first sku is
        // sent.
        for (purchase in purchases) {
            // 1. this purchase is valid
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.isAutoRenewing) {
                // 2. tell server about this purchase
                val response = myDataSource.postSubscription(
                    SubscriptionRequest(
                        purchase.orderId,
                        purchase.packageName,
                        purchase.skus[0],
                        purchase.purchaseTime,
                        purchase.getState(),
                        purchase.purchaseToken,
                        purchase.isAutoRenewing,
                        purchase.isAcknowledged,
                    )
                )
                // A null body or any other state leaves the purchase unexcluded, so it is retried
                // on the next call.
                when (response.body()?.subscriptionState) {
                    SubscriptionStates.PREMIUM -> return PremiumStatus.SUBSCRIBED
                    SubscriptionStates.ALREADY_EXISTS -> return PremiumStatus.SUBSCRIBED
                    SubscriptionStates.EXISTING_HIGHER_LEVEL -> return PremiumStatus.SUBSCRIBED
                    SubscriptionStates.VERIFICATION_ERROR, SubscriptionStates.INVALID_STATUS -> {
                        // An excluded token is filtered out by all three subscription checks and
                        // by handleIfUserFree.
                        myPref.addExcludedPurchase(purchase.purchaseToken)
                    }
                    else -> {}
                }
            }
        }
        return PremiumStatus.FREE
    }

    /**
     * Has the same steps as handleSubscriptionIfUserFree. It is reached when the subscribed flag
     * is set and premium is true.
     */
    suspend fun handleSubscriptionIfUserPremium(): PremiumStatus {
        val excludedPurchases = myPref.getExcludedPurchases()
        val purchases = googleDataSource
            .querySubscriptions()
            ?.filter { excludedPurchases?.contains(it.purchaseToken) == false }
            ?: return PremiumStatus.FREE
        for (purchase in purchases) {
            // 1. this purchase is valid
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.isAutoRenewing) {
                // 2. tell server about this purchase
                val response = myDataSource.postSubscription(
                    SubscriptionRequest(
                        purchase.orderId,
                        purchase.packageName,
                        purchase.skus[0],
                        purchase.purchaseTime,
                        purchase.getState(),
                        purchase.purchaseToken,
                        purchase.isAutoRenewing,
                        purchase.isAcknowledged,
                    )
                )
                when (response.body()?.subscriptionState) {
                    SubscriptionStates.PREMIUM -> return PremiumStatus.SUBSCRIBED
                    SubscriptionStates.ALREADY_EXISTS -> return PremiumStatus.SUBSCRIBED
                    SubscriptionStates.EXISTING_HIGHER_LEVEL -> return PremiumStatus.SUBSCRIBED
                    SubscriptionStates.VERIFICATION_ERROR, SubscriptionStates.INVALID_STATUS -> {
                        myPref.addExcludedPurchase(purchase.purchaseToken)
                    }
                    else -> {}
                }
            }
        }
        return PremiumStatus.FREE
    }

    /**
     * Makes no server call. Any PURCHASED, auto-renewing subscription that is not excluded returns
     * PREMIUM here, not SUBSCRIBED.
     */
    suspend fun hasPremiumSubscription(): PremiumStatus {
        val excludedPurchases = myPref.getExcludedPurchases()
        val purchases = googleDataSource
            .querySubscriptions()
            ?.filter { excludedPurchases?.contains(it.purchaseToken) == false }
            ?: return PremiumStatus.FREE
        for (purchase in purchases) {
            // 1. this purchase is valid
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.isAutoRenewing) {
                return PremiumStatus.PREMIUM
            }
        }
        return PremiumStatus.FREE
    }

    /**
     * Returns an HTTP code: 200 when the server's body was stored, 503 when the reply succeeded
     * but had no body, and otherwise the server's own code. The stored body is the restored
     * purchase that handlePurchase3 checks first.
     */
    suspend fun manualRestore(email: String, orderId: String): Int {
        val response =
            myDataSource.postOrder(RestoreRequest(email, orderId))
        val body = response.body()
        return if (response.isSuccessful) {
            if (body != null) {
                myPref.restoredPurchase = body
                HttpURLConnection.HTTP_OK
            } else {
                HttpURLConnection.HTTP_UNAVAILABLE
            }
        } else {
            response.code()
        }
    }
}
