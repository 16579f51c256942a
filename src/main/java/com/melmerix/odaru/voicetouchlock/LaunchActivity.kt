/*
 * Routes a launch from the app icon either to the main service or to a lock hint overlay. If
 * isMainAppIcon is off, onCreate opens MainActivity and finishes; if it is on, chooseLaunchPath
 * may first post two Marker events on the EventBus before decideNextScreen runs. decideNextScreen
 * either starts the main service and finishes, or adds an AppIconAlertView to the window manager,
 * whose listener later starts the service, updates prefs or opens MainActivity. lockOverlay keeps
 * that view so onDestroy can detach it.
 */
package com.melmerix.odaru.voicetouchlock

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import app.base.prefs.MainPrefs
import app.base.prefs.MiscPrefs
import app.base.prefs.PanelState
import app.event.Marker
import app.ui.helper.OverlayParamsFactory
import action.icon.AppIconAlertView
import app.base.apps.isNotificationEnabledForActivity
import app.base.apps.startMainService
import com.melmerix.odaru.voicetouchlock.settings.MainActivity
import dagger.android.DaggerActivity
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class LaunchActivity : DaggerActivity() {
    @Inject
    lateinit var appIconPref: MiscPrefs

    @Inject
    lateinit var mainPref: MainPrefs

    @Inject
    lateinit var lpHelper: OverlayParamsFactory

    @Inject
    lateinit var accPref: PanelState

    private var lockOverlay: AppIconAlertView? = null

    private fun chooseLaunchPath() {
        // Example: backVariant 0 with accPref.text equal to that package string takes the delayed
        // Marker path, while backVariant 0 with any other text goes straight to decideNextScreen,
        // as does any backVariant other than 0 or 1.
        val isGoogleVoiceServicePrimaryLaunchPath = appIconPref.backVariant == 0 && accPref.text == "com.google.android.googlequicksearchbox"

        val isAccessibilitySecondaryLaunchPath = appIconPref.backVariant == 1

        when {
            isGoogleVoiceServicePrimaryLaunchPath -> sendEventsThenContinue()

            isAccessibilitySecondaryLaunchPath -> sendEventsThenContinue()

            else -> decideNextScreen()
        }
    }

    private fun decideNextScreen() {
        // The overlay is skipped only when the hint is not disabled and notifications are enabled
        // for the activity; if either condition fails, the overlay is shown.
        if (!appIconPref.isAppIconDisableHint && isNotificationEnabledForActivity()) {
            startNextAndFinish()
        } else {
            showLockOverlay()
        }
    }

    // Fades the overlay out, removes it from the window and then runs the optional callback
    private fun AppIconAlertView.fadeOutAndRemove(onFinished: (() -> Unit)? = null) {
        val va = ValueAnimator.ofFloat(1f, 0f)
        va.addUpdateListener { alpha = it.animatedValue as Float }
        va.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            // Removal waits for the animation end so the view stays attached while it fades; if
            // removeView throws, for example because onDestroy already removed the view, the
            // callback is skipped and the trace printed.
            override fun onAnimationEnd(animator: Animator) {
                try {
                    windowManager.removeView(this@fadeOutAndRemove)
                    onFinished?.invoke()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }

        })
        va.duration = 300
        va.start()
    }

    // Posts the marker event twice, half a second apart, before picking the next screen
    private fun sendEventsThenContinue() {
        // The nested 500 ms posts send markers at 0.5 s and 1.0 s and make the screen decision at
        // 1.5 s; a no-arg Handler binds to the calling thread's Looper, here the main thread.
        Handler().postDelayed({
            EventBus.getDefault().post(Marker())
            Handler().postDelayed({
                EventBus.getDefault().post(Marker())
                Handler().postDelayed({
                    decideNextScreen()

                }, 500)
            }, 500)
        }, 500)
    }

    private fun startNextAndFinish() {
        startMainService("activity_extra")
        finish()
    }

    private fun showLockOverlay() {
        val alertView = AppIconAlertView(this).apply {
            setTimer(10)
            setListener(object : AppIconAlertView.Listener {

                override fun onLockRequested() {
                    fadeOutAndRemove { startNextAndFinish() }
                }

                override fun onNoShowAgainChanged(isChecked: Boolean) {
                    // The stored flag is the inverse of the checkbox: checking it sets
                    // isAppIconDisableHint to false and isNotification to true, so later launches
                    // can pass decideNextScreen's check and skip the overlay.
                    appIconPref.isAppIconDisableHint = !isChecked

                    if (isChecked) {
                        mainPref.isNotification = true
                    }
                }

                override fun onDisableRequested() {
                    // Clearing isMainAppIcon sends later launches through onCreate's else branch;
                    // finish runs while the fade is still animating, so onDestroy may detach the
                    // view first.
                    appIconPref.isMainAppIcon = false
                    fadeOutAndRemove()
                    startActivity(Intent(this@LaunchActivity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    finish()
                }
            })
        }
        alertView.alpha = 0f
        windowManager.addView(alertView, lpHelper.createDialogParams(true, false, true))
        lockOverlay = alertView

        alertView.animate().alpha(1f).setDuration(300).start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (appIconPref.isMainAppIcon) chooseLaunchPath()
        else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        // The attached check avoids removing a view that fadeOutAndRemove already took off the
        // window.
        lockOverlay?.let { if (it.isAttachedToWindow) windowManager.removeViewImmediate(it) }
        lockOverlay = null
        super.onDestroy()
    }
}
