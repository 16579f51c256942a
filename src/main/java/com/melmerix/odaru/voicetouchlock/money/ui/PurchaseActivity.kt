/*
 * Sells one in-app product through Google Play Billing. It builds and connects a BillingClient,
 * looks up the product's details to show its price, and starts the purchase flow when the buy
 * button is tapped. Purchase results arrive through the client listener, which acknowledges
 * matching purchases and then polls owned purchases every three seconds until the item is
 * acknowledged, fails or is no longer found. The restore button instead asks PurchaseHelper to
 * refresh status, and that helper's purchaseState LiveData decides which result dialog appears.
 * Every screen change goes through viewStateLiveData, whose observer toggles the loading overlay,
 * shows error dialogs and sets the premium preference.
 */
package com.melmerix.odaru.voicetouchlock.money.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.databinding.ActivityPurchaseBinding
import app.base.apps.NetworkChecker
import app.base.apps.makeGone
import app.base.apps.makeVisible
import app.base.prefs.AppPrefs
import app.billing.mapping.HandlePurchaseUseCase
import app.billing.model.PremiumStatus
import app.dialogs.ConfirmDialog
import app.event.Flags
import app.money.helper.PurchaseHelper
import com.melmerix.odaru.voicetouchlock.settings.ReportBugActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lifecycle.hooks.ActivityHooks
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseActivity : AppCompatActivity() {

    companion object {
        /**
         * The only product id that querySkuDetails asks for, and the initial skuId, so the
         * listener and launchBillingFlow act only on purchases and details for this id.
         */
        const val DISABLE_ID_SKU = "com.melmerix.odaru.voicetouchlock.disable"
    }

    // setup
    private lateinit var binding: ActivityPurchaseBinding
    @Inject lateinit var myPref: AppPrefs
    @Inject lateinit var purchaseRepository: HandlePurchaseUseCase
    @Inject lateinit var sessionManager: NetworkChecker
    @Inject lateinit var purchaseHelper: PurchaseHelper

    // BillingClient
    private lateinit var billingClient: BillingClient
    /**
     * Single channel for screen state; it is written with .value, which LiveData allows only on
     * the main thread.
     */
    private val viewStateLiveData = MutableLiveData<ViewState>()
    /**
     * Filled asynchronously by querySkuDetails and keyed by sku; until that query returns it is
     * empty, so a tap on the buy button does nothing.
     */
    private val skuDetailsMap: HashMap<String, SkuDetails> = HashMap()

    // skuId
    private var skuId: String = DISABLE_ID_SKU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHooks.onCreate()
        setTheme(R.style.AppTheme)
        binding = ActivityPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupBillingClient()
        // Registered because destroyActivity is an EventBus subscriber; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        binding.btnGetPremium.setOnClickListener {
            if (sessionManager.isConnectedToInternet) {
                launchBillingFlow()
            } else {
                showNoInternetDialog()
            }
        }
        binding.btnClose.setOnClickListener {
            finish()
        }

        // Idle hides the overlay and marks premium, Error hides the overlay and then shows a
        // dialog, and Loading shows or hides the overlay depending on its flag.
        viewStateLiveData.observe(this) { viewState ->
            when (viewState) {
                is ViewState.Idle -> {
                    hideLoadDialog()
                    setPremiumPref()
                }
                is ViewState.Error -> {
                    hideLoadDialog()
                    handleError(viewState.type, viewState.code)
                }
                is ViewState.Loading -> {
                    handleLoading(viewState.loading, viewState.loadingType)
                }
            }
        }
        binding.btnRestore.setOnClickListener {
            if (sessionManager.isConnectedToInternet) {
                // The overlay is shown before the helper is asked; the purchaseState observer
                // below replaces it with Idle or a hidden Loading state once a status arrives.
                viewStateLiveData.value = ViewState.Loading(loading = true, LoadingType.PURCHASE)
                purchaseHelper.updatePurchaseState(true)
            } else {
                showNoInternetDialog()
            }
        }
        // If purchaseState already holds a value, LiveData delivers it as soon as this activity
        // starts, so a success or non-success dialog can appear without the restore button being
        // tapped.
        purchaseHelper.purchaseState.observe(this) {
            if (it == PremiumStatus.PREMIUM) {
                // Idle also makes the viewState observer call setPremiumPref, so a restored
                // PREMIUM status sets isPremium.
                viewStateLiveData.value = ViewState.Idle
                showSuccessDialog()
            } else {
                viewStateLiveData.value = ViewState.Loading(loading = false, loadingType = null)
                showNonSuccessDialog()
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

//======================BILLING CLIENT==================

    private fun setupBillingClient() {
        billingClient = BillingClient.newBuilder(this)
            .setListener { billingResult, list ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null && list.isNotEmpty()) {
                    for (purchase in list) {
                        purchase.skus.forEach {
                            if (it == skuId) {
                                processAcknowledge(purchase)
                            }
                        }
                    }
                } else if (billingResult.responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
                    viewStateLiveData.value = ViewState.Error(ErrorType.PURCHASE, billingResult.responseCode)
                }
            }.enablePendingPurchases()
            .build()
        connectBillingClient()
    }

    private fun connectBillingClient() {
        // When offline, the dialog is shown and no connection is attempted; only a later
        // queryPurchases call retries connectBillingClient.
        if (!sessionManager.isConnectedToInternet) {
            showNoInternetDialog()
            return
        } else {
            // Skips startConnection when the client is already connected.
            if (!billingClient.isReady) {
                billingClient.startConnection(object : BillingClientStateListener {
                    // No reconnect happens here; while the client is not ready, queryPurchases
                    // returns null and calls connectBillingClient again.
                    override fun onBillingServiceDisconnected() {
                    }

                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        // Any setup code other than OK leaves the price unset and the screen state
                        // unchanged.
                        if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                            querySkuDetails()
                            // A Loading state with loading false makes handleLoading hide the
                            // overlay.
                            viewStateLiveData.value = ViewState.Loading(loading = false, loadingType = null)
                        }
                    }
                })
            }
        }
    }

    private fun querySkuDetails()  {
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(listOf(DISABLE_ID_SKU)).setType(BillingClient.SkuType.INAPP)
        billingClient.querySkuDetailsAsync(params.build()) { result, list ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                list.forEach {
                    skuDetailsMap[it.sku] = it
                    // Only the entry for skuId updates the price label; updatePrice moves the
                    // write onto the main dispatcher.
                    if (it.sku == skuId) updatePrice(it.price)
                }
            }
        }
    }
    /**
     * Returns null when the client is not ready and starts a reconnect; processAcknowledge treats
     * that null like a missing purchase and reports error -1.
     */
    suspend fun queryPurchases(): List<Purchase>? {
        if (billingClient.isReady) {
            val result = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
            return result.purchasesList
        } else {
            connectBillingClient()
            return null
        }
    }

    private fun launchBillingFlow() {
        val skuDetails = skuDetailsMap[skuId] ?: return
        val billingParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()

        billingClient.launchBillingFlow(this, billingParams)

    }

    /**
     * Suspends until the acknowledge callback resumes it; the BillingResult is dropped, so success
     * or failure is learned only by the polling loop in processAcknowledge.
     */
    suspend fun acknowledgePurchase(purchaseToken: String) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        suspendCoroutine<BillingResult> { continuation -> billingClient.acknowledgePurchase(acknowledgePurchaseParams) { continuation.resume(it) } }
    }
    //=======================UI===========================

    private fun handleLoading(loading: Boolean, type: LoadingType?) {
        if (loading) {
            when (type) {
                LoadingType.PURCHASE -> {
                    showPurchaseLoading()
                }
                LoadingType.ACKNOWLEDGE ->{
                    showAcknowledgeLoading()

                }
                // Loading with a null type changes nothing on screen.
                null -> {}
            }
        } else {
            hideLoadDialog()
        }
    }


    private fun showPurchaseLoading() {
        binding.tvLoadTitle.setText(R.string.p_load_title_load_purchase)
        // The title text is replaced even when the overlay is already visible; the visibility
        // check only avoids a redundant show.
        if (binding.loadDialog.visibility == View.GONE) {
            binding.loadDialog.makeVisible()
        }
    }

    private fun showAcknowledgeLoading() {
        binding.tvLoadTitle.setText(R.string.p_load_title_acknowledge)
        if (binding.loadDialog.visibility == View.GONE) {
            binding.loadDialog.makeVisible()
        }
    }
    private fun hideLoadDialog() {
        if (binding.loadDialog.visibility == View.VISIBLE) {
            binding.loadDialog.makeGone()
        }
    }

    private fun handleError(type: ErrorType, code: Int) {
        when (type) {
            ErrorType.PURCHASE -> {
                showErrorDialog(code)
            }
            ErrorType.NETWORK -> {
                showNoInternetDialog()
            }
        }
    }

    private fun showNoInternetDialog() {
        MaterialAlertDialogBuilder(this, R.style.myDialog)
            .setTitle(R.string.p_internet_alert_title)
            .setMessage(R.string.p_internet_alert_message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    private fun showErrorDialog(code: Int) {
        // A code of 6, for example, adds a second line reading "(code 6)" under the localized
        // error message.
        val message = getString(R.string.p_error_message) + "\n" + "(code $code)"
        MaterialAlertDialogBuilder(this, R.style.myDialog)
            .setTitle(R.string.p_error_title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * Shown after the polling loop sees the purchase acknowledged; OK closes the screen.
     */
    private fun showCongratulationDialog() {
        val dialog = ConfirmDialog(this)
        dialog.setTitle(R.string.p_congratulation_title)
        dialog.setMessage(R.string.p_congratulation_message)
        dialog.setPositive(R.string.ok) {
            finish()
        }
        dialog.show()
    }

    private fun showSuccessDialog() {
        val dialog = ConfirmDialog(this)
        dialog.setTitle(R.string.p_success_title)
        dialog.setMessage(R.string.p_success_message)
        dialog.setPositive(R.string.ok) {
            finish()
        }
        dialog.show()
    }

    private fun showNonSuccessDialog() {
        val dialog = ConfirmDialog(this)
        dialog.setTitle(R.string.p_nonsuccess_title)
        dialog.setMessage(R.string.p_nonsuccess_message)
        // Closes this screen and opens ReportBugActivity with the extra issue_type set to 0.
        dialog.setPositive(R.string.p_nonsuccess_positive) {
            finish()
            startActivity(Intent(this, ReportBugActivity::class.java).putExtra("issue_type", 0))
        }
        dialog.setNegative(R.string.cancel, null)
        dialog.show()
    }

    //======================HELPER===================

    private fun updatePrice(price: String) {
        // Runs in lifecycleScope, so the label write is dropped if the activity is destroyed
        // first.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                binding.tvPrice.text = price
            }
        }
    }

    private fun processAcknowledge(purchase: Purchase) {
        // The overlay switches to the acknowledge title before the coroutine starts.
        viewStateLiveData.value = ViewState.Loading(loading = true, loadingType = LoadingType.ACKNOWLEDGE)
        var shouldCheck = true
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // The first acknowledgement is sent before polling starts; the loop then checks
                // the outcome.
                acknowledgePurchase(purchase.purchaseToken)
                // Poll the purchase state until it is acknowledged or fails
                while (shouldCheck) {
                    // Each pass waits three seconds; a purchase that stays PENDING keeps the loop
                    // running until lifecycleScope is cancelled when the activity is destroyed.
                    delay(3000)
                    val purchases = queryPurchases()
                    // Takes the first owned purchase that shares any sku with the purchase being
                    // processed.
                    val currentPurchase = purchases?.filter { thisPurchase ->
                        thisPurchase.skus.firstOrNull { purchase.skus.contains(it) } != null
                    }?.firstOrNull()
                    // A null list (client not ready) and a list with no match both end polling
                    // with error -1.
                    if (currentPurchase == null) {
                        shouldCheck = false
                        viewStateLiveData.value = ViewState.Error(ErrorType.PURCHASE, -1)
                        break
                    }
                    when (currentPurchase.purchaseState) {
                        Purchase.PurchaseState.PENDING -> {}
                        Purchase.PurchaseState.PURCHASED -> {
                            if (!currentPurchase.isAcknowledged) {
                                // The purchase is complete but not yet acknowledged, so another
                                // acknowledgement is sent and the next pass, three seconds later,
                                // checks again.
                                acknowledgePurchase(currentPurchase.purchaseToken)
                            } else {
                                shouldCheck = false
                                // Stores the token and premium flag before Idle, whose observer
                                // also calls setPremiumPref.
                                myPref.purchaseToken = currentPurchase.purchaseToken
                                myPref.isPremium = true
                                viewStateLiveData.value = ViewState.Idle
                                showCongratulationDialog()
                                break
                            }
                        }
                        // An unspecified state ends polling with error -1.
                        Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                            shouldCheck = false
                            viewStateLiveData.value = ViewState.Error(ErrorType.PURCHASE, -1)
                            break
                        }
                    }
                }
            }
        }
    }

    private fun setPremiumPref() {
        myPref.isPremium = true
    }

    override fun onBackPressed() {
        ActivityHooks.onBackPressed()
        // Back does nothing while the loading overlay is visible, so the screen stays open during
        // a purchase or acknowledgement; the ActivityHooks call still runs.
        if (binding.loadDialog.visibility != View.VISIBLE) {
            super.onBackPressed()
        }
    }

    /**
     * Any Flags event posted to the default EventBus closes this screen, and it is delivered on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun destroyActivity(destroyActivityEvent: Flags) {
        finish()
    }

    //======================SEALED CLASS===================
    sealed class ViewState {
        object Idle: ViewState()
        /**
         * With loading false the overlay is hidden whatever loadingType is; with loading true a
         * null type changes nothing.
         */
        data class Loading(val loading: Boolean, val loadingType: LoadingType?): ViewState()
        /**
         * code holds the billing response code from the listener, or -1 when polling fails.
         */
        data class Error(val type: ErrorType, val code: Int): ViewState()
    }

    enum class ErrorType {
        /**
         * NETWORK makes handleError show the no-internet dialog, and PURCHASE shows the error
         * dialog with its code.
         */
        NETWORK, PURCHASE
    }

    enum class LoadingType {
        PURCHASE, ACKNOWLEDGE
    }
}
