/*
 * Countdown view that drives a circular progress bar from 3 down to 0 over a given time, then
 * slides the bar away and reports completion. startCountdown creates the animator that dismiss and
 * cancelAnimation later cancel. Only dismiss runs the exit animation and fires the DelayCallback.
 */
package action.icon

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.melmerix.odaru.voicetouchlock.R
import com.mikhaellopez.circularprogressbar.CircularProgressBar

class StartDelayView: FrameLayout {
    private var callback: DelayCallback? = null
    private var animator: ValueAnimator? = null
    private var progressBar: CircularProgressBar

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_start_delay, this, true)
        progressBar = findViewById(R.id.cpb_delay)
    }

    /**
     * Stops the countdown without running the exit animation or calling onFinished.
     */
    fun cancelAnimation() {
        animator?.cancel()
    }

    fun startCountdown(millSecond: Long) {
        // Example: with millSecond 3000 the value drops by about 1 per second, and the last frame
        // yields exactly 0f, which triggers dismiss.
        animator = ValueAnimator.ofFloat(3f, 0f)
        animator?.let { anim ->
            anim.addUpdateListener {
                val progress = anim.animatedValue as Float
                progressBar.progress = progress
                if(progress == 0f) dismiss()
            }
            anim.duration = millSecond
            anim.start()

            val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_up_to_down)
            progressBar.startAnimation(animation)
            progressBar.visibility = View.VISIBLE
        }
    }

    fun dismiss() {
        // Stops further updates, so an early dismiss is not followed by a second one when the
        // value would have reached 0.
        animator?.cancel()

        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_down_to_up)
        progressBar.startAnimation(animation)
        progressBar.visibility = View.INVISIBLE

        // onFinished fires only after the slide-out completes, not at the moment the countdown
        // hits zero.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                callback?.onFinished()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }

    fun setCallback(c: DelayCallback) {
        callback = c
    }

    interface DelayCallback{
        fun onFinished()
    }
}
