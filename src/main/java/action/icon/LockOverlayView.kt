/*
 * Builds a full-screen overlay that turns touches into unlock events and runs the hint, demo,
 * lock/unlock and kids-timer animations. Background and lock touches go to one
 * GestureDetectorCompat that handles taps, double taps, downs and flings. Touches on the gesture
 * handle go to a second detector that counts horizontal flings, and the gesture overlay matches
 * drawn shapes against a raw gesture library. Results reach the host through LockEventListener.
 * Several main-looper Handlers each own one group of delayed tasks, so clearing one group leaves
 * the others pending. release(), which also runs on detach, clears them all, cancels the animators
 * and unmutes music if the screensaver muted it.
 */
package action.icon

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.gesture.GestureLibraries
import android.graphics.Rect
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.databinding.ViewFlingLockBinding
import app.base.apps.fadeIn
import app.base.apps.fadeOut
import app.base.apps.makeGone
import app.base.apps.makeVisible
import app.base.apps.isVisible
import app.base.apps.dpToPx
import app.base.apps.pxToDp
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import timber.log.Timber

/**
 * Built in code from a Context alone; the binding inflates with attachToRoot true, so the layout's
 * views become direct children of this FrameLayout.
 */
class LockOverlayView(
    context: Context,
) : FrameLayout(context) {

    /**
     * onSingleFling fires 800 ms after a lone qualifying handle fling. onRepeatedFling fires on
     * the second and each later fling in that window. onInfinityGesture fires for a matched drawn
     * shape, and onUnlockHintShown on every showUnlockHint call.
     */
    interface LockEventListener {
        fun onSingleFling()
        fun onRepeatedFling()
        fun onInfinityGesture()
        fun onRebootClicked()
        fun onUnlockHintShown()
    }

    // -------------------------------------------------------------------------
    // Private fields
    // -------------------------------------------------------------------------

    private var binding: ViewFlingLockBinding? =
        ViewFlingLockBinding.inflate(LayoutInflater.from(context), this, /* attachToRoot = */ true)

    /**
     * Every call goes through ?., so events raised before setListener are dropped.
     */
    private var listener: LockEventListener? = null

    // Gesture detectors — created with the view and nulled in release()
    private var bgGestureDetector: GestureDetectorCompat? = GestureDetectorCompat(context, getBgGestureListener())
    /**
     * Both detectors are built during property initialization, before init runs. release() nulls
     * them, so later touches reach no detector.
     */
    private var arrowGestureDetector: GestureDetectorCompat? = GestureDetectorCompat(context, getArrowGestureListener())

    // Demo / hint state
    private var demoClicks = 0
    /**
     * demoClicks counts background downs toward CLICKS_FOR_DEMO. demoDelay is how long the demo
     * stays before fading, where 0 leaves it shown.
     */
    private var demoDelay = 0L

    /**
     * Stays null until the first kids countdown is shown; setKidsTimer reads null as "no countdown
     * created yet".
     */
    private var countdownAnimator: ValueAnimator? = null
    /**
     * Set when a timer starts before any countdown exists, and consumed at the end of the next
     * lock animation.
     */
    private var pendingKidsTimer = false

    // Kids-timer state
    private var kidsTimerMillis = 0L
    /**
     * Wall-clock start of the kids timer; the ticker adds kidsTimerMillis to it to get the end
     * time.
     */
    private var kidsTimerStartTime = 0L
    /**
     * Number of qualifying handle flings within the current 800 ms window.
     */
    private var flingCount = 0
    /**
     * Alpha that the gesture hint animates up to when shown.
     */
    private var hintAlpha = 1f
    /**
     * Starts as an empty animator so release() and animateScreen can cancel it without a null
     * check; animateScreen replaces it on each run.
     */
    private var screenAnimator: ValueAnimator = ValueAnimator()

    private var isPortrait = true
    /**
     * True once showScreensaver has muted STREAM_MUSIC; release() unmutes only in that case.
     */
    private var screenMuted = false

    /**
     * Each handler owns one group of tasks, so removeCallbacksAndMessages(null) on it cancels only
     * that group. hintHandler holds both the unlock-tip auto-hide and the delayed
     * setLockedState(false) resets, so hideUnlockHint cancels both.
     */
    private val flingHandler = Handler(Looper.getMainLooper())
    private val timeoutHandler = Handler(Looper.getMainLooper())
    private val hintHandler = Handler(Looper.getMainLooper())

    private val demoHandler = Handler(Looper.getMainLooper())
    private val countdownHandler = Handler(Looper.getMainLooper())
    private val kidsTimerHandler = Handler(Looper.getMainLooper())
    private val timerHandler = Handler(Looper.getMainLooper())
    private val tipHandler = Handler(Looper.getMainLooper())
    private val fadeHandler = Handler(Looper.getMainLooper())

    /**
     * Reused on every layout to hold the handle's visible bounds for the gesture exclusion list.
     */
    private val exclusionRect = Rect()
    private val visibleRect   = Rect()

    /**
     * For example, setKidsTimer turns 30 selected minutes into 30 × MS_PER_MINUTE = 1,800,000 ms.
     */
    private companion object {
        /** Minimum drag distance (in dp) to count as a horizontal fling. */
        const val FLING_MIN_DISTANCE_DP = 50

        /** Timeout (ms) after which accumulated flings reset. */
        const val FLING_RESET_DELAY_MS = 800L

        /** Number of consecutive flings required to trigger repeated-fling event. */
        const val FLING_REPEAT_THRESHOLD = 2

        /** Milliseconds per minute, used when converting selected minutes to real time. */
        const val MS_PER_MINUTE = 60_000L

        /** Number of taps on the background needed to trigger the demo animation. */
        const val CLICKS_FOR_DEMO = 10
    }

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------
    init {
        // Unlock tips start hidden
        val mainContentContainer = getBinding().unlockTips.root
        // The tips panel stays hidden until showUnlockHint fades it in.
        mainContentContainer.makeGone()

        // Gesture recognition and touch routing
        setupGestureListeners()
        // Closing the tips also runs hideGestureHint, which plays the arrow hint and schedules its
        // own fade-out 2 s later.
        getBinding().unlockTips.btnClose.setOnClickListener {
            hideUnlockHint()
            hideGestureHint()
        }
        // Clearing hintHandler drops the pending 3 s auto-hide, which would otherwise also replay
        // the arrow hint.
        getBinding().unlockTips.btnReboot.setOnClickListener {
            listener?.onRebootClicked()
            hintHandler.removeCallbacksAndMessages(null)
            hideUnlockHint()
        }

        // Sets the reboot button's constraint visibility from the starting orientation;
        // onConfigurationChanged repeats this after rotation.
        setupUnlockHint(context.resources.configuration)
        // After this, isPortrait changes only through setOrientation, not on configuration
        // changes.
        isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Every call drops any earlier pending hide, so repeated calls push the hide back to 2 s after
     * the latest one. When it runs, the hint morphs to a line and fades to alpha 0.
     */
    fun scheduleHintHide() {
        timeoutHandler.removeCallbacksAndMessages(null)
        timeoutHandler.postDelayed({
            getBinding().gestureHint.morphToLine(true)
            fadeOutGestureHint()
        }, 2000)
    }

    /**
     * Copies the current constraints from rootLayout, changes only the reboot button's visibility
     * and applies the set back; a null configuration leaves the layout unchanged.
     */
    private fun setupUnlockHint(configuration: Configuration?) {
        configuration ?: return
        val set = ConstraintSet()
        set.clone(getBinding().unlockTips.rootLayout)
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            set.setVisibility(getBinding().unlockTips.btnReboot.id, 1)
        else set.setVisibility(getBinding().unlockTips.btnReboot.id, 0)
        set.applyTo(getBinding().unlockTips.rootLayout)
    }

    /**
     * setLockedState calls this, so lock-state text never keeps the background that
     * setHintBackground adds for instruction hints.
     */
    fun clearHintBackground() {
        getBinding().hint.background = null
    }

    /**
     * Clears every handler so no delayed lambda touches views later. Listeners come off
     * screenAnimator before cancel so its end callback cannot post fades or open the countdown.
     * ValueAnimator.cancel also delivers onAnimationEnd, so a running kids countdown still slides
     * away.
     */
    fun release() {
        hintHandler.removeCallbacksAndMessages(null)
        timeoutHandler.removeCallbacksAndMessages(null)
        tipHandler.removeCallbacksAndMessages(null)
        fadeHandler.removeCallbacksAndMessages(null)
        bgGestureDetector = null
        arrowGestureDetector = null
        demoHandler.removeCallbacksAndMessages(null)
        flingHandler.removeCallbacksAndMessages(null)
        screenAnimator.removeAllListeners()
        screenAnimator.cancel()
        kidsTimerHandler.removeCallbacksAndMessages(null)
        countdownHandler.removeCallbacksAndMessages(null)
        timerHandler.removeCallbacksAndMessages(null)
        countdownAnimator?.cancel()

        // Unmutes only what showScreensaver muted.
        if (screenMuted) {
            (context.getSystemService(android.content.Context.AUDIO_SERVICE) as AudioManager)
                .setStreamMute(AudioManager.STREAM_MUSIC, false)
        }
    }

    /**
     * Only alpha changes, not visibility, so toggleGestureHint treats alpha 0 as hidden.
     */
    fun fadeOutGestureHint() {
        getBinding().gestureHint.animate().alpha(0f).setDuration(300).start()
    }

    /**
     * Clearing hintHandler first also cancels a queued setLockedState(false) from animateScreen or
     * fadeHintLater.
     */
    fun hideUnlockHint() {
        hintHandler.removeCallbacksAndMessages(null)
        getBinding().unlockTips.root.fadeOut()
    }

    /**
     * Reads the visibility flag only, not alpha, so a dark overlay faded to alpha 0 but still
     * VISIBLE counts as shown.
     */
    fun isDarkVisible() = getBinding().vDark.visibility == View.VISIBLE

    /**
     * Any alpha above zero counts as shown, including a hint that is partway through fading.
     */
    fun toggleGestureHint() {
        if (getBinding().gestureHint.alpha > 0f) hideGestureHint() else showGestureHint()
    }

    fun hideFrame() {
        getBinding().vFrame.visibility = View.GONE
    }

    /**
     * Alpha is set to 0 before the 500 ms start delay, so the view is VISIBLE but unseen until the
     * 500 ms fade-in begins.
     */
    fun showFrameBackground(left: Float, top: Float, right: Float, bottom: Float) {
        getBinding().ivFrameBg.visibility = View.VISIBLE
        getBinding().ivFrameBg.alpha = 0f
        getBinding().ivFrameBg.setFrameBounds(left, top, right, bottom)
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener {
            getBinding().ivFrameBg.alpha = it.animatedValue as Float
        }
        animator.duration = 500
        animator.startDelay = 500
        animator.start()
    }

    /**
     * The margins place the frame inside its ConstraintLayout parent, and reassigning layoutParams
     * requests a relayout. frameAlpha is applied at once, with no animation.
     */
    fun showFrame(leftMargin: Int, topMargin: Int, rightMargin: Int, bottomMargin: Int, frameAlpha: Float) {
        val params = getBinding().vFrame.layoutParams as ConstraintLayout.LayoutParams
        params.leftMargin = leftMargin
        params.topMargin = topMargin
        params.rightMargin = rightMargin
        params.bottomMargin = bottomMargin
        getBinding().vFrame.layoutParams = params
        getBinding().vFrame.visibility = View.VISIBLE
        getBinding().vFrame.alpha = frameAlpha
    }

    /**
     * binding is assigned at construction and never set to null here, so the !! does not throw.
     */
    private fun getBinding(): ViewFlingLockBinding {
        return binding!!
    }

    // ─── Fade-overlay helpers ──────────────────────────────────────────────────


    fun fadeDarkOverlayBack(animate: Boolean) {
        // The flag picks the direction: true fades the dark overlay in and false fades it out.
        if (animate) {
            getBinding().vDark.fadeIn()
        } else {
            getBinding().vDark.fadeOut()
        }
    }

    fun fadeDarkOverlay(animate: Boolean) {
        // true fades the overlay in, while false shows it at once.
        if (animate) {
            getBinding().vDark.fadeIn()
        } else {
            getBinding().vDark.makeVisible()
        }
    }

    // ─── Demo ─────────────────────────────────────────────────────────────────

    fun showDemo() {
        // Runs after CLICKS_FOR_DEMO background downs and uses the demoDelay stored by the last
        // showDemoRepeating or showDemoLater. It does not clear demoHandler, so a repeating cycle
        // keeps running.
        Timber.d("showDemo $demoDelay")
        getBinding().demo.fadeIn()
        if (demoDelay == 0L) return
        demoHandler.postDelayed({ getBinding().demo.fadeOut() }, demoDelay)
    }

    /**
     * Clearing demoHandler first keeps only one cycle pending. With delay 2000 and interval 5000,
     * the demo is visible from 0 to 2 s, reappears at 7 s and again at 14 s. With interval 0 it
     * shows once, and with delay 0 it stays visible and never repeats.
     */
    fun showDemoRepeating(delay: Long, interval: Long) {
        Timber.d("showDemo $delay $interval")
        demoDelay = delay
        demoHandler.removeCallbacksAndMessages(null)
        getBinding().demo.fadeIn()
        if (delay == 0L) return
        demoHandler.postDelayed({ getBinding().demo.fadeOut() }, delay)
        if (interval > 0L) {
            demoHandler.postDelayed({ showDemoRepeating(delay, interval) }, delay + interval)
        }
    }

    /**
     * Stores demoDelay now, so a tap-triggered showDemo before the first run already uses the same
     * visible time.
     */
    fun showDemoLater(initialDelay: Long, delay: Long, interval: Long) {
        Timber.d("showDemoLater $initialDelay $delay $interval")
        demoDelay = delay
        demoHandler.postDelayed({ showDemoRepeating(delay, interval) }, initialDelay)
    }


    // ─── Hint text helpers ────────────────────────────────────────────────────

    fun showDoubleSwipeHint() {
        // Shared pattern for the short hints: add the background, set the text, hide the icon,
        // then show and fade the hint.
        setHintBackground()
        getBinding().hintText.setText(R.string.double_swipe_to_unlock)
        getBinding().hintIcon.makeGone()
        fadeHintLater()
    }

    fun showDrawEightHint() {
        setHintBackground()
        getBinding().hintText.setText(R.string.draw_eight_to_unlock)
        getBinding().hintIcon.makeGone()
        fadeHintLater()
    }

    fun showPatternEightHint() {
        // Uses the larger tips panel, with its own 3 s auto-hide, instead of the short hint.
        getBinding().unlockTips.tvPatternMessage.text = context.getString(R.string.lv_draw_8)
        getBinding().unlockTips.ivEight.setImageResource(R.drawable.unlock_8_tip)
        showUnlockHint()
    }

    fun showFingerScanHint() {
        setHintBackground()
        getBinding().hintText.setText(R.string.scan_finger_to_unlock)
        getBinding().hintIcon.makeGone()
        fadeHintLater()
    }

    /**
     * With the default 1000 ms delay, the hint fades in over 200 ms, starts fading at 1.0 s,
     * finishes at 1.2 s, and resets to the unlocked state at about 1.3 s. A new call clears only
     * fadeHandler, so a reset already queued on hintHandler still runs.
     */
    fun fadeHintLater(delay: Long = 1000L) {
        fadeHandler.removeCallbacksAndMessages(null)
        getBinding().hint.animate().alpha(1f).setDuration(200).start()
        fadeHandler.postDelayed({
            getBinding().hint.animate().alpha(0f).setDuration(200).start()
            hintHandler.postDelayed({ setLockedState(false) }, 300)
        }, delay)
    }

    /**
     * Animates alpha up to hintAlpha, morphs the hint to an arrow, plays fling_arrow, then
     * scheduleHintHide fades it out 2 s later.
     */
    fun hideGestureHint() {
        getBinding().gestureHint.animate().alpha(hintAlpha).setDuration(300).start()
        getBinding().gestureHint.morphToArrow(getBinding().gestureHint.isVisible)
        getBinding().gestureHint.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fling_arrow))
        scheduleHintHide()
    }

    /**
     * The morph receives whether alpha is already above zero, read before the alpha animation has
     * changed it.
     */
    fun showGestureHint() {
        getBinding().gestureHint.animate().alpha(hintAlpha).setDuration(300).start()
        getBinding().gestureHint.morphToLine(getBinding().gestureHint.alpha > 0f)
        scheduleHintHide()
    }

    /**
     * Clears the pending flag first and returns when no timer length is set. Tapping the countdown
     * cancels it, opens the setup panel in running mode and drops the pending screensaver post.
     */
    private fun showKidsCountdown() {
        pendingKidsTimer = false
        if (kidsTimerMillis == 0L) return
        fun closeKidsTimer() {
            getBinding().kidsCountdown.startAnimation(
                AnimationUtils.loadAnimation(getBinding().kidsCountdown.context, R.anim.slide_down_to_up)
            )
            getBinding().kidsCountdown.makeGone()
        }

        getBinding().kidsCountdown.startAnimation(
            AnimationUtils.loadAnimation(getBinding().kidsCountdown.context, R.anim.slide_up_to_down)
        )
        getBinding().kidsCountdown.makeVisible()
        getBinding().kidsCountdown.setOnClickListener {
            countdownAnimator?.cancel()
            closeKidsTimer()
            showKidsTimerSetup(true)
            kidsTimerHandler.removeCallbacksAndMessages(null)
        }
        // Moves the countdown progress from 3 to 0 over 3 s, then closes it at the end.
        countdownAnimator = ValueAnimator.ofFloat(3f, 0f).apply {
            duration = 3_000
            addUpdateListener { anim ->
                getBinding().kidsCountdownTimer.progress = anim.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) { closeKidsTimer() }
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
        }
        countdownAnimator?.start()
        showTimerText()
    }
    private fun showTimerText() {
        // The ticker stops on its first tick with no time left, and that remaining time formats as
        // "0:0". An expired timer is therefore not shown again.
        if (getBinding().timeText.text == "0:0") return
        // Clearing first means each double tap restarts the 3 s display window.
        timerHandler.removeCallbacksAndMessages(null)
        getBinding().timer.fadeIn()
        timerHandler.postDelayed({
            getBinding().timer.fadeOut()
        }, 3_000)
    }
    /**
     * Recording screenMuted lets release() undo the mute.
     */
    fun showScreensaver() {
        getBinding().screensaver.root.fadeIn()
        getBinding().screensaver.image.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.pulsation_infinite)
        )
        val am = context.getSystemService(android.content.Context.AUDIO_SERVICE) as AudioManager
        am.setStreamMute(AudioManager.STREAM_MUSIC, true)
        screenMuted = true
    }

    // ─── Unlock-hint / swipe-tip ──────────────────────────────────────────────

    fun showUnlockHint() {
        // Clearing timeoutHandler stops a pending gesture-hint fade from firing while the tips are
        // up. After 3 s the tips hide and hideGestureHint starts another 2 s arrow cycle.
        timeoutHandler.removeCallbacksAndMessages(null)
        hintHandler.removeCallbacksAndMessages(null)
        getBinding().unlockTips.root.fadeIn()
        hintHandler.postDelayed({
            hideUnlockHint()
            hideGestureHint()
        }, 3_000)
        listener?.onUnlockHintShown()
    }

    fun showSwipeArrowHint() {
        getBinding().unlockTips.tvPatternMessage.text = context.getString(R.string.lv_drag_arrow)
        getBinding().unlockTips.ivEight.setImageResource(R.drawable.unlock_swipe_tip)
        showUnlockHint()
    }

    /**
     * Every open resets the label and seek bar to index 2 (30 minutes). value is captured by the
     * listeners, so Start uses the last position chosen. Index 0–3 maps to 5, 15, 30 and 40
     * minutes, and anything else maps to 60.
     */
    fun showKidsTimerSetup(isRunning: Boolean) {
        getBinding().setTimer.valueTimer.setText(R.string.kids_timer_30_minutes)
        var value = 2
        getBinding().setTimer.seekTimer.progress = value
        getBinding().setTimer.seekTimer.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                value = progress
                getBinding().setTimer.valueTimer.setText(
                    when (value) {
                        0 -> R.string.kids_timer_5_minutes
                        1 -> R.string.kids_timer_15_minutes
                        2 -> R.string.kids_timer_30_minutes
                        3 -> R.string.kids_timer_40_minutes
                        else -> R.string.kids_timer_1_h
                    }
                )
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        getBinding().setTimer.startTimer.setOnClickListener {
            getBinding().setTimer.root.fadeOut()
            setKidsTimer(when (value) {
                0 -> 5
                1 -> 15
                2 -> 30
                3 -> 40
                else -> 60
            })
        }
        // In running mode, Cancel also drops the pending screensaver and stops the ticker;
        // otherwise it only closes the panel.
        getBinding().setTimer.cancelTimer.setOnClickListener {
            getBinding().setTimer.root.fadeOut()
            if (isRunning) {
                kidsTimerHandler.removeCallbacksAndMessages(null)
                countdownHandler.removeCallbacksAndMessages(null)
            }
        }
        if (isRunning) {
            getBinding().setTimer.cancelTimer.setText(R.string.kids_timer_stop)
            getBinding().setTimer.cancelTimer.setTextColor(context.getColor(R.color.colorRedButton))
        }
        getBinding().setTimer.root.fadeIn()
    }

    // ─── Animation helpers ────────────────────────────────────────────────────

    private fun startCountdownTicker() {
        // Re-posts itself every 500 ms until the remaining time is zero or less. The text has no
        // zero padding: 125,300 ms gives 2 minutes and 125 − 120 = 5 seconds, shown as "2:5".
        val update = object : Runnable {
            override fun run() {
                val timeToEnd = kidsTimerStartTime + kidsTimerMillis - System.currentTimeMillis()
                getBinding().timeText.text = String.format(
                    "%d:%d",
                    TimeUnit.MILLISECONDS.toMinutes(timeToEnd),
                    TimeUnit.MILLISECONDS.toSeconds(timeToEnd) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeToEnd))
                )
                if (timeToEnd > 0) countdownHandler.postDelayed(this, 500)
            }
        }
        countdownHandler.postDelayed(update, 500)  // 0.5 sec delay until future updates
    }

    /**
     * Returns a Float, which callers truncate with toInt(); lerp(100, 1080, 0.5f) gives 590.0.
     */
    private fun lerp(start: Int, end: Int, fraction: Float) = start + fraction * (end - start)

    /**
     * The extra 0.01 means even a value of 0 gives an alpha that toggleGestureHint's alpha > 0
     * test counts as shown.
     */
    fun setHintAlpha(value: Float) {
        hintAlpha = value + 0.01f
    }

    fun setHintBackground() {
        getBinding().hint.setBackgroundResource(R.drawable.bg_unlock_hint)
    }

    private fun setupGestureListeners() {
        // The library is loaded once here and reused for every drawn gesture.
        val lib = GestureLibraries.fromRawResource(context, R.raw.gesture)
        lib.load()

        getBinding().gesture.addOnGesturePerformedListener { _, gesture ->
            max(gesture.boundingBox.width(), gesture.boundingBox.height())
            // Only the top prediction is used. It is accepted when its name contains "infinity"
            // and the bounding box is taller than 100 dp, wider than 30 dp and taller than wide. A
            // 60×150 dp figure passes, but 150×60 dp fails.
            val predictions = lib.recognize(gesture)
            println("my_debug: name " + predictions.firstOrNull()?.name + " boundingBox " + gesture.boundingBox.width().toInt().pxToDp()+" "+gesture.boundingBox.height().toInt().pxToDp())
            if (predictions.size > 0) {
                val name = predictions[0].name
                if (name.contains("infinity")
                    && gesture.boundingBox.height() > 100.dpToPx()
                    && gesture.boundingBox.width() > 30.dpToPx()
                    && gesture.boundingBox.height() > gesture.boundingBox.width()
                ) {
                    hideUnlockHint()
                    listener?.onInfinityGesture()
                }
            }
        }

        // Returning true claims each touch stream. Background and lock touches feed the tap and
        // fling detector, and the handle feeds the fling-counting one.
        getBinding().gesture.setOnTouchListener { _, event -> bgGestureDetector?.onTouchEvent(event); true }
        getBinding().lock.setOnTouchListener { _, event -> bgGestureDetector?.onTouchEvent(event); true }
        getBinding().gestureHandler.setOnTouchListener { _, event -> arrowGestureDetector?.onTouchEvent(event); true }
    }

    /**
     * Lets the host forward touches; they are ignored while detached or after release() has nulled
     * the detector.
     */
    fun dispatchBgTouch(event: MotionEvent) {
        if (!isAttachedToWindow) return
        bgGestureDetector?.onTouchEvent(event)
    }

    fun dispatchArrowTouch(event: MotionEvent) {
        if (!isAttachedToWindow) return
        arrowGestureDetector?.onTouchEvent(event)
    }

    private fun getBgGestureListener() = object : GestureDetector.SimpleOnGestureListener() {

        // Time of the last fling that started a new window, kept for this listener instance.
        private var lastFlingTime = 0L

        // Single tap hides the unlock tips or shows the gesture hint
        override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
            // Fires only after the double-tap timeout passes, so a double tap never also runs
            // this.
            if (getBinding().unlockTips.root.isVisible) hideUnlockHint() else showGestureHint()
            return true
        }

        // Double tap shows the timer
        override fun onDoubleTap(e: MotionEvent?): Boolean {
            hideGestureHint()
            showTimerText()
            return true
        }
        // Counts every down, including the start of taps and flings, so ten touches of any kind
        // show the demo and restart the count.
        override fun onDown(e: MotionEvent?): Boolean {
            demoClicks++
            Timber.d("onDown clicksForDemo $demoClicks")
            if(demoClicks>=CLICKS_FOR_DEMO){
                demoClicks = 0
                showDemo()
            }
            return super.onDown(e)
        }
        override fun onLongPress(e: MotionEvent?) {
            hideGestureHint()
            super.onLongPress(e)
        }

        // A second fling within a second plays the arrow hint
        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            // A fling within 1000 ms of the recorded one plays the arrow hint without updating the
            // time, so the window runs from the first fling. For example, flings at 0, 600 and
            // 1200 ms show the line, then the arrow, then the line again.
            val timeNow= System.currentTimeMillis()
            if(timeNow-lastFlingTime<1000){
                hideGestureHint()
            }else{
                lastFlingTime = timeNow
                showGestureHint()
            }
            return super.onFling(e1, e2, velocityX, velocityY)
        }
    }

    private fun getArrowGestureListener() = object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            println("my_debug: onFling")
            if (e1 == null || e2 == null) return true
            // Uses raw screen x in either direction and ignores vertical movement.
            val dx = e1.rawX - e2.rawX
            if (abs(dx) >= FLING_MIN_DISTANCE_DP.dpToPx()) {
                // Each qualifying fling restarts the 800 ms window. Three quick flings call
                // onRepeatedFling twice and never call onSingleFling, because the count is 3 when
                // the window expires.
                flingCount++
                flingHandler.removeCallbacksAndMessages(null)
                flingHandler.postDelayed({
                    if (flingCount == 1) listener?.onSingleFling()
                    flingCount = 0
                }, FLING_RESET_DELAY_MS)

                if (flingCount >= FLING_REPEAT_THRESHOLD) {
                    hideUnlockHint()
                    listener?.onRepeatedFling()
                }
            }
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
            // Plays the arrow hint only while the tips panel is hidden.
            if (!getBinding().unlockTips.root.isVisible) hideGestureHint()
            return true
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the reboot button visibility for the new orientation.
        setupUnlockHint(newConfig)
    }

    override fun onDetachedFromWindow() {
        // release() runs before super so no queued task outlives the window attachment.
        release()
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // On API 29 and later, the handle's rect is excluded from system gestures. It is
        // recomputed on every layout so the exclusion follows the handle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getBinding().gestureHandler.getGlobalVisibleRect(exclusionRect)
            systemGestureExclusionRects = listOf(exclusionRect)
            Timber.d("onLayout $exclusionRect")
        }
    }


    /**
     * Removes itself on the first layout change, so the callback runs once with the view's global
     * visible rect.
     */
    private class OnceLayoutChangeListener(
        private val callback: (Rect) -> Unit
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldL: Int, oldT: Int, oldR: Int, oldB: Int
        ) {
            v.removeOnLayoutChangeListener(this)
            val rect = Rect()
            v.getGlobalVisibleRect(rect)
            callback(rect)
        }
    }

    fun setGestureOnLayoutCallback(callback: (Rect) -> Unit) {
        val target = getBinding().gestureHandler
        // When the handle is already laid out with no pending layout, its rect is delivered at
        // once; otherwise delivery waits for the next layout.
        if (ViewCompat.isLaidOut(target) && !target.isLayoutRequested) {
            val rect = Rect()
            target.getGlobalVisibleRect(rect)
            callback(rect)
        } else {
            target.addOnLayoutChangeListener(OnceLayoutChangeListener(callback))
        }
    }

    fun animateScreen(up: Boolean) {
        println("my_debug: startAnim $up")

        // Returns before any state change while detached.
        if (!isAttachedToWindow) return

        if (!up && getBinding().screensaver.root.isVisible) {
            getBinding().screensaver.root.fadeOut(100L)
        }
        fadeOutGestureHint()
        // The lock or unlock text and icon switch immediately, before the size animation runs.
        setLockedState(up)

        val glyphRect = Rect().apply {getBinding().hint.getGlobalVisibleRect(this)}

        // Two phases: locking grows the width first, unlocking shrinks the height first.
        val smallWidth  = if (up) glyphRect.width()  else width
        val largeWidth  = if (up) width              else glyphRect.width()
        val smallHeight = if (up) glyphRect.height() else height
        val largeHeight = if (up) height             else glyphRect.height()

        // Start from the initial size
        getBinding().animationView.updateLayoutParams {
            width  = smallWidth
            height = smallHeight
        }

        // Removing listeners before cancel keeps the previous run's end callback from posting
        // fades or opening the countdown.
        screenAnimator.removeAllListeners()
        screenAnimator.cancel()
        // The value runs from 0 to 2, one phase per unit, after the interpolator reshapes the
        // timing. Locking a 200×100 glyph on a 1080×1920 view gives 640×100 at progress 0.5 and
        // 1080×1010 at 1.5.
        screenAnimator = ValueAnimator.ofFloat(0f, 2f).apply {
            duration = 500
            interpolator = if (up) DecelerateInterpolator() else AccelerateInterpolator()
            addUpdateListener { anim ->
                val progress = anim.animatedValue as Float
                getBinding().animationView.updateLayoutParams {
                    if (progress <= 1f) {
                        width = if (up) lerp(smallWidth, largeWidth, progress).toInt() else smallWidth
                        height = if (up) smallHeight else lerp(smallHeight, largeHeight, progress).toInt()
                    } else {
                        width = if (up) largeWidth else lerp(smallWidth, largeWidth, progress - 1).toInt()
                        height = if (up) lerp(smallHeight, largeHeight, progress - 1).toInt() else largeHeight
                    }
                }
            }
            addListener(object : Animator.AnimatorListener {
                // Both fades and the unlocked reset are queued on hintHandler. Any call that
                // clears it, such as hideUnlockHint, skips them.
                override fun onAnimationEnd(animation: Animator) {
                    if (!isAttachedToWindow) return
                    hintHandler.postDelayed({
                        getBinding().animationView.animate().alpha(0f).setDuration(200).start()
                        getBinding().hint.animate().alpha(0f).setDuration(200).start()
                        hintHandler.postDelayed({ setLockedState(false) }, 300)
                    }, 500)
                    if (up) {
                        // A timer started before any countdown existed shows its countdown once
                        // the lock animation ends.
                        if (pendingKidsTimer) {
                            showKidsCountdown()
                        }
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        screenAnimator.start()

        // The glyph and hint fade in while the resize runs.
        getBinding().animationView.animate().alpha(1f).setDuration(200).start()
        getBinding().hint.animate().alpha(1f).setDuration(200).start()
        // Unlocking also fades out the dark overlay and the frame background if they are visible.
        if (!up && getBinding().vDark.visibility == View.VISIBLE) {
            getBinding().vDark.fadeOut()
        }
        if (!up && getBinding().ivFrameBg.visibility == View.VISIBLE) {
            getBinding().ivFrameBg.fadeOut()
        }
    }

    fun setLockedState(isLocked: Boolean) {
        clearHintBackground()
        // The boolean selects both the text and the icon, and the icon is always made visible,
        // unlike the instruction hints, which hide it.
        getBinding().hintText.setText(if (isLocked) R.string.screen_locked else R.string.screen_unlocked)
        getBinding().hintIcon.setImageResource(if (isLocked) R.drawable.mic_standard_lock else R.drawable.mic_unlock)
        getBinding().hintIcon.makeVisible()
    }

    fun setOrientation(value:Boolean){
        isPortrait=value
    }

    fun setListener(listener: LockEventListener) {
        this.listener = listener
    }

    fun setKidsTimer(minutes: Int) {
        // -1 is ignored; 0 opens the setup panel after 1 s in non-running mode.
        if (minutes == -1) return

        if (minutes == 0) {
            kidsTimerHandler.postDelayed({ showKidsTimerSetup(false) }, 1_000)
        } else {
            // For 15 minutes, kidsTimerMillis is 900,000 ms and the screensaver is posted for that
            // time. The start time is recorded just after the post, and the ticker begins updating
            // the text.
            if (countdownAnimator == null) pendingKidsTimer = true
            kidsTimerMillis = minutes * MS_PER_MINUTE
            kidsTimerHandler.postDelayed({ showScreensaver() }, kidsTimerMillis)
            kidsTimerStartTime = System.currentTimeMillis()
            startCountdownTicker()
        }
    }

    /**
     * Sets the image that showScreensaver pulses.
     */
    fun setScreensaverRes(drawableResInt: Int) {
        getBinding().screensaver.image.setImageResource(drawableResInt)
    }
}
