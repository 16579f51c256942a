package com.melmerix.odaru.voicetouchlock.lock

import android.animation.Animator
import android.app.usage.UsageStats
import android.content.Intent
import android.view.View
import action.icon.NetflixDialogView
import action.icon.StartDelayView
import app.unlock.onboarding.OnboardingPagerView
import app.base.apps.FeatureFlags
import app.base.apps.YoutubeLauncher
import app.base.apps.core.util.fadeOut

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
        service.addDialogView(dialogView, service.lpHelper.createLayoutParams(true, true, true))
    }

    private inner class DialogCallback(private val dialogView: NetflixDialogView) : NetflixDialogView.Callback {
        override fun onConfirm() {
            service.lockOverlay(dialogView)
            service.applyLockStyle(style)
        }

        override fun onNoShowAgainChanged(checked: Boolean) {
            // The preference stores "show", while the checkbox means "don't show", hence the
            // negation.
            service.addPref.setShowNetflixDialog(!checked)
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
