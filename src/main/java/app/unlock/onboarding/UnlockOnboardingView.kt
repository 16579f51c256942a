/*
 * Runs an endless onboarding loop in which a dot sweeps around a circle inside a container while
 * one of two messages is shown. The init block waits until the container has a width, derives the
 * start offset and radius from it, and starts the first round. Each round is one ValueAnimator
 * whose values drive positionDot, and whose listeners advance the shared step counter, set
 * direction and radius, and chain the next round after the dot fades out. Attach and detach pause
 * and resume the loop through the single animator field.
 */
package app.unlock.onboarding

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import app.base.apps.dpToPx
import app.base.apps.fadeIn
import app.base.apps.fadeOut
import com.melmerix.odaru.voicetouchlock.databinding.ViewUnlockOnboardingEightBinding
import kotlin.math.pow
import kotlin.math.sqrt

class UnlockOnboardingView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {


    private val binding = ViewUnlockOnboardingEightBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds only the current round so it can be cancelled; it is replaced every round.
     */
    private var animator: ValueAnimator = ValueAnimator()
    /**
     * When false, both margins are negated, which mirrors the whole path.
     */
    private var forward = true
    private var radius = 0
    private var startOffset = 0
    /**
     * Cycles through 1, 2 and 3, one value per round.
     */
    private var step = 0

    init {
        val container = binding.animContainer

        // Only a container that is laid out with no pending layout has a usable width.
        val laidOut = ViewCompat.isLaidOut(container)
        val layoutRequested = container.isLayoutRequested

        fun calculateOffsetAndRestartAnim() {
            // For a 400 px wide container and 8.dpToPx() of 24, the offset and radius become 76.
            startOffset = container.width / 4 - 8.dpToPx()
            radius = startOffset
            animateDots()
        }

        if (laidOut && !layoutRequested) {
            calculateOffsetAndRestartAnim()
        } else {
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removing the listener first means only the first layout starts the loop, so
                    // later relayouts do not start extra rounds.
                    v.removeOnLayoutChangeListener(this)
                    calculateOffsetAndRestartAnim()
                }
            })
        }

    }

    // Places the dot on the circle of the current radius; the quadrant and direction pick the signs.
    private fun positionDot(bottom: Int, quadrant: Int) {
        val q = quadrant % 4
        // The animator keeps bottom within -radius..radius, so the root is never of a negative
        // number; with radius 76, bottom 0 gives 76 and bottom 76 gives 0.
        val left = sqrt(radius.toDouble().pow(2) - bottom.toDouble().pow(2))

        (binding.dot.layoutParams as ViewGroup.MarginLayoutParams).apply {
            val x = if (q == 1 || q == 3) -left.toInt() else left.toInt()
            // Adding radius moves the vertical range from 0 to 2×radius, negated in quadrants 2
            // and 3.
            val y = if (q == 2 || q == 3) -(bottom + radius) else (bottom + radius)
            leftMargin = if (forward) x else -x
            bottomMargin = if (forward) y else -y

            binding.dot.layoutParams = this
        }

    }

    private fun animateDots() {
        // A cancelled earlier round sets its own cancelled flag and so does not chain a new round.
        animator.cancel()

        
        // counter is increased on every repeat and passed as the quadrant. This gives four passes
        // (one run plus three repeats), and each pass uses its own quadrant 0 to 3.
        var counter = 0
        // This flag is local to each round, so cancelling an old animator never stops the one that
        // replaces it.
        var cancelled = false
        // With REVERSE, the passes alternate between -radius to radius and radius to -radius, each
        // taking 500 ms.
        animator = ValueAnimator.ofInt(-radius, radius).apply {
            duration = 500
            addUpdateListener { positionDot(it.animatedValue as Int, counter) }
            repeatCount = 3
            repeatMode = ValueAnimator.REVERSE
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) { counter++ }
                override fun onAnimationEnd(p0: Animator) { }
                override fun onAnimationCancel(p0: Animator) { }
                override fun onAnimationStart(p0: Animator) { }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    binding.dot.fadeIn()
                    step++
                    if (step > 3) step = 1
                    System.out.println("my_debug: drawNub ${step}")
                    // Only step 2 runs mirrored.
                    forward = step != 2
                    // Steps 1 and 2 show the direction message and step 3 shows the size message.
                    if (step < 3) {
                        binding.directionMessage.fadeIn()
                        binding.sizeMessage.fadeOut()
                    } else {
                        binding.directionMessage.fadeOut()
                        binding.sizeMessage.fadeIn()
                    }
                }

                override fun onAnimationEnd(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) { cancelled = true }
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    // cancel is followed by end, so this check keeps a detached view from
                    // restarting the loop.
                    if (cancelled) return
                    binding.dot.fadeOut { animateDots() }
                    // This radius applies to the next round, whose step is one higher, so the
                    // halved radius is used during step 3, the size-message round.
                    radius = if (step == 2) startOffset / 2 else startOffset
                }
            })
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes the dot loop when the view returns to a window after a detach.
        if (startOffset > 0 && !animator.isStarted) animateDots()
    }

    override fun onDetachedFromWindow() {
        // Cancelling here sets the round's cancelled flag, so the chain stops until the view is
        // attached again.
        animator.cancel()
        super.onDetachedFromWindow()
    }
}
