/*
 * Hosts the settings screen: a navigation drawer, a toolbar and a bottom navigator over a nav-host
 * fragment, with a loading overlay that blocks input while the base app loads. On creation it
 * applies the saved language, syncs a one-time device record with Firestore, routes intent extras
 * to other screens, and then either sends the user to onboarding or starts the main service and
 * refreshes the purchase state. Premium status flows from PurchaseHelper into AppPrefs, whose
 * premiumLiveData then rebuilds the toolbar and drawer menus. EventBus events can finish the
 * activity or open the second page of the modes fragment.
 */
package com.melmerix.odaru.voicetouchlock.settings

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI

import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.lock.view.RateQualityWidget
import com.melmerix.odaru.voicetouchlock.money.ui.TariffsActivity
import com.melmerix.odaru.voicetouchlock.onboarding.OnboardingActivity
import com.melmerix.odaru.voicetouchlock.settings.language.LanguageActivity
import com.google.android.material.navigation.NavigationView

import app.base.BaseActivity
import app.money.helper.PurchaseHelper
import app.billing.model.PremiumStatus
import app.event.Flags
import app.event.Info
import app.event.Slot
import app.feedback.AppShare
import app.request.RequestBuilder
import app.settings.injectors.SettingsViewModel
import app.data.firestore.FireStoreData
import app.data.firestore.FireStoreRepository
import app.data.firestore.UiState
import app.settings.fragment.ModesFragment
import app.base.prefs.AppPrefs
import app.base.prefs.MiscPrefs
import app.ui.helper.OverlayParamsFactory
import app.base.apps.NotificationHelper
import app.base.apps.TimeUtil
import app.base.apps.canActivityDrawOverlays
import app.base.apps.fadeIn
import app.base.apps.fadeOut
import app.base.apps.getSecureId
import app.base.apps.makeGone
import app.base.apps.makeVisible
import app.base.apps.setLanguage
import app.base.apps.startMainService
import com.melmerix.odaru.voicetouchlock.databinding.ActivityMainBinding
import com.melmerix.odaru.voicetouchlock.databinding.ContentMainBinding

import javax.inject.Inject

import dagger.Lazy
import timber.log.Timber

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity() {
    @Inject
    lateinit var appIconPref: MiscPrefs
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var overlayParamsFactory: OverlayParamsFactory
    @Inject
    lateinit var myPref: AppPrefs
    @Inject
    lateinit var purchaseHelper: PurchaseHelper
    @Inject
    lateinit var menuHelper: AppShare
    /**
     * Lazy, so the Firestore repository is only created on the first get() inside
     * syncFirestoreData.
     */
    @Inject
    lateinit var fireStoreProvider: Lazy<FireStoreRepository>
    @Inject
    lateinit var notificationHelper: NotificationHelper
    /**
     * Lazy as well; it is only resolved when a rating with at least one star is submitted.
     */
    @Inject
    lateinit var feedbackHelper: Lazy<RequestBuilder>

    private lateinit var viewModel: SettingsViewModel
    /**
     * Both bindings are set in onCreate before any setup method runs, and every helper below
     * depends on them.
     */
    private lateinit var binding: ActivityMainBinding
    private lateinit var contentBinding: ContentMainBinding

    /**
     * Maps each purchase result onto a single preference flag. A null result is treated as CANCEL
     * and falls into the empty branch, so a cancelled or missing result leaves every flag
     * unchanged.
     */
    private fun observePurchase() {
        Timber.d("observePurchase")
        purchaseHelper.purchaseState.observe(this, Observer<PremiumStatus> { purchaseResult: PremiumStatus? ->
            Timber.d("purchaseResult $purchaseResult")
            when (purchaseResult ?: PremiumStatus.CANCEL) {
                PremiumStatus.PREMIUM -> myPref.isPurchased = true
                PremiumStatus.SUBSCRIBED -> {
                    myPref.isSubscribed = true
                }
                PremiumStatus.FREE -> myPref.isPremium = false
                else -> {}
            }
        })
    }

    private fun openDrawer() {
        binding.drawerLayout.openDrawer(binding.navView)
    }

    /**
     * Each extra is checked on its own, so one intent carrying several flags can trigger several
     * of these actions in sequence.
     */
    private fun handleIntentExtras() {
        if (intent == null) return
        if (intent.getBooleanExtra("rate_extra", false)) menuHelper.requestReview(this)
        if (intent.getBooleanExtra("notification_extra", false)) {
            contentBinding.bottomNavigator.selectedItemId = R.id.nav_modes
        }
        if (intent.getBooleanExtra("purchase_extra", false)) {
            startActivity(Intent(this, TariffsActivity::class.java))
        }
        if (intent.getBooleanExtra("add_to_acc_extra", false)) {
            startActivity(Intent(this, GrantAccActivity::class.java)
                    .putExtra("acc_from_notification_extra", true))
        }
        if (intent.getBooleanExtra("feedback_extra", false)) {
            startActivity(Intent(this, ReportBugActivity::class.java))
        }
    }

    private fun setupNavigation() {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        NavigationUI.setupWithNavController(contentBinding.bottomNavigator, navController)

        // Whatever item is chosen, the drawer closes afterwards. Returning true marks the item as
        // selected.
        binding.navView.setNavigationItemSelectedListener(object : NavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.nav_bug -> startActivity(Intent(this@MainActivity, ReportBugActivity::class.java))
                    R.id.nav_feedback -> menuHelper.sendFeedback()
                    R.id.nav_help -> {
                        startActivity(Intent(Intent.ACTION_VIEW,
                                Uri.parse(getString(R.string.link_help))))
                    }
                    // The request code here must match the check in onActivityResult, which
                    // recreates the activity so the new language takes effect.
                    R.id.nav_language ->
                        startActivityForResult(Intent(this@MainActivity, LanguageActivity::class.java),
                                145)
                    R.id.nav_policy -> {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_policy))))
                    }
                    R.id.nav_premium -> startActivity(Intent(this@MainActivity, TariffsActivity::class.java))
                    // A user whose last rating was four or more stars goes straight to the store
                    // review. Anyone else first sees the in-app rating widget.
                    R.id.nav_rate -> if (myPref.rateQualityStars >= 4) {
                        menuHelper.requestReview(this@MainActivity)
                    } else showRateDialog()
                    R.id.nav_share -> menuHelper.shareApp()
                }

                binding.drawerLayout.closeDrawer(binding.navView)
                return true
            }
        })
        val versionTv = binding.navView.getHeaderView(0).findViewById<TextView>(R.id.tv_version)

        // The version text is a fixed string that is formatted into the header label.
        versionTv.text = String.format(getString(R.string.version), "3.7.1")
    }

    private fun setupToolbar() {
        contentBinding.toolbar.setNavigationOnClickListener { openDrawer() }
        contentBinding.toolbar.setOnMenuItemClickListener { it ->
            if (it.itemId == R.id.item_premium) {
                startActivity(Intent(this, TariffsActivity::class.java))
            }
            // The result of the base options handling is returned as the click listener's result.
            super.onOptionsItemSelected(it)
        }
    }

    /**
     * Lays a full-screen rating widget over the content. Its callback decides how long to wait
     * before the next rating prompt, removes the widget, and sends the rating when at least one
     * star was given.
     */
    private fun showRateDialog() {
        val rateQualityWidget = RateQualityWidget(this)
        rateQualityWidget.setTitle(R.string.rate_title_2)
        rateQualityWidget.setCallback { stars: Int, feedback: Boolean ->
            val timeNow = System.currentTimeMillis()
            val backoffTime: Int
            // 4 or 5 stars
            if (stars in listOf(4, 5)) {
                // A high rating pushes the next quality prompt back 90 days and restarts the
                // store-rating and in-app-review counters seven days from now. For example, 5
                // stars sets rateQualityTime to now plus 90 days.
                backoffTime = 90
                myPref.usRateTime = TimeUtil.daysFromNow(7)
                myPref.resetLaunchCount()
                myPref.inAppReviewTime = TimeUtil.daysFromNow(7)
                myPref.inAppReviewLaunches = 0
            } else {
                backoffTime = 30
                // This reads the stored rating before it is overwritten on the next line. The
                // notification is shown only to someone who had already rated and had sent a bug
                // report.
                if (myPref.rateQualityStars > 0 && myPref.isBugReportSent) {
                    notificationHelper.showFeedbackNotification()
                }
            }

            myPref.rateQualityStars = stars
            myPref.rateQualityTime = TimeUtil.addDays(timeNow, backoffTime)
            (rateQualityWidget.parent as ViewGroup).removeView(rateQualityWidget)

            // A zero-star result still sets the 30-day backoff, but it sends no request and opens
            // no report screen.
            if (stars > 0) {
                val request = feedbackHelper.get().buildRateRequest(stars, feedback.toString())
                viewModel.putRate(request)
                if (feedback) startActivity(Intent(this, ReportBugActivity::class.java))
            }
        }
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        addContentView(rateQualityWidget, params)
    }

    /**
     * Runs only until logData is cached, so after one successful sync or fallback it returns at
     * once on every later launch.
     */
    private fun syncFirestoreData() {
        if (myPref.logData != null) return

        val currentTime = System.currentTimeMillis()
        // A fresh record for a new user: the current time in both time fields, zeros for every
        // counter, and the current lock, main-mode and standby settings.
        val data = FireStoreData(
                currentTime,
                0L,
                System.currentTimeMillis(),
                myPref.isPremium,
                Build.MANUFACTURER,
                Build.MODEL,
                Build.VERSION.SDK_INT.toLong(),
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                mainPref.lockMode.toLong(),
                mainPref.mainModeIndex.toLong(),
                mainPref.standbyMode.toLong()
        )

        try {
            // The observer is attached first, and loadUser then triggers the lookup. A stored
            // record is copied into prefs. Only the exact "Data is null" error counts as a new
            // user, whose record is saved locally and uploaded. Any other error leaves prefs
            // untouched, so the sync is tried again next time.
            fireStoreProvider.get().uiState.observe(this, Observer<UiState> { uiState ->
                if (uiState is UiState.Success) {
                    myPref.installTime = uiState.data.installTime
                    myPref.logData = uiState.data
                } else if (uiState is UiState.Error && uiState.message == "Data is null") {
                    myPref.installTime = System.currentTimeMillis()
                    myPref.logData = data
                    fireStoreProvider.get().saveUser(getSecureId(), data)
                }
            })
            fireStoreProvider.get().loadUser(getSecureId())
        } catch (e: Exception) {
            myPref.installTime = System.currentTimeMillis()
            myPref.logData = data
        }
    }

    /**
     * The menu is cleared and inflated again on each premium change. A premium user without a
     * subscription gets the premium menu. Everyone else gets the standard one, where a subscribed
     * premium user sees the premium item retitled.
     */
    private fun updateDrawerMenu(isPremium: Boolean) {

        binding.navView.menu.clear()

        if (isPremium && !myPref.isSubscribed) {
            binding.navView.inflateMenu(R.menu.drawer_menu_premium)
        } else {
            binding.navView.inflateMenu(R.menu.drawer_menu)

            if (isPremium) binding.navView.menu.findItem(R.id.nav_premium).setTitle(R.string.mm_your_premium)
        }

        // This relies on both drawer menus containing nav_rate.
        binding.navView.menu.findItem(R.id.nav_rate).setTitle(
                if (myPref.rateQualityStars >= 4) R.string.mm_rate_5star
                else R.string.mm_rate)

    }

    private fun updateToolbarMenu(isPremium: Boolean) {
        // Clearing first keeps repeated premium emissions from inflating the premium menu more
        // than once.
        contentBinding.toolbar.menu.clear()
        if (isPremium) {
            contentBinding.tvPremium.makeVisible()
        } else {
            contentBinding.toolbar.inflateMenu(R.menu.premium_menu)
            contentBinding.tvPremium.makeGone()
        }
    }

    /**
     * Any Flags event posted on the default bus closes this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun destroyActivity(destroyActivityEvent: Flags) {
        finish()
    }

    /**
     * The focusable, clickable overlay takes every touch while the base app loads. onBackPressed
     * also ignores Back while it is visible.
     */
    override fun loadBaseApp() {
        binding.loadingContainer.fadeIn()
        binding.loadingContainer.isFocusable = true
        binding.loadingContainer.isClickable = true
        binding.loadingContainer.requestFocus()
    }

    override fun onBaseAppLoaded() {
        binding.loadingContainer.fadeOut()
        binding.loadingContainer.isFocusable = false
        binding.loadingContainer.isClickable = false
        binding.loadingContainer.clearFocus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 145) recreate()
        if (requestCode == 10)
            println("my_debug: accountName ${data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)}")
    }

    override fun onBackPressed() {
        if (binding.loadingContainer.visibility == View.VISIBLE) return
        super.onBackPressed()
    }

    /**
     * setLanguage runs before the layout is inflated, so views pick up the chosen locale. The
     * bindings must exist before observePurchase, the navigation setup and the premium observer
     * run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        syncFirestoreData()

        setLanguage(this)
        EventBus.getDefault().register(this)

        // finish() does not end onCreate; the rest of the setup below still runs before the
        // activity closes. A pending onboarding is opened once, by the check further down.
        if (!canActivityDrawOverlays() && !myPref.shouldShowOnboarding) {
            finish()
            startActivity(Intent(this, OnboardingActivity::class.java))
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // content_main is the drawer's first child (the main content; the NavigationView comes second)
        contentBinding = ContentMainBinding.bind(binding.drawerLayout.getChildAt(0))

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel::class.java)
        EventBus.getDefault().post(Slot())
        observePurchase()

        setupNavigation()
        setupToolbar()

        myPref.premiumLiveData.observe(this, Observer<Boolean> { isPremium ->
            updateToolbarMenu(isPremium)
            updateDrawerMenu(isPremium)
        })

        handleIntentExtras()

        // This waits until the activity is at least CREATED. If onboarding is pending, it opens it
        // and finishes; otherwise it continues with the normal startup.
        lifecycleScope.launchWhenCreated {
            if (myPref.shouldShowOnboarding) {
                this@MainActivity.startActivity(Intent(this@MainActivity, OnboardingActivity::class.java))
                this@MainActivity.finish()
            } else {
                //start main service
                if (!mainPref.isMainServiceRunning) startMainService(this@MainActivity, "no_destroy_extra")

                //check purchase
                if (myPref.isPremium && System.currentTimeMillis() - myPref.premiumCheckTime > 24 * 3600 * 1000
                        || myPref.shouldCheckPremium) {
                    // The flag and the timestamp are updated before the refresh, so relaunches
                    // within the next day skip it.
                    myPref.shouldCheckPremium = false
                    myPref.premiumCheckTime = System.currentTimeMillis()
                    purchaseHelper.updatePurchaseState(true)
                }
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()

        // When the main app icon is in use and finishing is not locked, leaving the screen
        // finishes the activity instead of keeping it in the back stack.
        if (appIconPref.isMainAppIcon) {
            if (!appIconPref.isFinishLocked) this.finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openExtra(info: Info) {
        Handler().postDelayed({
            contentBinding.bottomNavigator.selectedItemId = R.id.nav_modes
        }, 100)

        // The extra 100 ms gives the navigator time to create ModesFragment among the nav host's
        // children. If the fragment is not there yet, nothing happens.
        Handler().postDelayed({
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments?.iterator()?.forEach {
                if (it is ModesFragment) {
                    it.showSecondPage()
                }
            }
        }, 200)
    }

    companion object
}
