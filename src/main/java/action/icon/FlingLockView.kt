/*
 * Implements a full-screen lock overlay that reads touch gestures and animates feedback when the
 * lock state changes. Touches on three child views feed two GestureDetectorCompat instances.
 * Background touches show or refresh an arrow hint, while touches on the gesture handle count wide
 * horizontal flings and report repeats to the registered FlingLockListener. Main-looper Handlers
 * run timed steps: the hint fades after 2 s, the tips panel hides after 3 s and the fling count
 * resets after 500 ms. releaseHandlers cancels all of these and runs on detach.
 */
package action.icon

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.gesture.GestureLibraries
import android.graphics.Rect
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

import androidx.core.view.GestureDetectorCompat

import app.base.apps.dpToPx
import app.base.apps.fadeIn
import app.base.apps.fadeOut
import app.base.apps.isVisible
import app.base.apps.makeGone
import app.base.apps.makeVisible

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat

import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.databinding.ViewFlingLockBinding

import kotlin.math.abs

class FlingLockView(context: Context): FrameLayout(context) {

  /**
   * Called when the reboot button is clicked, and on every counted handle fling once two or more
   * fall within 500 ms of each other.
   */
  interface FlingLockListener {
    fun onRebootRequested()
    fun onGestureRepeated()
  }

  // Removes itself after the first layout and hands over the view's visible rect
  class OnceLayoutChangeListener(private val callback: (Rect) -> Unit): View.OnLayoutChangeListener {

    /**
     * The listener is removed before the callback runs, so later relayouts of the same view never
     * call it again.
     */
    override fun onLayoutChange(
      view: View, left: Int, top: Int, right: Int, bottom: Int,
      oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
      view.let {
        it.removeOnLayoutChangeListener(this)
        val rect = Rect()
        it.getGlobalVisibleRect(rect)
        callback(rect)
      }
    }
  }

  /**
   * Counts wide flings on the gesture handle; reset to zero 500 ms after the most recent counted
   * fling.
   */
  private var flingCount = 0
  private var listener: FlingLockListener? = null
  private val hideHandler = Handler(Looper.getMainLooper())
  private val hintHandler = Handler(Looper.getMainLooper())
  private val tipHandler = Handler(Looper.getMainLooper())
  private val idleHandler = Handler(Looper.getMainLooper())
  private var hintAlpha = 1f
  /**
   * Replaced on every animateUnlockState call, after the old one is cancelled, so two resize
   * animations never overlap.
   */
  private var sizeAnimator = ValueAnimator()
  private var portrait = true
  private val visibleRect = Rect()
  /**
   * Reused on every layout to avoid allocating a Rect each time.
   */
  private val exclusionRect = Rect()
  private val flingHandler = Handler(Looper.getMainLooper())
  private val demoHandler = Handler(Looper.getMainLooper())
  private lateinit var binding: ViewFlingLockBinding
  private var bgDetector: GestureDetectorCompat? = null
  private var arrowDetector: GestureDetectorCompat? = null

  // Background gestures: double-tap, long press and quickly repeated flings show the arrow hint
  private fun getBgGestureListener(): GestureDetector.SimpleOnGestureListener {
    return object : GestureDetector.SimpleOnGestureListener() {
      /**
       * Time of the fling that opened the current 1000 ms window; flings inside that window do not
       * update it.
       */
      private var lastFlingTime = 0L

      override fun onDoubleTap(e: MotionEvent?): Boolean {
        showGestureHint()
        return true
      }

      override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
      ): Boolean {
        val now = System.currentTimeMillis()
        // Flings at 0, 600 and 1500 ms: the one at 600 shows the arrow, and the one at 1500 is
        // measured from 0 and opens a new window.
        if (now - lastFlingTime < 1000) {
          showGestureHint()
        } else {
          lastFlingTime = now
          showGestureHintIfHidden()
        }
        return super.onFling(e1, e2, velocityX, velocityY)
      }

      override fun onLongPress(e: MotionEvent?) {
        showGestureHint()
        super.onLongPress(e)
      }

      /**
       * While the tips panel is showing, a tap only closes it.
       */
      override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        if (binding.unlockTips.root.isVisible) {
          hideUnlockTips()
        } else {
          showGestureHintIfHidden()
        }
        return true
      }
    }
  }

  // Arrow gestures: two wide flings within 500 ms notify the listener, a single tap shows the hint
  private fun getArrowGestureListener(): GestureDetector.SimpleOnGestureListener {
    return object : GestureDetector.SimpleOnGestureListener() {
      override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
      ): Boolean {
        // A fling without its start event is consumed without being counted.
        if (e1 == null || e2 == null) return true
        val deltaX = abs(e1.rawX - e2.rawX)
        // Only horizontal travel in screen coordinates counts, and it must be at least 50 dp.
        if (deltaX >= dpToPx(50)) {
          flingCount++
          flingHandler.removeCallbacksAndMessages(null)
          // Each counted fling restarts the reset timer. Flings at 0 and 400 ms give a count of 2
          // and notify the listener. A third at 700 ms gives 3 and notifies again.
          flingHandler.postDelayed({ flingCount = 0 }, 500L)
          if (flingCount >= 2) {
            listener?.onGestureRepeated()
          }
        }
        return true
      }

      override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        if (!binding.unlockTips.root.isVisible) {
          showGestureHint()
        }
        return true
      }
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration?) {
    super.onConfigurationChanged(newConfig)
    // Reapplies the reboot button's visibility for the new orientation.
    setupUnlockHint(newConfig)
  }

  override fun onDetachedFromWindow() {
    releaseHandlers()
    super.onDetachedFromWindow()
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // setSystemGestureExclusionRects exists only from API 29; it keeps system edge gestures off
    // the gesture handle's area.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      return
    }
    binding.gestureHandler.getGlobalVisibleRect(exclusionRect)
    setSystemGestureExclusionRects(listOf(exclusionRect))
  }

  init {
    // Binding must be inflated first, because everything below reaches views through it.
    binding = ViewFlingLockBinding.inflate(LayoutInflater.from(context), this, true)
    bgDetector = GestureDetectorCompat(context, getBgGestureListener())
    arrowDetector = GestureDetectorCompat(context, getArrowGestureListener())
    makeGone(binding.unlockTips.root)
    setupGestures()
    binding.unlockTips.btnClose.setOnClickListener {
      hideUnlockTips()
    }
    binding.unlockTips.btnReboot.setOnClickListener {
      listener?.onRebootRequested()
      // Drops the pending 3 s auto-hide, since the panel is being hidden right away.
      hideHandler.removeCallbacksAndMessages(null)
      hideUnlockTips()
    }
    setupUnlockHint(context.resources.configuration)
    portrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
  }

  private fun setupUnlockHint(
    newConfig: Configuration?
  ) {
    // A null configuration leaves the constraints unchanged.
    newConfig ?: return
    // Copies the panel's current constraints, changes only the reboot button's visibility, and
    // applies them back.
    val constraintSet = ConstraintSet()
    constraintSet.clone(binding.unlockTips.rootLayout)
    if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
      constraintSet.setVisibility(binding.unlockTips.btnReboot.id, 1)
    } else {
      constraintSet.setVisibility(binding.unlockTips.btnReboot.id, 0)
    }
    constraintSet.applyTo(binding.unlockTips.rootLayout)
  }

  val hDemo get() = demoHandler

  fun setHintAlpha(alpha: Float) {
    // The stored value sits slightly above the argument: 0.5 is stored as 0.51.
    hintAlpha = alpha + .01f
  }

  fun clearHintBackground() {
    binding.hint.background = null
  }

  /**
   * Also nulls both detectors, so the touch listeners ignore events from then on.
   */
  fun releaseHandlers() {
    hideHandler.removeCallbacksAndMessages(null)
    hintHandler.removeCallbacksAndMessages(null)
    tipHandler.removeCallbacksAndMessages(null)
    idleHandler.removeCallbacksAndMessages(null)
    bgDetector = null
    arrowDetector = null
    demoHandler.removeCallbacksAndMessages(null)
    flingHandler.removeCallbacksAndMessages(null)
    sizeAnimator.cancel()
  }

  fun interpolate(startValue: Int, endValue: Int, fraction: Float): Float {
    // Linear interpolation: going from 100 to 300 at fraction 0.25 gives 150.
    return startValue + (endValue - startValue) * fraction
  }

  fun fadeOutGestureHint() {
    binding.gestureHint.animate().alpha(0f).setDuration(300).start()
  }

  fun hideUnlockTips() {
    // Returns early so an already hidden panel is not faded out again.
    if (!binding.unlockTips.root.isVisible) {
      return
    }
    fadeOut(binding.unlockTips.root)
  }

  @SuppressLint("ClickableViewAccessibility")
  fun setupGestures() {
    GestureLibraries.fromRawResource(context, R.raw.gesture).load()
    // Every listener returns true and consumes the whole event stream, so the detectors see
    // complete down-move-up sequences.
    binding.gesture.setOnTouchListener { _, event ->
      bgDetector?.let { it.onTouchEvent(event) }
      true
    }
    binding.lock.setOnTouchListener { _, event ->
      bgDetector?.let { it.onTouchEvent(event) }
      true
    }
    binding.gestureHandler.setOnTouchListener { _, event ->
      arrowDetector?.let { it.onTouchEvent(event) }
      true
    }
  }

  fun scheduleGestureHintFade() {
    // Clearing the earlier fade makes the 2 s timer count from the latest show.
    hintHandler.removeCallbacksAndMessages(null)
    hintHandler.postDelayed(object : Runnable {
      override fun run() {
        // After delay: morph back to flat line and fade out
        binding.gestureHint.morphToLine(animated = true)
        fadeOutGestureHint()
      }
    }, 2000)
  }

  fun showGestureHint() {
    binding.gestureHint.animate().alpha(hintAlpha).setDuration(300).start()
    // The morph animates only when isVisible reports the hint as visible; otherwise it switches at
    // once.
    binding.gestureHint.morphToArrow(animated = binding.gestureHint.isVisible)
    val animation = AnimationUtils.loadAnimation(context, R.anim.fling_arrow)
    binding.gestureHint.startAnimation(animation)
    scheduleGestureHintFade()
  }

  fun showGestureHintIfHidden() {
    binding.gestureHint.animate().alpha(hintAlpha).setDuration(300).start()
    // Morphs with animation only if the hint is not fully transparent.
    binding.gestureHint.morphToLine(animated = binding.gestureHint.alpha > 0f)
    scheduleGestureHintFade()
  }

  fun showDragArrowHint() {
    binding.unlockTips.tvPatternMessage.text = context.getString(R.string.lv_drag_arrow)
    binding.unlockTips.ivEight.setImageResource(R.drawable.unlock_swipe_tip)
    scheduleUnlockTipHide()
  }

  fun scheduleUnlockTipHide() {
    // If the panel is already shown, only the 3 s timer restarts. Otherwise the pending hint fade
    // is dropped, the hint fades out and the panel fades in before the timer starts.
    if (binding.unlockTips.root.isVisible) {
      hideHandler.removeCallbacksAndMessages(null)
      hideHandler.postDelayed({ hideUnlockTips() }, 3000)
    } else {
      hintHandler.removeCallbacksAndMessages(null)
      hideHandler.removeCallbacksAndMessages(null)
      fadeOutGestureHint()
      fadeIn(binding.unlockTips.root)
      hideHandler.postDelayed({ hideUnlockTips() }, 3000)
    }
  }

  fun animateUnlockState(locked: Boolean) {
    // Skipped when detached, because the handlers used below may already be released.
    if (!isAttachedToWindow) return
    fadeOutGestureHint()
    val unlockRect = Rect()
    if (!locked) {
      binding.hintText.setText(R.string.screen_unlocked)
    }
    binding.hint.getGlobalVisibleRect(unlockRect)
    // Locking grows the animation view from the hint's bounds to this view's size, and unlocking
    // shrinks it the other way.
    val startWidth = if (locked) unlockRect.width() else width
    val targetWidth = if (locked) width else unlockRect.width()
    val startHeight = if (locked) unlockRect.height() else height
    val targetHeight = if (locked) height else unlockRect.height()
    binding.animationView.layoutParams = binding.animationView.layoutParams.also {
      it.width = startWidth
      it.height = startHeight
    }
    sizeAnimator.cancel()
    // Runs 0 to 2 over 500 ms, with each unit of the range being one phase of the resize.
    sizeAnimator = ValueAnimator.ofFloat(0f, 2f).apply {
      duration = 500
      interpolator = if (locked) DecelerateInterpolator() else AccelerateInterpolator()
    }
    // First half of the range resizes one dimension, second half the other
    sizeAnimator.addUpdateListener { animator ->
      val t = animator.animatedValue as Float
      binding.animationView.layoutParams = binding.animationView.layoutParams.also {
        // Locking at t = 0.5 puts the width halfway while the height stays at its start. At t =
        // 1.5 the width is at its target and the height is halfway. Unlocking changes the height
        // first and the width second.
        if (t <= 1f) {
          it.width = if (!locked) startWidth else interpolate(startWidth, targetWidth, t).toInt()
          it.height = if (locked) startHeight else interpolate(startHeight, targetHeight, t).toInt()
        } else {
          it.width = if (locked) targetWidth else interpolate(startWidth, targetWidth, t - 1f).toInt()
          it.height = if (locked) interpolate(startHeight, targetHeight, t - 1f).toInt() else targetHeight
        }
      }
    }
    sizeAnimator.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {}
      override fun onAnimationCancel(animation: Animator) {}
      override fun onAnimationRepeat(animation: Animator) {}
      override fun onAnimationEnd(animation: Animator) {
        // Waits 500 ms after the resize, then fades both views out over 200 ms. This runs on
        // hideHandler, so scheduleUnlockTipHide and releaseHandlers also cancel it.
        if (isAttachedToWindow)
          hideHandler.postDelayed({
            binding.animationView.animate().alpha(0f).setDuration(200).start()
            binding.hint.animate().alpha(0f).setDuration(200).start()
          }, 500)
      }
    })
    sizeAnimator.start()
    binding.animationView.animate().alpha(1f).setDuration(200).start()
    binding.hint.animate().alpha(1f).setDuration(200).start()

    // Sets the hint text again, replacing the text set above when unlocking.
    updateLockIcon(locked)
    // Unlocking also fades out the dark overlay and the frame background if they are showing.
    if (!locked && binding.vDark.visibility == View.VISIBLE) {
      fadeOut(binding.vDark)
    }
    if (!locked && binding.ivFrameBg.visibility == View.VISIBLE) {
      fadeOut(binding.ivFrameBg)
    }

  }

  fun updateLockIcon(locked: Boolean) {
    // Clears the hint background, then picks the text and icon from the lock state.
    clearHintBackground()
    binding.hintText.setText(
      if (locked) R.string.screen_locked
      else R.string.screen_unlocked
    )
    binding.hintIcon.setImageResource(
      if (locked) R.drawable.mic_standard_lock
      else R.drawable.mic_unlock
    )
    makeVisible(binding.hintIcon)
  }

  fun setGestureOnLayoutCallback(callback: (Rect) -> Unit) {
    val handler = binding.gestureHandler
    // If the handle is laid out with no layout pending, the callback gets its visible rect at
    // once. Otherwise it runs once, after the next layout.
    if (ViewCompat.isLaidOut(handler) && !handler.isLayoutRequested) {
      val rect = Rect()
      handler.getGlobalVisibleRect(rect)
      callback(rect)
    } else {
      handler.addOnLayoutChangeListener(OnceLayoutChangeListener(callback))
    }
  }

  fun setListener(listener: FlingLockListener) {
    this.listener = listener
  }

  fun setOrientation(isVertical: Boolean) {
    // Only stores the flag; nothing else in this class reads it.
    portrait = isVertical
  }
}
