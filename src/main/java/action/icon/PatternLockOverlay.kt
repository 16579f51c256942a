/*
 * Full-screen layout that asks the user to draw a pattern and reports the outcome through a
 * LockCallback. After setCallback and setKey, each completed pattern is compared with the key. A
 * match fades the overlay out and reports success, and a mismatch shows the wrong state and
 * requests a lockout. The close, reboot and background taps all fade out as a dismissal, and
 * reboot first calls onClose.
 */
package action.icon

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.util.PatternLockView

class PatternLockOverlay(context: Context, interactive: Boolean) : ConstraintLayout(context) {
    private var callback: LockCallback? = null
    /**
     * Bound to the looper of the thread that builds the view; it only schedules the delayed clear
     * of a wrong pattern.
     */
    private val handler = Handler()
    private var key = ""
    private var views: Views

    init {
        LayoutInflater.from(context).inflate(R.layout.view_pattern, this, true)
        // Starts fully transparent so that fadeIn can raise alpha from 0 to 1 over 300 ms.
        alpha = 0f
        views = Views(this)
        setupPatternListener()
        fadeIn() // Анимация затемнения
        views.closeButton.setOnClickListener { hideOverlay(false)}
        views.rebootButton.setOnClickListener { callback?.onClose(); hideOverlay(false)}
        views.background.setOnClickListener { hideOverlay(false) }
        views.patternLockView.isTactileFeedbackEnabled = false
    }

    fun reset() {

    }

    fun refresh() {

    }

    fun updateInteractive(interactive: Boolean) {

    }

    private fun setupPatternListener() {
        views.patternLockView.setOnPatternListener(object : PatternLockView.OnPatternListener {
            override fun onPatternComplete(pattern: List<PatternLockView.PatternCell>, stringPattern: String?) {
                // Exact string comparison with the key last passed to setKey.
                if (key == stringPattern) {
                    hideOverlay(true)
                } else {
                    showWrongPattern()
                }
            }

            override fun onCleared() {
                super.onCleared()
                // Any clear reported by the view also requests a 3000 ms lockout.
                callback?.onLockout(LOCKOUT_MILLIS)
            }
        })
        views.background.visibility = View.VISIBLE
    }

    /**
     * Shows the error state for 1000 ms before clearing it, and requests the 3000 ms lockout at
     * once rather than after the clear.
     */
    private fun showWrongPattern() {
        views.patternLockView.setDisplayMode(PatternLockView.DisplayMode.Wrong)
        handler.postDelayed(object : Runnable {
            override fun run() {
                views.patternLockView.clearPattern()
            }
        }, 1000)
        callback?.onLockout(LOCKOUT_MILLIS)
    }

    override fun onDetachedFromWindow() {
        // Drops the pending clear so that it cannot run after the view leaves the window.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    fun setCallback(c: LockCallback) {
        callback = c
    }

    fun setKey(key: String) {
        this.key = key
    }

    private fun fadeIn() {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 300
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            alpha = valueAnimator.animatedValue as Float
        }
        animator.start()
    }

    /**
     * Fades alpha from 1 to 0 over 300 ms, then sets visibility to GONE and calls onSuccess when
     * success is true, otherwise onDismiss.
     */
    fun hideOverlay(success: Boolean) {
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 300
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            alpha = valueAnimator.animatedValue as Float
        }
        animator.addListener(object : Animator.AnimatorListener {
            // A cancelled fade is treated like a finished one, so the view is still hidden and the
            // callback still notified.
            override fun onAnimationCancel(animator: Animator) {
                visibility = View.GONE
                if(success) callback?.onSuccess()
                else callback?.onDismiss()
            }

            override fun onAnimationEnd(animator: Animator) {
                visibility = View.GONE
                if(success) callback?.onSuccess()
                else callback?.onDismiss()
            }

            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {

            }
        })
        animator.start()
    }

    interface LockCallback {
        fun onClose()
        fun onSuccess()
        fun onDismiss()
        fun onLockout(interval: Long)
    }

    /**
     * Looks up the children of the inflated layout, so init must inflate the layout before it
     * constructs this.
     */
    private class Views internal constructor(view: View) {
        val patternLockView: PatternLockView = view.findViewById(R.id.lock_view)
        val messageView: TextView = view.findViewById(R.id.tv_pattern_message)
        val closeButton: Button = view.findViewById(R.id.btn_close)
        val rebootButton: Button = view.findViewById(R.id.btn_reboot)
        val background: View = view.findViewById(R.id.v_background)
    }

    companion object {
        private const val LOCKOUT_MILLIS = 3000L
    }

}
