package com.melmerix.odaru.voicetouchlock.lock

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import app.base.prefs.MainPrefs
import app.base.prefs.PanelState
import app.event.ActionIndexEvent
import app.event.Base
import app.event.CredentialsEvent
import app.event.Flags
import app.event.Junk
import app.event.Queue
import app.ui.helper.OverlayParamsFactory
import action.icon.PipAlertView
import app.base.apps.DeviceUtils
import app.base.apps.YoutubeLauncher
import app.base.apps.mDebug
import app.base.apps.delayOnLifecycle
import app.base.apps.isAccessibilityEnabledForActivity
import app.base.apps.mException
import app.base.apps.mLog

import com.melmerix.odaru.voicetouchlock.R

import dagger.android.support.DaggerAppCompatActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("NewApi")
class PinningActivity : DaggerAppCompatActivity() {

    private lateinit var activityManager: ActivityManager

    private var chkPinJob = Job()
    private var startJob = Job()

    private var keepRunning = true

    private val handler = Handler(Looper.getMainLooper())
    private var overlayView: PipAlertView? = null

    private var serviceStarted = false
    private var pinned = false
    private var lastActiveTime = 0L
    lateinit var mainPref: MainPrefs

    lateinit var accPref: PanelState
    companion object {
        private const val CHK_PIN_ITERATIONS = 120
        private const val REQ_CREDENTIALS = 4345
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLog( "onCreate")

        EventBus.getDefault().register(this)

        // Below API 26 the lock runs through MainService instead, so the intent extras are
        // forwarded and this activity closes before activityManager is set.
        if (SDK_INT < Build.VERSION_CODES.O) {
            val service = Intent(this, MainService::class.java).putExtras(intent)
            DeviceUtils.startServiceCompat(this, service)
            finish()
            return
        }
        activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // Pinning is requested only when no lock task is already active. This avoids a second
        // startLockTask call when the activity is brought back to the front.
        if (!isLockTaskMode) advancedLock2()
        hideSystemUI()
    }

    override fun onDestroy() {
        mLog( "onDestroy")
        // The jobs are cancelled and pending handler callbacks removed so that no loop restarts or
        // re-pins a finishing activity.
        startJob.cancel()
        keepRunning = false
        EventBus.getDefault().unregister(this)
        chkPinJob.cancel()
        handler.removeCallbacksAndMessages(null)
        accPref.setHighlighted(false)
        super.onDestroy()
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // After focus changes on a pinned activity, the task's current lastActiveTime is taken as
        // the baseline 500 ms later. The check loop then compares against that baseline.
        if (pinned) {
            delayOnLifecycle( delay = 500) {
            lastActiveTime = parseTaskActiveTime().toLong()
                mDebug( "onWindowFocusChanged lastActiveTime $lastActiveTime")
            startPinCheckLoop()
        }
        }
        super.onWindowFocusChanged(hasFocus)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openCredentials(event: CredentialsEvent) {
        // Only actionIdx -1 opens the prompt. The result comes back in onActivityResult as
        // CredentialsEvent(2) on success and CredentialsEvent(1) otherwise.
        if (event.actionIdx == -1) launchCredentialPrompt()
    }

    private fun advancedLock2() {
        mLog( "advancedLock()")
        EventBus.getDefault().post(Flags())
        pinActivity()
    }


    private fun launchCredentialPrompt() {
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val credentialsIntent = keyguardManager.createConfirmDeviceCredentialIntent("", "")
        if (credentialsIntent != null) {
            mLog( "credentialsIntent != null")
            EventBus.getDefault().post(CredentialsEvent(0))
            // CredentialsEvent(0) is posted first, and the prompt opens 500 ms later. A pending
            // launch is dropped by removeCallbacksAndMessages in onDestroy.
            handler.postDelayed({ startActivityForResult(credentialsIntent, REQ_CREDENTIALS) }, 500)
        } else {
            mLog( "credentialsIntent == null")
        }
    }

    private fun startPinCheckLoop() {
        mLog( "chkPinLoop()")
        chkPinJob.cancel()
        chkPinJob = Job()
        var iterations = 0
        // This polls every 500 ms, for at most 120 rounds (about 60 s). If lock task mode is
        // entered, the service starts. If the task became active again after the baseline while
        // unpinned, the lock stops. If the cap is reached, the lock stops.
        CoroutineScope(Dispatchers.Default + chkPinJob).launch {
            if (iterations > CHK_PIN_ITERATIONS) return@launch
            delay(500)
            while (true) {
                iterations++
                mDebug( "iteration $iterations" )
                if (isLockTaskMode) {
                    cancel()
                    // cancel() only takes effect at the next suspension point. Pushing iterations
                    // past the cap makes the check below return before another delay runs.
                    iterations = CHK_PIN_ITERATIONS + 1
                    pinned = false
                    launchServiceStarter()
                }
                else if (parseTaskActiveTime() > lastActiveTime && !isLockTaskMode) {
                    cancel()
                    iterations = CHK_PIN_ITERATIONS + 1
                    pinned = false
                    stopLockTask()
                    finish()
                }
                else if(iterations >= CHK_PIN_ITERATIONS) {
                    cancel()
                    pinned = false
                    stopLockTask()
                    finish()
                }

                if (iterations > CHK_PIN_ITERATIONS) return@launch
                delay(500)
            }
        }
    }

    private fun checkMainPrefAndNotify(){
        if(
            mainPref.isFullLockHide()
        ) {
            EventBus.getDefault().post(Queue())
        }
    }

    /**
     * Reads lastActiveTime from the task info's string form: the text after "lastActiveTime=" up
     * to the next space, keeping digits only. For example, "lastActiveTime=5021}" gives 5021. With
     * no task, or no digits to parse, the result is 0.
     */
    private fun parseTaskActiveTime(): Long {
        try {
            val task = activityManager.appTasks.firstOrNull()?.taskInfo ?: return 0
            val timeStr = task.toString().substringAfter("lastActiveTime=").substringBefore(" ")
            val digitsOnly = timeStr.filter { it.isDigit() }
            return digitsOnly.toLong()
        } catch (e: Exception) {
            return 0L
        }
    }

    private fun hideSystemUI() {
        if (SDK_INT >= Build.VERSION_CODES.R) {
            // API 30+ — используем WindowInsetsController
            val decorView = window.decorView
            val controller = decorView.windowInsetsController ?: return

            controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            controller.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_BARS_BY_SWIPE

            // повторно прячем панели каждые 200 мс, пока активность не уничтожена
            this.lifecycleScope.launch {
                // With BEHAVIOR_SHOW_BARS_BY_SWIPE a swipe brings the bars back, so they are
                // hidden again every 200 ms until the activity is destroyed.
                while (this@PinningActivity.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    kotlinx.coroutines.delay(200)
                    controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                }
            }
        } else {
            // API < 30 — используем устаревшие флаги systemUiVisibility
            @Suppress("DEPRECATION")
            run {
                val decorView = window.decorView
                val uiFlags =
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE)

                decorView.systemUiVisibility = uiFlags
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun unPin(event: Base?) {
        startJob.cancel()
        keepRunning = false
        stopLockTask()
        finish()
    }

    /**
     * Both screen pinning and full lock task mode count as locked.
     */
    private val isLockTaskMode: Boolean
        get() = activityManager.lockTaskModeState == ActivityManager.LOCK_TASK_MODE_LOCKED ||
                activityManager.lockTaskModeState == ActivityManager.LOCK_TASK_MODE_PINNED

    private fun pinActivity() {
        try {
            mLog( "pin()")
            mDebug("pin")
            // If startLockTask throws, the overlay is shown and pinned stays false.
            startLockTask()
            pinned = true
            // The Queue event is posted 500 ms after the pin request, and only when the
            // full-lock-hide preference is on.
            Handler().postDelayed({ checkMainPrefAndNotify() }, 500)
        } catch (e: Exception) {
            mLog( "pin() error: ${e.message}")
            mException( e)
            showOverlay()
        }
    }

    private fun fadeOutOverlay(){
        val view = overlayView
        overlayView?.animate()?.alpha(0f)?.setDuration(300)?.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // overlayView is cleared only after the fade ends and the view has been removed
                // from the window.
                windowManager.removeView(view)
                if (overlayView === view) overlayView = null
            }
        })
    }

    private fun showOverlay() {

        val params = OverlayParamsFactory().createDialogParams(true, true, true)
        val alertView = PipAlertView(this)

        overlayView = alertView

        // The overlay is added fully transparent, then fades in over 300 ms.
        overlayView?.alpha = 0f
        windowManager.addView(alertView, params)
        overlayView?.animate()?.alpha(1f)?.setDuration(300)

        alertView.setCallback(object : PipAlertView.Callback {
            override fun onContinueLock() {

                fadeOutOverlay()
                accPref.setHidden(false)
                advancedLock2()
            }

            override fun onLearnMore() {
                fadeOutOverlay()
                try {
                    YoutubeLauncher(this@PinningActivity).openVideo("q91oW_gXWrE")
                    finish()
                } catch (e: Exception) {
                    finish()
                }
            }

            override fun onGoToSettings() {
                fadeOutOverlay()
                startActivity(Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                finish()
            }
        })
    }

    private fun launchServiceStarter() {

        mLog( "startS()")
        mDebug("start service")
        // The service and relaunch loop start at most once per activity instance.
        if (serviceStarted) return
        serviceStarted = true

        val service = Intent(this, MainService::class.java).putExtras(intent)
        DeviceUtils.startServiceCompat(this, service)
        accPref.setHighlighted(true)

        // The relaunch loop runs only while accessibility is enabled for this activity.
        if (!isAccessibilityEnabledForActivity(this)) return

        keepRunning = true
        startJob.cancel()
        startJob = Job()
        // When lock task mode is lost, the loop brings this activity to the front and retries
        // startLockTask. It then allows 2 s for the lock to take hold, so one retry cycle takes
        // about 3.1 s in total.
        CoroutineScope(Dispatchers.Default + startJob).launch {
            while (keepRunning) {
                delay(500)
                // While still locked, the loop just keeps polling every 500 ms.
                if (isLockTaskMode) continue

                startActivity(
                    Intent(this@PinningActivity, PinningActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                )
                delay(300)

                try {
                    startLockTask()
                    delay(300)
                    EventBus.getDefault().post(Junk())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                delay(2000)

                // If the retry did not restore lock task mode, the loop stops, the activity
                // finishes and the toast event is posted.
                if (!isLockTaskMode) {
                    keepRunning = false
                    startJob.cancel()
                    finish()
                    EventBus.getDefault().post(ActionIndexEvent(R.string.s_secure_disable_toast))
                    return@launch
                }
            }
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mLog( "onActivityResult: result ${requestCode == REQ_CREDENTIALS}, request ${resultCode == RESULT_OK}")
        if (requestCode == REQ_CREDENTIALS) {
            EventBus.getDefault()
                .post(if (resultCode == RESULT_OK) CredentialsEvent(2) else CredentialsEvent(
                    1
                ))
        }
    }
}
