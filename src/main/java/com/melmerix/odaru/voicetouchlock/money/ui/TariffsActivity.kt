/*
 * Shows the subscription plans screen: an auto-scrolling page carousel, three selectable tariff
 * cards with prices, and a button that starts, changes or reports the current subscription through
 * the Play Billing client. Each onPostResume reconnects the billing client. querySkuDetails then
 * loads product details, any purchase restored into preferences, the live subscriptions and the
 * purchase history, and refreshUi redraws the screen from the fields it filled. Purchases finished
 * in the billing flow come back through the listener built in setupBillingClient, and
 * processAcknowledge acknowledges and polls them until they are confirmed. Restore requests go to
 * PurchaseHelper, whose LiveData result is observed from onCreate.
 */
package com.melmerix.odaru.voicetouchlock.money.ui

import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.databinding.ActivityTariffsBinding
import com.melmerix.odaru.voicetouchlock.settings.ReportBugActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.JsonObject

import app.base.prefs.AppPrefs
import app.base.prefs.MainPrefs
import app.dialogs.CantRestoreDialog
import app.dialogs.ConfirmDialog
import app.dialogs.LoadingPurchaseDialog
import app.money.helper.PurchaseHelper
import app.billing.model.PremiumStatus
import app.tariffs.pages.PageArrowsFragment
import app.tariffs.pages.PageDemoFragment
import app.tariffs.pages.PageKidsFragment
import app.tariffs.pages.PageNetflixFragment
import app.base.apps.NetworkChecker
import app.base.apps.NoSelectMovementMethod
import app.base.apps.addDays
import app.base.apps.addMonths
import app.base.apps.addYear
import app.base.apps.dpToPx
import app.base.apps.fadeIn
import app.base.apps.fadeOut
import app.base.apps.getSimpleDate
import app.base.apps.makeGone
import app.base.apps.makeVisible
import app.base.apps.setLanguage
import app.base.apps.toDate

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import timber.log.Timber

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Date
import java.util.Locale

class TariffsActivity : DaggerAppCompatActivity(R.layout.activity_tariffs) {

    /**
     * Each constant carries a subscription product id. That id is the key into skuDetailsMap and
     * is compared with the skus of purchases, so it must match the ids queried in querySkuDetails.
     */
    enum class Tariff(val sku: String) { MONTH("com.lock.my.touch.subscription.3m"), HALF("com.lock.my.touch.subscription.6m"), YEAR("com.lock.my.touch.subscription.1y") }
    /**
     * The behavior flag 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
     * visible page is resumed. The four page fragments are created once, when the adapter is
     * built, and kept in a fixed list.
     */
    class TariffPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, 1) {
        val fragments = listOf(PageDemoFragment(), PageKidsFragment(), PageNetflixFragment(), PageArrowsFragment())
        override fun getCount() = fragments.size
        override fun getItem(position: Int) = fragments[position]
    }

    /**
     * CreateMethod.BIND binds to the view tree already inflated from the layout id passed to the
     * activity constructor, so it must not be read before super.onCreate sets the content.
     */
    private val binding by viewBinding(ActivityTariffsBinding::class.java, CreateMethod.BIND)

    @Inject
    lateinit var mainPref: MainPrefs
    @Inject
    lateinit var myPref: AppPrefs
    @Inject
    lateinit var purchaseHelper: PurchaseHelper
    @Inject
    lateinit var sessionManager: NetworkChecker
    private lateinit var billingClient: BillingClient
    /**
     * The subscription shown as current. It is either built from a restored purchase in
     * preferences or taken from a live auto-renewing purchase. Null means the screen shows the
     * free or trial state.
     */
    private var purchase: Purchase? = null
    /**
     * Null until the history query finishes. An empty list and null both count as "no history" in
     * the trial and expiry checks.
     */
    private var purchaseHistory: List<PurchaseHistoryRecord>? = null
    /**
     * One loading dialog shared by the acknowledge and restore flows. The show methods only change
     * its message once it exists.
     */
    private var dialog: LoadingPurchaseDialog? = null
    /**
     * Keyed by product id and filled by querySkuDetails. Every price, description and
     * purchase-flow method silently skips a tariff whose details are not in the map yet.
     */
    private val skuDetailsMap = HashMap<String, SkuDetails>()
    private var trialAvailable = true
    /**
     * Defaults to YEAR, but updatePurchaseInfo always reselects a tariff during refreshUi: the
     * purchased one, or HALF when there is no purchase.
     */
    private var selectedTariff = Tariff.YEAR
    /**
     * Bound to the main looper so the auto-scroll runnable can touch the ViewPager. onDestroy
     * clears it.
     */
    private val handler = Handler(Looper.getMainLooper())


    /**
     * Builds one dot view per page, tagged with its index, so updateTabDots can highlight the dot
     * at the selected position.
     */
    private fun setupViewPager() {
        val p = TariffPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = p
        for (i in 0 until p.count) {
            val view = View(this)
            view.tag = i
            view.setBackgroundResource(R.drawable.tab_dot_default)
            view.isClickable = false
            // Each dot is 12dp square with an 8dp margin on every side.
            binding.tabDots.addView(view, LinearLayout.LayoutParams(dpToPx(12), dpToPx(12)).apply {
                val margin = dpToPx(8)
                setMargins(margin, margin, margin, margin)
            })
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            override fun onPageScrollStateChanged(p0: Int) {}
            override fun onPageSelected(pos: Int) { updateTabDots(pos) }
        })

        // The listener only fires on page changes, so the first dot is highlighted by hand for the
        // initial page.
        updateTabDots(0)

        // Auto-scrolls the pages every 4 seconds, wrapping around to the first one
        val runnable = object : Runnable {
            override fun run() {
                var index = binding.viewPager.currentItem + 1
                // With four pages, index 3 plus one becomes 4, which exceeds count minus one, so
                // the pager returns to page 0.
                if (index > p.count - 1) index = 0
                binding.viewPager.setCurrentItem(index, true)
                // The runnable re-posts itself, so scrolling continues until onDestroy removes all
                // handler callbacks.
                handler.postDelayed(this, 4000)
            }
        }
        // The first move happens 4 seconds after setup, not immediately.
        handler.postDelayed(runnable, 4000)
    }
    private fun updateTabDots(position: Int) {
        for(i in 0 until binding.tabDots.childCount) binding.tabDots.getChildAt(i).setBackgroundResource(if (position == i) R.drawable.tab_dot_selected else R.drawable.tab_dot_default)
    }

    /**
     * The order matters. Prices and purchase info run first because updatePurchaseInfo selects a
     * tariff. The state methods then set the title and spans. updateSubscribeButton runs last so
     * its label, which also looks at trialAvailable, overrides the one the state methods set. Only
     * then is the content faded in.
     */
    private fun refreshUi() {
        updatePrices()
        updatePurchaseInfo()
        if (purchase != null) showSubscribedState() else showFreeTrialState()
        updateSubscribeButton()
        setLoading(false)
    }
    /**
     * Loading hides the content at once. Finishing fades it back in and fades the progress bar
     * out.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            makeGone(binding.container)
            makeVisible(binding.progressBar)
        } else {
            fadeIn(binding.container)
            fadeOut(binding.progressBar)
        }
    }

    /**
     * Gives the chosen card a 2dp accent stroke and the other two a 1dp secondary stroke, then
     * writes that tariff's description.
     */
    private fun selectTariff(t: Tariff) {
        selectedTariff = t
        val strokeWidthEnabled = dpToPx(2)
        val strokeColorEnabled = resources.getColor(R.color.colorAccent)
        val strokeWidthDisabled = dpToPx(1)
        val strokeColorDisabled = resources.getColor(R.color.colorSecondaryText)
        println("my_debug: selectTariff $t")
        var descriptionStr = ""
        when(t) {
            Tariff.MONTH -> {
                binding.cardLeft.strokeWidth = strokeWidthEnabled
                binding.cardLeft.strokeColor = strokeColorEnabled
                binding.cardCenter.strokeWidth = strokeWidthDisabled
                binding.cardCenter.strokeColor = strokeColorDisabled
                binding.cardRight.strokeWidth = strokeWidthDisabled
                binding.cardRight.strokeColor = strokeColorDisabled
                if (skuDetailsMap.containsKey(Tariff.MONTH.sku)) {
                    val details = skuDetailsMap[Tariff.MONTH.sku]!!
                    val currency = details.priceCurrencyCode
                    // Converts micros to units, e.g. 5,990,000 micros becomes 5.99, so the text
                    // reads "USD 5.99" for a USD price. The description stays empty if the details
                    // have not loaded.
                    val price = details.priceAmountMicros.toFloat() / 1000000
                    val priceStr = "$currency $price"
                    descriptionStr = String.format(getString(R.string.tariffs_description_month), priceStr)
                }
            }
            Tariff.HALF -> {
                binding.cardLeft.strokeWidth = strokeWidthDisabled
                binding.cardLeft.strokeColor = strokeColorDisabled
                binding.cardCenter.strokeWidth = strokeWidthEnabled
                binding.cardCenter.strokeColor = strokeColorEnabled
                binding.cardRight.strokeWidth = strokeWidthDisabled
                binding.cardRight.strokeColor = strokeColorDisabled
                if (skuDetailsMap.containsKey(Tariff.HALF.sku)) {
                    val details = skuDetailsMap[Tariff.HALF.sku]!!
                    val currency = details.priceCurrencyCode
                    val price = details.priceAmountMicros.toFloat() / 1000000
                    val priceStr = "$currency $price"
                    descriptionStr = String.format(getString(R.string.tariffs_description_half), priceStr)
                }
            }
            Tariff.YEAR -> {
                binding.cardLeft.strokeWidth = strokeWidthDisabled
                binding.cardLeft.strokeColor = strokeColorDisabled
                binding.cardCenter.strokeWidth = strokeWidthDisabled
                binding.cardCenter.strokeColor = strokeColorDisabled
                binding.cardRight.strokeWidth = strokeWidthEnabled
                binding.cardRight.strokeColor = strokeColorEnabled
                if (skuDetailsMap.containsKey(Tariff.YEAR.sku)) {
                    val details = skuDetailsMap[Tariff.YEAR.sku]!!
                    val currency = details.priceCurrencyCode
                    val price = details.priceAmountMicros.toFloat() / 1000000
                    val priceStr = "$currency $price"
                    descriptionStr = String.format(getString(R.string.tariffs_description_year), priceStr)
                }
            }
        }
        binding.cardLeft.invalidate()
        binding.cardCenter.invalidate()
        binding.cardRight.invalidate()
        binding.tariffDescription.text = descriptionStr
        // Called here because a selection change can alter the button label once purchase or trial
        // state is known.
        updateSubscribeButton()
    }

    private fun updatePurchaseInfo() {
        if (purchase != null) {
            // Marks as selected each purchased sku that matches a known tariff. For a purchase
            // with one sku, the card of that sku ends up highlighted.
            purchase!!.skus.forEach { sku ->
                Tariff.values().find { it.sku == sku }?.also { selectTariff(it) }
            }
            // The description is hidden while subscribed; the plan and end-date rows are shown
            // instead.
            makeGone(binding.tariffDescription)
            // Only the first sku of the purchase is used for the plan text and the expiry. Nothing
            // here runs until that sku's details are loaded.
            val sku = purchase!!.skus[0]
            if (skuDetailsMap.containsKey(sku)) {
                val details = skuDetailsMap[sku]!!
                val currency = details.priceCurrencyCode
                val price = details.priceAmountMicros.toFloat() / 1000000
                val priceStr = "$currency $price"
                Timber.d("currency $currency, price $price, priceStr $priceStr")
                binding.lastTariff.text = when (sku) {
                    Tariff.MONTH.sku -> String.format(getString(R.string.tariffs_plan_month), priceStr)
                    Tariff.HALF.sku -> String.format(getString(R.string.tariffs_plan_half), priceStr)
                    Tariff.YEAR.sku -> String.format(getString(R.string.tariffs_plan_year), priceStr)
                    else -> ""
                }
                val purchaseDate = purchase!!.purchaseTime.toDate()
                // Treated as new when there is no history, or when the history already holds this
                // purchase token.
                val isNewPurchase = purchaseHistory.isNullOrEmpty() || purchaseHistory!!.map { r -> r.purchaseToken }.contains(purchase!!.purchaseToken)
                // For a new purchase the end date is 30 days after the purchase time. Otherwise
                // MONTH adds three months and YEAR adds one year. Any other sku, including HALF,
                // yields an empty string, and the check below then hides the end-date row.
                val expirationDate = purchase!!.skus[0].let { sku->
                    when (sku) {
                        Tariff.MONTH.sku -> if (isNewPurchase) purchaseDate.addDays(30) else purchaseDate.addMonths(3)
                        Tariff.YEAR.sku -> if (isNewPurchase) purchaseDate.addDays(30) else purchaseDate.addYear(1)
                        else -> ""
                    }
                }.let { if (it is String) it else getSimpleDate(it as Date) }
                binding.endDate.text = expirationDate

                if (expirationDate.isEmpty()) { makeGone(binding.endDate); makeGone(binding.endDateLabel) }
            }
        } else {
            // With no purchase, the middle card is preselected and the plan and end-date rows are
            // hidden.
            selectTariff(Tariff.HALF)
            makeGone(binding.lastTariffLabel); makeGone(binding.lastTariff)
            makeGone(binding.endDateLabel); makeGone(binding.endDate)
        }
    }

    /**
     * A purchase gives the change-plan label. Otherwise the label is try-free while a trial is
     * available, and subscribe when it is not.
     */
    private fun updateSubscribeButton() {
        binding.button.setText(when {
            purchase != null -> R.string.tariffs_change_plan
            trialAvailable -> R.string.tariffs_try_free
            else -> R.string.tariffs_subscribe
        })
    }
    /**
     * Does nothing until the MONTH details are loaded, because the struck-through full prices of
     * the other tariffs are derived from its price f.
     */
    private fun updatePrices() {
        if (!skuDetailsMap.containsKey(Tariff.MONTH.sku)) return
        val f = skuDetailsMap[Tariff.MONTH.sku]!!.priceAmountMicros.toFloat() / 1000000
        val currency = skuDetailsMap[Tariff.MONTH.sku]!!.priceCurrencyCode
        // Takes the first letter of the letters in that string, upper-cased in the default locale,
        // as the per-month suffix. For a string like "3 months" this gives "M". The string must
        // contain at least one letter.
        val month = getString(R.string.tariffs_months_3).filter { it.isLetter() }.uppercase(Locale.getDefault()).subSequence(0, 1)
        for (s in skuDetailsMap.values) {
            val price = s.priceAmountMicros / 1000000f
            when(s.sku) {
                Tariff.MONTH.sku -> {
                    binding.monthPrice.text = "$currency $price"
                    // The MONTH price is divided by 3 for the per-month figure. For example, 2.99
                    // gives "1.00".
                    binding.monthMonthPrice.text = "$currency ${String.format("%.2f", price / 3)}/$month"
                }
                Tariff.HALF.sku -> {
                    // The struck-through full price of HALF is twice the MONTH price. With f =
                    // 2.99 it shows 5.98, and the per-month figure is the HALF price divided by 6.
                    binding.halfFullPrice.text = "$currency ${String.format("%.2f", 2*f)}"
                    binding.halfMonthPrice.text = "$currency ${String.format("%.2f", price / 6)}/$month"
                    binding.halfPrice.text = "$currency $price"
                }
                Tariff.YEAR.sku -> {
                    // The struck-through full price of YEAR is four times the MONTH price, printed
                    // without two-decimal formatting. With f = 2.99 it shows 11.96. The per-month
                    // figure divides the YEAR price by 12.
                    binding.yearFullPrice.text = "$currency ${4*f}"
                    binding.yearMonthPrice.text = "$currency ${String.format("%.2f", price / 12)}/$month"
                    binding.yearPrice.text = "$currency $price"
                }
            }
        }
    }

    /**
     * Shows the loading dialog and asks PurchaseHelper for the purchase state. The answer arrives
     * through the observer registered in observeRestoreResult.
     */
    private fun restorePurchase() {
        Timber.d("restorePurchase")
        showLoadPurchaseDialog()
        purchaseHelper.updatePurchaseState(true)
    }
    private fun observeRestoreResult() {
        // Registered in onCreate. If the LiveData already holds a value when the activity becomes
        // active, that value is delivered too. PREMIUM sets isPurchased, SUBSCRIBED sets
        // isSubscribed, and both show the success dialog. Any other status opens the help dialog.
        purchaseHelper.purchaseState.observe(this, Observer<PremiumStatus> { status ->
            Timber.d("restorePurchase result $status")
            when (status) {
                PremiumStatus.PREMIUM -> { myPref.isPurchased = true; showSuccess() }
                PremiumStatus.SUBSCRIBED -> { myPref.isSubscribed = true; showSuccess() }
                else -> showHelpDialog()
            }
        })
    }

    private fun openSubscriptionManagement() {
        val url = StringBuilder("https://play.google.com/store/account/subscriptions?")
        // When a purchase exists, its first sku is added as a query parameter before the package
        // name, so the store page can open on that subscription.
        if (purchase != null) {
            url.append("sku=").append("${purchase!!.skus[0]}&")
        }
        url.append("package=").append(packageName)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()))
        startActivity(intent)
    }
    private fun showSubscribedState() {
        binding.toolbar.setTitle(R.string.tariffs_title_subscribed)
        binding.button.setText(R.string.tariffs_change_plan)

        // The Google Play phrase must occur inside the info text. indexOf returns -1 otherwise,
        // and the span bounds would be invalid.
        val infoText = getString(R.string.tariffs_info_2)
        val googlePlay = getString(R.string.tariffs_google_play)
        val googlePlayStartPos = infoText.indexOf(googlePlay)
        val googlePlayEndPos = googlePlayStartPos + googlePlay.length

        val ss = SpannableStringBuilder(infoText)
        ss.setSpan(StyleSpan(Typeface.BOLD), googlePlayStartPos, googlePlayEndPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorAccent)), googlePlayStartPos, googlePlayEndPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The clickable span opens subscription management. updateDrawState keeps the accent color
        // and drops the underline so the link matches the bold colored text.
        ss.setSpan(object : ClickableSpan() { override fun onClick(widget: View) { openSubscriptionManagement() }
            override fun updateDrawState(ds: TextPaint) { super.updateDrawState(ds); ds.isUnderlineText = false; ds.color = resources.getColor(R.color.colorAccent) }
        }, googlePlayStartPos, googlePlayEndPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The custom movement method makes the ClickableSpans respond to taps. The view itself is
        // kept non-clickable and non-long-clickable.
        binding.textInfo.movementMethod = NoSelectMovementMethod.getInstance()
        binding.textInfo.isClickable = false
        binding.textInfo.isLongClickable = false
        binding.textInfo.text = ss
    }
    private fun showFreeTrialState() {
        binding.toolbar.setTitle(R.string.tariffs_title)
        binding.button.setText(R.string.tariffs_try_free)

        // Both the restore phrase and the Google Play phrase must occur in this text. Each gets
        // bold, accent color and a click handler: restore runs restorePurchase, and Google Play
        // opens subscription management.
        val infoText = getString(R.string.tariffs_info_1)
        val restore = getString(R.string.tariffs_restore)
        val googlePlay = getString(R.string.tariffs_google_play)
        val restoreStartPos = infoText.indexOf(restore)
        val restoreEnd = restoreStartPos + restore.length
        val googlePlayStartPos = infoText.indexOf(googlePlay)
        val googlePlayEndPos = googlePlayStartPos + googlePlay.length

        val ss = SpannableStringBuilder(infoText)
        ss.setSpan(StyleSpan(Typeface.BOLD), restoreStartPos, restoreEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorAccent)), restoreStartPos, restoreEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : ClickableSpan() { override fun onClick(widget: View) { restorePurchase() }
            override fun updateDrawState(ds: TextPaint) { super.updateDrawState(ds); ds.isUnderlineText = false; ds.color = resources.getColor(R.color.colorAccent) }
        }, restoreStartPos, restoreEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(StyleSpan(Typeface.BOLD), googlePlayStartPos, googlePlayEndPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorAccent)), googlePlayStartPos, googlePlayEndPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : ClickableSpan() { override fun onClick(widget: View) { openSubscriptionManagement() }
            override fun updateDrawState(ds: TextPaint) { super.updateDrawState(ds); ds.isUnderlineText = false; ds.color = resources.getColor(R.color.colorAccent) }
        }, googlePlayStartPos, googlePlayEndPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.textInfo.movementMethod = NoSelectMovementMethod.getInstance()
        binding.textInfo.isClickable = false
        binding.textInfo.isLongClickable = false
        binding.textInfo.text = ss
    }

    private fun setupBillingClient() {
        Timber.d("setupBillingClient")
        // The listener handles results of launchBillingFlow. Only purchases that contain the
        // currently selected tariff's sku are acknowledged. Any failure other than a user cancel
        // shows the error dialog.
        billingClient = BillingClient.newBuilder(this).setListener(object : PurchasesUpdatedListener {
            override fun onPurchasesUpdated(billingResult: BillingResult, mutableList: MutableList<Purchase>?) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !mutableList.isNullOrEmpty()) {
                    for (purchase in mutableList) {
                        for (sku in purchase.skus.iterator()) {
                            if (sku == selectedTariff.sku) {
                                println("my_debug: billingResult sku $sku")
                                processAcknowledge(purchase)
                            }
                        }
                    }
                } else if (billingResult.responseCode != BillingClient.BillingResponseCode.USER_CANCELED) showErrorDialog()
            }
        }).enablePendingPurchases().build()
    }
    /**
     * Runs on every resume. Without internet it shows a dialog and stops. Otherwise it shows the
     * loader and reuses a ready client, or connects first and queries details only after a
     * successful setup.
     */
    private fun startConnection() {
        Timber.d("startConnection ${sessionManager.isConnectedToInternet}")
        if (!sessionManager.isConnectedToInternet) { showNoInternetDialog(); return }
        setLoading(true)
        if (!billingClient.isReady)  {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) querySkuDetails()
                }
                // On disconnect, the whole start sequence runs again, including the internet
                // check.
                override fun onBillingServiceDisconnected() { startConnection() }
            })
        } else querySkuDetails()
    }
    /**
     * Starts a new subscription purchase for the selected tariff. It does nothing while that
     * tariff's details are missing.
     */
    private fun launchPurchaseFlow() {
        if (skuDetailsMap.containsKey(selectedTariff.sku)) {
            val skuDetails = skuDetailsMap[selectedTariff.sku]!!
            val billingFlowParams: BillingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            billingClient.launchBillingFlow(this, billingFlowParams)
        }
    }
    private fun changeSubscription() {
        if (purchase == null) return
        if (!skuDetailsMap.containsKey(selectedTariff.sku)) return
        // The token "empty" marks a purchase built from restored preferences in querySkuDetails.
        // There is no real token to replace, so a plain purchase flow is started instead.
        if (purchase!!.purchaseToken == "empty") { launchPurchaseFlow(); return }
        println("my_debug: changeSubscription")
        val skuDetails = skuDetailsMap[selectedTariff.sku]!!
        val b = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
        // Passing the old purchase token makes the billing flow replace the current subscription
        // with the selected one.
        val params = BillingFlowParams.newBuilder().setSubscriptionUpdateParams(b.setOldSkuPurchaseToken(purchase!!.purchaseToken).build()).setSkuDetails(skuDetails).build()
        billingClient.launchBillingFlow(this, params)
    }
    private fun querySkuDetails() {
        // Asks for the details of all three tariff ids as subscriptions.
        val builder = SkuDetailsParams.newBuilder().setSkusList(enumValues<Tariff>().map { tt -> tt.sku }).setType(BillingClient.SkuType.SUBS)
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                // Wraps the callback API in suspendCoroutine so the next steps run only after the
                // details arrive. A null list leaves the map unchanged.
                suspendCoroutine<List<SkuDetails>?> { continuation ->
                    billingClient.querySkuDetailsAsync(builder.build()) { _, list -> continuation.resume(list) }
                }
            }
            result?.forEach { skuDetailsMap[it.sku] = it }
            val restoredPurchase = myPref.restoredPurchase
            val currentTimeMillis = System.currentTimeMillis()
            // A restored purchase without an expiry time counts as still valid
            if (restoredPurchase != null && (restoredPurchase.expiryTimeMillis ?: currentTimeMillis + 1) > currentTimeMillis) {
                val purchaseJson = JsonObject()
                purchaseJson.addProperty("orderId", restoredPurchase.orderId)
                purchaseJson.addProperty("packageName", packageName)
                purchaseJson.addProperty("productId", restoredPurchase.productId)
                // The restored record is turned into the JSON fields a Purchase reads, with an
                // empty signature and the marker token, so the rest of the screen can treat it
                // like a live purchase.
                purchaseJson.addProperty("purchaseTime", restoredPurchase.startTimeMillis)
                purchaseJson.addProperty("purchaseState", restoredPurchase.stateCode)
                purchaseJson.addProperty("purchaseToken", "empty")
                purchase = Purchase(purchaseJson.toString(), "")
            }
            val purchases = withContext(Dispatchers.IO) { queryPurchases() }
            // A live purchase that is PURCHASED and auto-renewing replaces the restored one. If
            // several match, the last in the list wins.
            purchases.forEach { if (it.purchaseState == Purchase.PurchaseState.PURCHASED && it.isAutoRenewing) purchase = it }
            purchaseHistory = withContext(Dispatchers.IO) {
                suspendCoroutine<List<PurchaseHistoryRecord>> { continuation ->
                    billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS) { _, list -> continuation.resume(list ?: listOf()) }
                }
            }

            // A trial counts as available when there are current purchases or when no history
            // exists. With an empty purchase list but some history, it is not available.
            trialAvailable = purchases.isNotEmpty() || purchaseHistory.isNullOrEmpty()

            // Already on the main dispatcher of lifecycleScope. The explicit switch makes sure
            // refreshUi touches views on the main thread.
            withContext(Dispatchers.Main) { refreshUi() }
        }
    }
    /**
     * Suspends until the acknowledge callback fires. The returned result is not examined;
     * processAcknowledge checks the outcome by polling instead.
     */
    private suspend fun acknowledgePurchase(purchaseToken: String) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        suspendCoroutine<BillingResult> { continuation -> billingClient.acknowledgePurchase(acknowledgePurchaseParams) { continuation.resume(it) } }
    }
    /**
     * Suspends until the list of current subscription purchases arrives.
     */
    private suspend fun queryPurchases() = suspendCoroutine<List<Purchase>> { continuation ->
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, list -> continuation.resume(list) }
    }
    /**
     * Shows the acknowledge dialog, sends the acknowledgement, and then polls every 3 seconds,
     * matching current purchases to the bought one by any shared sku.
     */
    private fun processAcknowledge(p: Purchase) {
        showAcknowledgeDialog()
        var ack = true
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                acknowledgePurchase(p.purchaseToken)
                // Polls the subscriptions every 3 seconds until the purchase is acknowledged or fails
                while (ack) {
                    delay(3000)
                    val subsPurchases = queryPurchases()
                    val purchase = subsPurchases.filter { pp -> pp.skus.any { p.skus.contains(it) } }
                    val purchaseData = purchase.firstOrNull()
                    // A missing or unspecified purchase ends the polling with the error dialog.
                    // Cancelling the coroutine stops the loop at the next suspension.
                    if (purchaseData == null || purchaseData.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                        ack = false
                        showErrorDialog()
                        cancel()
                    } else if (purchaseData.purchaseState == Purchase.PurchaseState.PURCHASED && !purchaseData.isAcknowledged) {
                        acknowledgePurchase(p.purchaseToken)
                    } else if (purchaseData.purchaseState == Purchase.PurchaseState.PURCHASED && purchaseData.isAcknowledged) {
                        ack = false
                        showCongratulation()
                        // On success the token and subscribed flag are saved to preferences, and
                        // the congratulation dialog finishes the activity when OK is pressed.
                        myPref.purchaseToken = purchaseData.purchaseToken
                        myPref.isSubscribed = true
                        cancel()
                    }
                }
            }
        }
    }

    /**
     * Also clears the loading state, so the screen shows its content behind the dialog.
     */
    private fun showNoInternetDialog() {
        dismissDialog()
        setLoading(false)
        MaterialAlertDialogBuilder(this, R.style.myDialog)
            .setTitle(R.string.p_internet_alert_title).setMessage(R.string.p_internet_alert_message).setPositiveButton(R.string.ok, null).show() }
    private fun showErrorDialog() {
        MaterialAlertDialogBuilder(this, R.style.myDialog)
            .setTitle(R.string.p_error_title)
            .setMessage(R.string.p_error_message)
            .setPositiveButton(R.string.ok, null)
            .show() }
    /**
     * Both callbacks open another screen: one reports a bug with issue type 0, the other opens
     * manual restore.
     */
    private fun showHelpDialog() {
        dismissDialog()
        setLoading(false)
        val callback = object : CantRestoreDialog.Callback {
            override fun onReportBug() {
                startActivity(Intent(this@TariffsActivity, ReportBugActivity::class.java).putExtra("issue_type", 0))
            }
            override fun onFinished() {
                startActivity(Intent(this@TariffsActivity, ManualRestoreActivity::class.java))
            }
        }
        var lang = mainPref.language
        // Keeps only the first two characters of the stored language, so "pt-BR" becomes "pt". An
        // empty value falls back to "en".
        if (lang.length > 2) lang = lang.substring(0, 2)
        if (lang.isEmpty()) lang = "en"
        CantRestoreDialog(this, lang, callback).show()
    }
    /**
     * dismissDialog does not clear the field, so after the first call both show methods reuse the
     * same dialog instance and only change its message.
     */
    private fun showAcknowledgeDialog() {
        if (dialog == null) {
            dialog = LoadingPurchaseDialog(this, R.string.p_load_title_acknowledge)
            dialog?.show()
        } else dialog!!.setMessage(R.string.p_load_title_acknowledge)
    }
    private fun showLoadPurchaseDialog() {
        if (dialog == null) {
            dialog = LoadingPurchaseDialog(this, R.string.p_load_title_load_purchase)
            dialog?.show()
        } else dialog!!.setMessage(R.string.p_load_title_load_purchase)
    }
    private fun dismissDialog() { dialog?.dismiss()}
    /**
     * Pressing OK in the success dialog closes this activity.
     */
    private fun showSuccess() {
        dismissDialog()
        setLoading(false)
        ConfirmDialog(this).apply {
            setTitle(R.string.p_success_title)
            setMessage(R.string.p_success_message)
            setPositive(R.string.ok) { finish() }
        }.show()
    }
    private fun showCongratulation() {
        dismissDialog()
        setLoading(false)
        ConfirmDialog(this).apply {
            setTitle(R.string.p_congratulation_title)
            setMessage(R.string.p_congratulation_message)
            setPositive(R.string.ok) { finish() }
        }.show()
    }


    /**
     * Shows the loader until the first refreshUi. Billing data is not loaded here but in
     * onPostResume through startConnection.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLanguage()
        setLoading(true)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        setupViewPager()
        setupBillingClient()

        // Adds the strike-through flag on top of the existing paint flags, so the full prices
        // appear crossed out.
        binding.halfFullPrice.apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        binding.yearFullPrice.apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }


        binding.cardLeft.setOnClickListener { selectTariff(Tariff.MONTH) }
        binding.cardCenter.setOnClickListener { selectTariff(Tariff.HALF) }
        binding.cardRight.setOnClickListener { selectTariff(Tariff.YEAR) }

        binding.button.setOnClickListener { onSubscribeClicked() }

        Timber.d("onCreate")
        // Keeps only the letters of each duration string, so a string like "3 months" is shown as
        // "months". Whitespace is already removed by the letter filter, before the regex runs.
        val m3 = getString(R.string.tariffs_months_3).filter { it.isLetter() }
        binding.months3.text = Regex("\\s").replace(m3, "")
        val m6 = getString(R.string.tariffs_months_6).filter { it.isLetter() }
        binding.months6.text = Regex("\\s").replace(m6, "")
        val m12 = getString(R.string.tariffs_months_12).filter { it.isLetter() }
        binding.months12.text = Regex("\\s").replace(m12, "")

        // Registered once here so restore results reach the activity whenever restorePurchase
        // runs.
        observeRestoreResult()
    }
    /**
     * Picking the plan already owned (by first sku) shows a toast. Another plan goes to
     * changeSubscription. Without a purchase, a new purchase flow starts.
     */
    private fun onSubscribeClicked() {
        if (purchase != null ) {
            if (purchase!!.skus[0] == selectedTariff.sku)
                Toast.makeText(this, R.string.tariffs_subsctiption_same, Toast.LENGTH_LONG).show()
            else {
                changeSubscription()
            }
        } else launchPurchaseFlow()
    }


    /**
     * Reconnects and reloads billing data every time the activity resumes, for example after
     * returning from the store.
     */
    override fun onPostResume() {
        Timber.d("onPostResume")
        super.onPostResume()
        startConnection()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up button closes the screen.
            android.R.id.home -> { finish()}
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Ends the billing connection, closes the shared dialog and removes the auto-scroll runnable
     * so it does not keep reposting after the activity is gone.
     */
    override fun onDestroy() {
        Timber.d("onDestroy")
        billingClient.endConnection()
        dialog?.dismiss()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object
}
