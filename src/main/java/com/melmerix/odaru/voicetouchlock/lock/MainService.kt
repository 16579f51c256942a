package com.melmerix.odaru.voicetouchlock.lock

import android.animation.Animator
import android.app.Service
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import action.icon.ActionIconView
import action.icon.EmergencyDialogView
import action.icon.LockOverlayView
import action.icon.MessageDialogView
import action.icon.NetflixDialogView
import action.icon.PatternLockOverlay
import action.icon.ShakeDialogView
import action.icon.StartDelayView
import app.unlock.onboarding.OnboardingPagerView
import app.base.apps.DeviceUtils
import app.base.apps.FeatureFlags
import app.base.apps.NotificationHelper
import app.base.apps.YoutubeLauncher
import app.base.apps.createLocaleContext
import app.base.apps.credentialsAvailable
import app.base.apps.fadeOut
import app.base.apps.getSecureId
import app.base.apps.hasUsageStatsForService
import app.base.apps.isAccessibilityEnabledForService
import app.base.prefs.AppPrefs
import app.base.prefs.FramePrefs
import app.base.prefs.LockPrefs
import app.base.prefs.MainPrefs
import app.base.prefs.MiscPrefs
import app.base.prefs.PanelState
import app.base.sensor.ShakeDetector
import app.base.sensor.ShakeView
import app.data.firestore.FireStoreRepository
import app.event.ActionIndexEvent
import app.event.Base
import app.event.Cache
import app.event.CredentialsEvent
import app.event.FlagEvent
import app.event.Junk
import app.event.PointHolder
import app.event.Queue
import app.event.Slot
import app.event.Token
import app.money.helper.PurchaseHelper
import app.request.RequestBuilder
import app.ui.helper.BrightnessController
import app.ui.helper.OverlayParamsFactory
import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.lock.view.FrameAreaView
import com.melmerix.odaru.voicetouchlock.settings.MainActivity
import dagger.Lazy
import dagger.android.AndroidInjection
import feedback.usecase.FeedbackUseCase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows the dialog. The lock style is applied only after the user confirms.
 */
class DialogSetup(
        private val service: MainService,
        private val style: MainService.LockStyle,
        private val animate: Boolean
) : () -> Unit {
    override fun invoke() {
        val dialogView = NetflixDialogView(service.context)
        dialogView.setCallback(DialogCallback(dialogView))
        if (!animate) {
            dialogView.hideResumeMessage()
        }
        service.addDialogView(dialogView, service.lpHelper.createDialogParams(true, true, true))
    }

    private inner class DialogCallback(private val dialogView: NetflixDialogView) : NetflixDialogView.Callback {
        override fun onConfirm() {
            service.lockOverlay(dialogView)
            service.applyLockStyle(style)
        }

        override fun onNoShowAgainChanged(checked: Boolean) {
            // The preference stores "show", while the checkbox means "don't show", hence the
            // negation.
            service.addPref.setNetflixDelayAlert(!checked)
        }
    }
}

/**
 * Only clears isCrash and never sets it.
 */
object FeatureReset : Runnable {
    override fun run() {
        FeatureFlags.instance.isCrash = false
    }
}

class OnboardingListener(
        private val service: MainService,
        private val view: View,
        private val intent: Intent?,
        private val callback: (() -> Unit)?
) : OnboardingPagerView.Listener {
    override fun onFinish() {
        // Runs 250 ms later, after fadeOut has already started on the same view.
        service.bottomEdge.postDelayed(OnFinishRunnable(), 250L)
        view.fadeOut()
    }

    override fun onVideoClick() {
        service.bottomEdge.postDelayed(OnVideoRunnable(), 250L)
        view.fadeOut()
    }

    private inner class OnFinishRunnable : Runnable {
        override fun run() {
            service.lockOverlay(view)
            // A non-null intent takes precedence, and the callback runs only when there is no
            // intent.
            if (intent != null) {
                service.brightnessHelper(intent)
            } else {
                callback?.invoke()
            }
        }
    }

    private inner class OnVideoRunnable : Runnable {
        override fun run() {
            service.lockOverlay(view)
            YoutubeLauncher(service).openVideo("5qBxYRczc4g")
        }
    }
}

class StartDelayClickListener(
        private val delayView: StartDelayView
) : View.OnClickListener {
    override fun onClick(view: View) {
        delayView.dismiss()
    }
}

// Most recently used entries come first
private val lastTimeComparator = compareBy<UsageStats> {
    // Sorts by elapsed time, ascending. An entry used 5 s ago (5000) sorts before one used 60 s
    // ago (60000). The clock is read on each comparison.
    System.currentTimeMillis() - it.lastTimeUsed
}

class UsageStatsComparator : Comparator<UsageStats> by lastTimeComparator

class ButtonClickListener(
        private val service: MainService,
        private val fadingView: View
) : View.OnClickListener {
    private inner class AnimatorEndListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationEnd(animator: Animator) {
            service.lockOverlay(fadingView)
            service.addedViews()
        }

        /**
         * A cancel does the same work as the end, so an interrupted fade still reaches lockOverlay
         * and addedViews.
         */
        override fun onAnimationCancel(animator: Animator) {
            service.lockOverlay(fadingView)
            service.addedViews()
        }

        override fun onAnimationStart(animator: Animator) {}
    }

    override fun onClick(view: View) {
        fadingView.animate().alpha(0f).setDuration(300L).setListener(AnimatorEndListener()).start()
    }
}

/**
 * The lock service. It keeps the lock notification, runs the shake detector and the float button,
 * and adds and removes every overlay window of a lock: the lock view, the frame strips, the dialogs
 * and the tutorial. Start intents carry boolean extras (see [brightnessHelper]).
 */
class MainService : Service() {

    /** How a running lock looks: the standard overlay, or the overlay with the frame or the dark layer. */
    enum class LockStyle { STANDARD, FRAME, DARK }

    /** The mode a lock starts in. DELAY is the standard style after the delay countdown. */
    enum class LockMode { STANDARD, FRAME, DARK, DELAY }

    /** The choices of the mode panel. */
    enum class LockModeOption { STANDARD, DELAY, FRAME, DARK }

    /** Where a lock request came from. */
    enum class LockTrigger { NOTIFICATION, FLOAT, SHAKE, TILE, CALL, AUTO }

    lateinit var brightnessHelper: BrightnessController
    lateinit var fireStoreProvider: FireStoreRepository
    lateinit var lpHelper: OverlayParamsFactory
    lateinit var adHelper: PurchaseHelper
    lateinit var addPref: LockPrefs
    lateinit var mainPref: MainPrefs
    lateinit var notificationHelper: NotificationHelper
    lateinit var lockPref: FramePrefs
    lateinit var accPref: PanelState
    lateinit var cacheProvider: Lazy<FeedbackUseCase>
    lateinit var analyticsProvider: Lazy<RequestBuilder>
    lateinit var notificationPref: MiscPrefs
    lateinit var myPref: AppPrefs

    /** Localized, themed context the overlays inflate with. */
    lateinit var context: Context
        private set

    /** A 10 by 10 px window that stays while the service runs; its handler runs the delayed steps. */
    lateinit var bottomEdge: View
        private set

    private lateinit var windowManager: WindowManager
    private val windowParams = HashMap<View, WindowManager.LayoutParams>()
    private val suspendedFlags = HashMap<View, Int>()
    private val dialogs = ArrayList<View>()
    private val lockWindows = ArrayList<View>()
    private var lockView: LockOverlayView? = null
    private var floatView: ActionIconView? = null
    private var shakeDetector: ShakeDetector? = null
    private var lastShake = 0L
    private var noDestroy = false
    private var wakeLock: PowerManager.WakeLock? = null
    private var fingerprintSignal: CancellationSignal? = null
    private val hideFloatRunnable = Runnable { hideFloat() }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        context = createOverlayContext()
        bottomEdge = View(context)
        addWindow(bottomEdge, lpHelper.createBottomParams(false))
        EventBus.getDefault().register(this)
        mainPref.isMainServiceRunning = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        updateNotification()
        // A null intent is the system restarting the sticky service, which ran idle before.
        brightnessHelper(intent ?: Intent().putExtra("no_destroy_extra", true))
        return START_STICKY
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        context = createOverlayContext()
        lockView?.setOrientation(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // RebootService starts the service again until it runs.
        if (noDestroy) startService(Intent(this, RebootService::class.java))
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        shakeDetector?.unregister()
        endLockState()
        for (view in windowParams.keys.toList()) lockOverlay(view)
        if (accPref.isHighlighted) EventBus.getDefault().post(Base())
        mainPref.isMainServiceRunning = false
        super.onDestroy()
    }

    /**
     * Handles a start intent (OnboardingListener hands a pending one back here). no_destroy_extra
     * keeps the service running idle; call_unlock_extra lifts a lock made by a call; the other
     * extras request a lock.
     */
    fun brightnessHelper(intent: Intent) {
        if (intent.getBooleanExtra("no_destroy_extra", false)) noDestroy = true
        applyTriggers()
        if (intent.getBooleanExtra("call_unlock_extra", false)) {
            if (FeatureFlags.instance.isFrameEnabled) unlock()
            return
        }
        when {
            intent.getBooleanExtra("standard_from_notification_extra", false) ->
                requestLock(LockTrigger.NOTIFICATION, LockMode.STANDARD, intent)
            intent.getBooleanExtra("notification_extra", false) -> requestLock(LockTrigger.NOTIFICATION, mainMode(), intent)
            intent.getBooleanExtra("standard_extra_tile", false) -> requestLock(LockTrigger.TILE, LockMode.STANDARD, intent)
            intent.getBooleanExtra("frame_extra_tile", false) -> requestLock(LockTrigger.TILE, LockMode.FRAME, intent)
            intent.getBooleanExtra("dark_extra_tile", false) -> requestLock(LockTrigger.TILE, LockMode.DARK, intent)
            intent.getBooleanExtra("delay_extra_tile", false) -> requestLock(LockTrigger.TILE, LockMode.DELAY, intent)
            intent.getBooleanExtra("call_extra", false) -> requestLock(LockTrigger.CALL, LockMode.STANDARD, intent)
            intent.getBooleanExtra("activity_extra", false) -> requestLock(LockTrigger.AUTO, mainMode(), intent)
            else -> MODE_EXTRAS.entries.firstOrNull { intent.getBooleanExtra(it.value, false) }
                ?.let { requestLock(intent.getStringExtra(TRIGGER_EXTRA)?.let(LockTrigger::valueOf) ?: LockTrigger.AUTO, it.key, intent) }
        }
    }

    /** Adds a window that is removed again through [lockOverlay]. */
    fun addDialogView(view: View, lp: WindowManager.LayoutParams) {
        addWindow(view, lp)
        dialogs.add(view)
    }

    /** Removes a window this service added; a view already removed is left alone. */
    fun lockOverlay(view: View) {
        dialogs.remove(view)
        lockWindows.remove(view)
        suspendedFlags.remove(view)
        if (windowParams.remove(view) != null) windowManager.removeView(view)
    }

    /** Starts the delay countdown; the lock in the given style follows when it ends or is tapped. */
    fun applyLockStyle(style: LockStyle) {
        val delayView = StartDelayView(context)
        delayView.setOnClickListener(StartDelayClickListener(delayView))
        delayView.setCallback(object : StartDelayView.DelayCallback {
            override fun onFinished() {
                lockOverlay(delayView)
                lock(style)
            }
        })
        addDialogView(delayView, lpHelper.createSquareOverlay(resources.getDimensionPixelSize(R.dimen.action_size_focus)))
        delayView.startCountdown(START_DELAYS[addPref.startDelayIndex.coerceIn(START_DELAYS.indices)])
        resumeVideo()
    }

    /**
     * Runs after a view has gone. With no lock and no dialog left, the pinned task is released, and
     * the service stops unless it was asked to stay (no_destroy_extra) and app tracking does not
     * ask it to stop.
     */
    fun addedViews() {
        if (lockView != null || dialogs.isNotEmpty()) return
        if (accPref.isHighlighted) EventBus.getDefault().post(Base())
        if (!noDestroy || FeatureFlags.instance.isDarkEnabled) stopSelf()
    }

    private fun createOverlayContext(): Context {
        val language = mainPref.language
        val base = if (language.isBlank()) this else createLocaleContext(language, isPortrait())
        return ContextThemeWrapper(base, R.style.AppTheme)
    }

    private fun isPortrait() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    @Suppress("DEPRECATION")
    private fun updateNotification() {
        if (mainPref.isNotification) {
            startForeground(NotificationHelper.LOCK_NOTIFICATION, notificationHelper.buildLockNotification())
        } else {
            stopForeground(true)
            notificationHelper.cancelNotification()
        }
    }

    private fun addWindow(view: View, lp: WindowManager.LayoutParams) {
        windowManager.addView(view, lp)
        windowParams[view] = lp
    }

    private fun addLockWindow(view: View, lp: WindowManager.LayoutParams) {
        addWindow(view, lp)
        lockWindows.add(view)
    }

    /** Lets touches pass through a window until [resumeTouches]. */
    private fun suspendTouches(view: View) {
        val lp = windowParams[view] ?: return
        if (suspendedFlags.containsKey(view)) return
        suspendedFlags[view] = lp.flags
        lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        windowManager.updateViewLayout(view, lp)
    }

    private fun resumeTouches(view: View) {
        val flags = suspendedFlags.remove(view) ?: return
        val lp = windowParams[view] ?: return
        lp.flags = flags
        windowManager.updateViewLayout(view, lp)
    }

    /** Main mode of the notification and the app icon; null is the mode panel (index 4). */
    private fun mainMode(): LockMode? = when (mainPref.mainModeIndex) {
        0 -> LockMode.STANDARD
        1 -> LockMode.FRAME
        2 -> LockMode.DARK
        3 -> LockMode.DELAY
        else -> null
    }

    /** Starts or stops the shake detector and the float button as the settings say. */
    private fun applyTriggers() {
        if (mainPref.isShakeLock) {
            val detector = shakeDetector ?: ShakeDetector(context).also {
                it.setListener(object : ShakeDetector.ShakeListener {
                    override fun onShake() = onShaken()
                    override fun onProgress(progress: Float) {}
                })
                shakeDetector = it
            }
            detector.setThreshold(mainPref.shakeThreshold)
        } else {
            shakeDetector?.unregister()
            shakeDetector = null
        }
        if (!mainPref.isPanelInApp) hideFloat()
    }

    /**
     * A null mode shows the mode panel first. Before a lock: the first-time tutorial, then screen
     * pinning for the full lock; both hand the request's intent back to [brightnessHelper]
     * (PinningActivity forwards its extras). A request made without an intent (panel, shake, float
     * button) comes back from the tutorial through its callback, and goes to pinning as the extra
     * AdActivity sends for that mode with its trigger beside it.
     */
    private fun requestLock(trigger: LockTrigger, mode: LockMode?, intent: Intent? = null) {
        if (lockView != null || dialogs.isNotEmpty()) return
        if (mode == null) {
            showPanel(trigger)
            return
        }
        val request = intent ?: Intent(this, MainService::class.java).putExtra(MODE_EXTRAS.getValue(mode), true)
            .putExtra(TRIGGER_EXTRA, trigger.name)
        if (trigger != LockTrigger.CALL && (showOnboarding(intent) { requestLock(trigger, mode) } || startPinning(request))) return
        startLock(trigger, mode)
    }

    private fun showOnboarding(intent: Intent?, callback: () -> Unit): Boolean {
        val style = when {
            mainPref.lockMode == 0 && myPref.shouldShowSwipeOnboarding() -> {
                myPref.setShouldShowSwipeOnboarding(false)
                OnboardingPagerView.Style.SWIPE
            }
            mainPref.lockMode == 1 && myPref.shouldShowEightOnboarding() -> {
                myPref.setShouldShowEightOnboarding(false)
                OnboardingPagerView.Style.EIGHT
            }
            mainPref.lockMode == 2 && DeviceUtils.isFingerprintReady(this) && myPref.shouldShowFingerOnboarding() -> {
                myPref.setShouldShowFingerOnboarding(false)
                OnboardingPagerView.Style.FINGER
            }
            else -> return false
        }
        val view = OnboardingPagerView(context, style)
        view.interaction = OnboardingListener(this, view, intent, callback)
        addDialogView(view, lpHelper.createDialogParams(true, true, mainPref.isLockRotate))
        return true
    }

    /** Full lock by screen pinning: PinningActivity pins itself and sends the request back. */
    private fun startPinning(intent: Intent): Boolean {
        if (!mainPref.isFullLock || mainPref.fullLockMethod != 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.O
            || accPref.isHighlighted) return false
        startActivity(Intent(this, PinningActivity::class.java).putExtras(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }

    private fun startLock(trigger: LockTrigger, mode: LockMode) {
        logLock(trigger, mode)
        // A lock made by a call is lifted by call_unlock_extra.
        if (trigger == LockTrigger.CALL) FeatureFlags.instance.isFrameEnabled = true
        when (mode) {
            LockMode.STANDARD -> lock(LockStyle.STANDARD)
            LockMode.FRAME -> if (addPref.isFrameShowArea) showFrameArea() else lock(LockStyle.FRAME)
            LockMode.DARK -> lock(LockStyle.DARK)
            LockMode.DELAY -> if (addPref.isNetflixDelayAlert) DialogSetup(this, LockStyle.STANDARD, !isVideoHelperOn())()
                else applyLockStyle(LockStyle.STANDARD)
        }
    }

    /**
     * Counts the lock in the device's telemetry record (synced once by MainActivity; none yet, no
     * count) and saves the record. The launch count is the number of locks; rating the app resets
     * AppPrefs' copy (rate prompts), not the record's.
     */
    private fun logLock(trigger: LockTrigger, mode: LockMode) {
        val data = myPref.logData ?: return
        when (mode) {
            LockMode.STANDARD -> data.standardCnt++
            LockMode.FRAME -> data.frameCnt++
            LockMode.DARK -> data.darkCnt++
            LockMode.DELAY -> data.delayCnt++
        }
        when (trigger) {
            LockTrigger.NOTIFICATION -> data.notificationCnt++
            LockTrigger.FLOAT -> data.floatCnt++
            LockTrigger.SHAKE -> data.shakeCnt++
            LockTrigger.TILE -> data.tileCnt++
            LockTrigger.CALL -> data.callCnt++
            LockTrigger.AUTO -> data.autoStartCnt++
        }
        data.launchCount++
        myPref.incrementLaunchCount()
        data.logTime = System.currentTimeMillis()
        myPref.setLogTime(data.logTime)
        myPref.logData = data
        fireStoreProvider.saveUser(getSecureId(), data)
    }

    private fun lock(style: LockStyle) {
        if (lockView != null) return
        hideFloat()
        val view = LockOverlayView(context)
        lockView = view
        view.setListener(lockListener)
        view.setHintAlpha(mainPref.arrowAlpha)
        val rotate = mainPref.isLockRotate
        when (style) {
            LockStyle.STANDARD, LockStyle.DARK -> addLockWindow(view, lpHelper.createWindowParams(true, rotate))
            LockStyle.FRAME -> addFrameWindows(view, rotate)
        }
        if (style == LockStyle.DARK) startDark(view)
        if (mainPref.isKidsMode) {
            view.setKidsTimer(kidsTimerMinutes())
            view.setScreensaverRes(if (mainPref.kidsScreensaverIndex == 1) R.drawable.image_screensaver_1_port else 0)
        }
        view.post { view.animateScreen(true) }
        FeatureFlags.instance.isLockEnabled = true
        // AccService's full-lock duties (hardware keys, PiP warning, relaunch) follow this flag.
        accPref.isActive = mainPref.isFullLock
        if (mainPref.isFullLock && mainPref.fullLockMethod == 1) accPref.label = foregroundPackage()
        if (mainPref.lockMode == 2) startFingerprint()
    }

    /** Kids timer in minutes per kidsTimerTimeIndex: 0 asks, 6 is off. The timer is a premium feature. */
    private fun kidsTimerMinutes(): Int {
        if (!myPref.isPremium) return -1
        return when (mainPref.kidsTimerTimeIndex) {
            0 -> 0
            1 -> 5
            2 -> 15
            3 -> 30
            4 -> 40
            5 -> 60
            else -> -1
        }
    }

    private fun startDark(view: LockOverlayView) {
        if (addPref.isBlackBackground) view.fadeDarkOverlay(true)
        if (addPref.isBrightness) brightnessHelper.applyManagedBrightness(true)
        if (addPref.isProximity) {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            if (powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
                wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "touchlock:dark").also { it.acquire() }
            }
        }
    }

    /** Frame margins from FramePrefs; an edge never saved (-1) takes the base size. */
    private fun frameMargins(): IntArray {
        val base = resources.getDimension(R.dimen.f_base_size).toInt()
        return intArrayOf(lockPref.getFrameLeft(), lockPref.getFrameTop(), lockPref.getFrameRight(), lockPref.getFrameBottom())
            .map { if (it == -1) base else it }.toIntArray()
    }

    /**
     * The lock view only shows the frame and lets touches through; strips around the frame take
     * the touches outside it, and a window over the arrow takes the unlock swipes.
     */
    private fun addFrameWindows(view: LockOverlayView, rotate: Boolean) {
        val (left, top, right, bottom) = frameMargins().toList()
        addLockWindow(view, lpHelper.createDialogParams(false, false, rotate))
        view.showFrame(left, top, right, bottom, lockPref.getFrameAlpha() / 100f)
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        addStrip(view, match, top, Gravity.TOP, rotate)
        addStrip(view, match, bottom, Gravity.BOTTOM, rotate)
        addStrip(view, left, match, Gravity.START, rotate)
        addStrip(view, right, match, Gravity.END, rotate)
        // Once laid out: the shade around the frame (in the view's coordinates) and the arrow window.
        view.setGestureOnLayoutCallback { rect ->
            if (lockView === view) {
                if (addPref.isFrameDark) view.showFrameBackground(left.toFloat(), top.toFloat(),
                    (view.width - right).toFloat(), (view.height - bottom).toFloat())
                val arrow = View(context)
                arrow.setOnTouchListener { _, event -> view.dispatchArrowTouch(event); true }
                val lp = lpHelper.createGravityOverlay(rect.width(), rect.height(), Gravity.TOP or Gravity.START, true, rotate)
                lp.x = rect.left
                lp.y = rect.top
                addLockWindow(arrow, lp)
            }
        }
    }

    private fun addStrip(view: LockOverlayView, width: Int, height: Int, gravity: Int, rotate: Boolean) {
        if (width == 0 || height == 0) return
        val strip = View(context)
        strip.setOnTouchListener { _, event: MotionEvent -> view.dispatchBgTouch(event); true }
        addLockWindow(strip, lpHelper.createGravityOverlay(width, height, gravity, true, rotate))
    }

    /** The frame editor shown before a frame lock while LockPrefs.isFrameShowArea is on. */
    private fun showFrameArea() {
        val area = FrameAreaView(context)
        val (left, top, right, bottom) = frameMargins().toList()
        area.applyMargins(left, top, right, bottom)
        area.showAlert(true)
        area.setCallback(object : FrameAreaView.Callback {
            override fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
                lockPref.setFrameLeft(left)
                lockPref.setFrameTop(top)
                lockPref.setFrameRight(right)
                lockPref.setFrameBottom(bottom)
            }

            override fun close() {
                lockOverlay(area)
                lock(LockStyle.FRAME)
            }

            override fun cancel() {
                lockOverlay(area)
                addedViews()
            }

            // FrameAreaView passes the opposite of its "don't show again" box.
            override fun setNoAgain(showArea: Boolean) {
                addPref.setFrameShowArea(showArea)
            }
        })
        addDialogView(area, lpHelper.createDialogParams(true, true, mainPref.isLockRotate))
    }

    /**
     * The mode panel after a shake or for the panel main mode. Its window takes focus, so the
     * volume keys pick a mode: up the standard lock, down the main mode.
     */
    private fun showPanel(trigger: LockTrigger) {
        val panel = object : ShakeView(context) {
            override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                val action = when (event.keyCode) {
                    KeyEvent.KEYCODE_VOLUME_UP -> ShakeView.Action.LOCK
                    KeyEvent.KEYCODE_VOLUME_DOWN -> when (mainPref.mainModeIndex) {
                        1 -> ShakeView.Action.FRAME
                        2 -> ShakeView.Action.DARK
                        3, 4 -> ShakeView.Action.DELAY
                        else -> ShakeView.Action.LOCK
                    }
                    else -> null
                }
                if (action == null || !mainPref.isShakeVolume) return super.dispatchKeyEvent(event)
                if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) performAction(action)
                return true
            }
        }
        panel.setCallback(object : ShakeView.Callback {
            override fun onClose2() {
                lockOverlay(panel)
                addedViews()
            }

            override fun onLock() = choose(panel, trigger, LockModeOption.STANDARD)
            override fun onFrame() = choose(panel, trigger, LockModeOption.FRAME)
            override fun onDelay() = choose(panel, trigger, LockModeOption.DELAY)
            override fun onDark() = choose(panel, trigger, LockModeOption.DARK)
        })
        panel.setHintMessages(mainPref.isShakeVolume, false, 0, mainPref.mainModeIndex, 0)
        addDialogView(panel, lpHelper.createDialogParams(true, true, false))
        panel.showHints(true, mainPref.isShakeVolume, trigger == LockTrigger.SHAKE && lockPref.needHintService)
    }

    private fun choose(panel: View, trigger: LockTrigger, option: LockModeOption) {
        lockOverlay(panel)
        requestLock(trigger, when (option) {
            LockModeOption.STANDARD -> LockMode.STANDARD
            LockModeOption.DELAY -> LockMode.DELAY
            LockModeOption.FRAME -> LockMode.FRAME
            LockModeOption.DARK -> LockMode.DARK
        })
    }

    private fun onShaken() {
        if (lockView != null || dialogs.isNotEmpty()) return
        // A double shake needs a second shake within DOUBLE_SHAKE_MS of the first.
        val now = System.currentTimeMillis()
        if (mainPref.isShakeDouble && now - lastShake > DOUBLE_SHAKE_MS) {
            lastShake = now
            return
        }
        lastShake = 0L
        if (mainPref.isShakeVibration) vibrate()
        if (mainPref.shouldLock(isAccessibilityEnabledForService(this), mainPref.isNotification,
                mainPref.isNotificationSilent, true)) requestLock(LockTrigger.SHAKE, null)
        else showShakeDialog()
    }

    @Suppress("DEPRECATION")
    private fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(200)
        }
    }

    /** Shake can't lock without accessibility or a shown notification: offers the three ways out. */
    private fun showShakeDialog() {
        val dialog = ShakeDialogView(context)
        dialog.setCallback(object : ShakeDialogView.Callback {
            override fun onDisableShake() {
                lockOverlay(dialog)
                mainPref.setShakeLock(false)
                applyTriggers()
            }

            override fun onEnableNotification() {
                lockOverlay(dialog)
                mainPref.setNotification(true)
                mainPref.setNotificationSilent(false)
                updateNotification()
            }

            override fun onEnableAccessibility() {
                lockOverlay(dialog)
                startActivity(Intent(this@MainService, MainActivity::class.java).putExtra("add_to_acc_extra", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }
        })
        addDialogView(dialog, lpHelper.createDialogParams(true, true, false))
    }

    private fun showFloat() {
        if (floatView != null) return
        val size = resources.getDimensionPixelSize(R.dimen.action_size_focus)
        val view = ActionIconView(context)
        view.setActionImage(R.drawable.mic_standard_lock)
        // A tap locks in the main mode, a long press in the standard mode.
        view.setOnClickListener { requestLock(LockTrigger.FLOAT, mainMode()) }
        view.setOnLongClickListener {
            requestLock(LockTrigger.FLOAT, LockMode.STANDARD)
            true
        }
        view.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> view.setFocus(true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.setFocus(false)
            }
            false
        }
        // Position as fractions of the free space; a vertical of -1 (never moved) takes lockTop.
        val metrics = resources.displayMetrics
        val vertical = lockPref.getInAppVertical().let { if (it < 0) lockPref.lockTop else it }
        val lp = lpHelper.createTranslucentParams(size)
        lp.x = ((metrics.widthPixels - size) * lockPref.getInAppHorizontal()).toInt()
        lp.y = ((metrics.heightPixels - size) * vertical).toInt()
        floatView = view
        addWindow(view, lp)
        FLOAT_SECONDS.getOrNull(mainPref.panelInAppDuration)?.let { bottomEdge.postDelayed(hideFloatRunnable, it * 1000) }
    }

    private fun hideFloat() {
        bottomEdge.removeCallbacks(hideFloatRunnable)
        floatView?.let { lockOverlay(it) }
        floatView = null
    }

    private val lockListener = object : LockOverlayView.LockEventListener {
        override fun onSingleFling() {
            val view = lockView ?: return
            when {
                mainPref.lockMode == 1 -> view.showDrawEightHint()
                mainPref.lockMode == 2 && fingerprintSignal != null -> view.showFingerScanHint()
                else -> view.showDoubleSwipeHint()
            }
        }

        override fun onRepeatedFling() {
            when (mainPref.lockMode) {
                1 -> lockView?.showPatternEightHint()
                2 -> showPattern()
                else -> unlock()
            }
        }

        override fun onInfinityGesture() {
            if (mainPref.lockMode == 1) unlock()
        }

        override fun onRebootClicked() = onReboot()

        override fun onUnlockHintShown() {}
    }

    /** The pattern pad of unlock mode 2, with the key UnlockFragment stored. */
    private fun showPattern() {
        if (dialogs.any { it is PatternLockOverlay }) return
        val pattern = PatternLockOverlay(context, true)
        pattern.setKey(mainPref.lockKey)
        pattern.setCallback(object : PatternLockOverlay.LockCallback {
            override fun onClose() = onReboot()

            override fun onSuccess() {
                lockOverlay(pattern)
                unlock()
            }

            override fun onDismiss() = lockOverlay(pattern)

            override fun onLockout(interval: Long) {
                suspendTouches(pattern)
                bottomEdge.postDelayed({ resumeTouches(pattern) }, interval)
            }
        })
        addDialogView(pattern, lpHelper.createDialogParams(true, true, mainPref.isLockRotate))
    }

    /** The reboot buttons: the device credentials where the device has them, else in a full lock the emergency info. */
    private fun onReboot() {
        if (credentialsAvailable()) {
            // A pinned task can't show another activity, so PinningActivity opens the prompt itself.
            if (accPref.isHighlighted) EventBus.getDefault().post(CredentialsEvent(-1))
            else startActivity(Intent(this, CredentialsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else if (mainPref.isFullLock && mainPref.isFullEmergency) {
            val dialog = EmergencyDialogView(context)
            if (mainPref.isKidsMode) dialog.hideUnlockPrompt()
            dialog.setCallback { lockOverlay(dialog) }
            addDialogView(dialog, lpHelper.createDialogParams(true, true, mainPref.isLockRotate))
        }
    }

    private fun startFingerprint() {
        if (!DeviceUtils.isFingerprintReady(this)) return
        val signal = CancellationSignal()
        fingerprintSignal = signal
        FingerprintManagerCompat.from(this).authenticate(null, 0, signal, object : FingerprintManagerCompat.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) = unlock()
        }, null)
    }

    /** The app kept in front by the accessibility full lock: the latest used one, else the one AccService saw. */
    private fun foregroundPackage(): String {
        if (hasUsageStatsForService(this)) {
            val usageStats = getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
            val now = System.currentTimeMillis()
            usageStats.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - 60_000L, now)
                ?.filter { it.packageName != packageName }
                ?.sortedWith(UsageStatsComparator())
                ?.firstOrNull()?.let { return it.packageName }
        }
        return accPref.text
    }

    /** With the video helper on, taps the paused video so it plays on while the delay runs. */
    private fun resumeVideo() {
        if (!isVideoHelperOn()) return
        if (accPref.isExpanded) {
            EventBus.getDefault().post(Cache())
        } else if (accPref.isVisible) {
            val metrics = resources.displayMetrics
            EventBus.getDefault().post(PointHolder().apply { point = Point(metrics.widthPixels / 2, metrics.heightPixels / 2) })
        }
    }

    private fun isVideoHelperOn() = mainPref.isNetflixAmazon && myPref.isPremium && isAccessibilityEnabledForService(this)

    /** Clears what a lock set: flags, brightness, wake lock and fingerprint. */
    private fun endLockState() {
        fingerprintSignal?.cancel()
        fingerprintSignal = null
        wakeLock?.let { if (it.isHeld) it.release() }
        wakeLock = null
        brightnessHelper.applyManagedBrightness(false)
        FeatureFlags.instance.isLockEnabled = false
        FeatureFlags.instance.isFrameEnabled = false
        accPref.isActive = false
        accPref.label = ""
    }

    /** The unlock animation plays on the lock view, which goes with the others once it is over. */
    private fun unlock() {
        val view = lockView ?: return
        lockView = null
        endLockState()
        for (window in (lockWindows + dialogs).filter { it !== view }) lockOverlay(window)
        for (window in windowParams.keys.toList()) resumeTouches(window)
        view.animateScreen(false)
        bottomEdge.postDelayed({
            lockOverlay(view)
            addedViews()
        }, UNLOCK_ANIMATION_MS)
    }

    /** Hides the lock while the credential prompt is up and brings it back if that fails. */
    private fun showLock(show: Boolean) {
        for (window in lockWindows + dialogs) {
            window.visibility = if (show) View.VISIBLE else View.INVISIBLE
            if (show) resumeTouches(window) else suspendTouches(window)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFlagEvent(event: FlagEvent) {
        if (event.state && mainPref.isPanelInApp && lockView == null) showFloat() else hideFloat()
    }

    /** AccService took the user back to the locked app: show how to unlock. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToken(event: Token) {
        val view = lockView ?: return
        if (mainPref.lockMode == 1) view.showPatternEightHint() else view.showSwipeArrowHint()
    }

    /** PinningActivity pinned again: the pin dialog is confirmed again when hidden pinning is on. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJunk(event: Junk) {
        if (mainPref.isFullLockHide) EventBus.getDefault().post(Queue())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActionIndexEvent(event: ActionIndexEvent) {
        addDialogView(MessageDialogView(context, R.string.attention, event.to) { lockOverlay(it) },
            lpHelper.createDialogParams(true, true, false))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCredentialsEvent(event: CredentialsEvent) {
        when (event.actionIdx) {
            CredentialsActivity.RESULT_STARTED -> showLock(false)
            CredentialsActivity.RESULT_FAIL -> showLock(true)
            CredentialsActivity.RESULT_SUCCESS -> {
                showLock(true)
                unlock()
            }
        }
    }

    /** A settings screen opened: the float button and idle dialogs give way. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSlot(event: Slot) {
        if (lockView != null) return
        hideFloat()
        for (dialog in dialogs.toList()) lockOverlay(dialog)
    }

    companion object {
        /** LockOverlayView.animateScreen: 500 ms of animation, then the hint held 500 ms. */
        private const val UNLOCK_ANIMATION_MS = 1000L

        /** The extras AdActivity sends for a lock in each mode. */
        private val MODE_EXTRAS = mapOf(LockMode.STANDARD to "do_standard_extra", LockMode.FRAME to "do_frame_extra",
            LockMode.DARK to "do_black_extra", LockMode.DELAY to "do_delay_extra")
        /** The trigger of a request made without an intent, beside its mode's extra. */
        private const val TRIGGER_EXTRA = "trigger_extra"
        private const val DOUBLE_SHAKE_MS = 1500L

        /** Delay countdown per LockPrefs.startDelayIndex. */
        private val START_DELAYS = longArrayOf(3000L, 5000L, 10000L)

        /** Seconds the float button stays per MainPrefs.panelInAppDuration; the last index (4) keeps it. */
        private val FLOAT_SECONDS = longArrayOf(3L, 5L, 10L, 30L)
    }
}
