/*
 * A dimmed full-screen overlay asks for a 1 to 5 star rating and reports the choice through a
 * callback. While no star is picked, a hint loop runs: a main-thread handler fills the stars one
 * by one, then a view animation pulses them, then an ObjectAnimator blinks the row, then the fill
 * starts again. Picking a star sets rating, cancels the pending posts and animators, and makes
 * each loop stage return at its rating check. OK, Cancel and Back all close through
 * fadeOutWithResult, so setCallback must be called before the user can close the overlay or the
 * result is dropped.
 */
package com.melmerix.odaru.voicetouchlock.lock.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.content.res.Configuration
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.view.ViewCompat

import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.databinding.WidgetRateQualityBinding

import app.base.apps.dpToPx

class RateQualityWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Passing this as the root attaches the inflated layout directly to the FrameLayout.
     */
    private val binding = WidgetRateQualityBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Only the hint loop posts to this handler, so removeCallbacksAndMessages(null) stops exactly
     * that loop.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single Animation instance is started on all five stars.
     */
    private var pulseAnimation = AnimationUtils.loadAnimation(context, R.anim.pulsation_3)
    /**
     * Holds the current alpha animator, either the blink or the fade back to full opacity, so that
     * selectRating and onDetachedFromWindow can cancel it.
     */
    private var starsAnimator: ObjectAnimator? = null
    private var callback: ((rating: Int, dontShow: Boolean) -> Unit)? = null
    /**
     * Zero means no star has been chosen yet; any positive value ends the hint loop.
     */
    private var rating = 0
    /**
     * Set by the first close request so that later taps or Back presses during the fade start no
     * second fade.
     */
    private var isClosing = false

    init {
        alpha = 0f
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            animate().alpha(1f).setDuration(300).start()

            context.resources.configuration.let {
                // In landscape, an overlay wider than dpToPx(350) narrows its card to that width;
                // a narrower overlay keeps the card width from the layout.
                if (it.orientation == Configuration.ORIENTATION_LANDSCAPE && width > dpToPx(350)) {
                    val lp = binding.container.layoutParams
                    lp.width = dpToPx(350)
                    binding.container.layoutParams = lp
                }
            }
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener is removed first so that the fade-in and width cap run once;
                    // the layoutParams change itself triggers another layout.
                    v.removeOnLayoutChangeListener(this)
                    animate().alpha(1f).setDuration(300).start()
                    context.resources.configuration.let {
                        if (it.orientation == Configuration.ORIENTATION_LANDSCAPE && width > dpToPx(350)) {
                            val lp = binding.container.layoutParams
                            lp.width = dpToPx(350)
                            binding.container.layoutParams = lp
                        }
                    }
                }
            })
        }
        // The overlay must hold focus, or the key listener below never receives Back.
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
        // Back acts only on ACTION_UP, so one press closes the overlay once; other key events
        // return false and pass on.
        setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                fadeOutWithResult(0, false)
                true
            } else {
                false
            }
        }
        setBackgroundColor(Color.parseColor("#80000000"))

        binding.star1.setOnClickListener {
            selectRating(1)
        }
        binding.star2.setOnClickListener {
            selectRating(2)
        }
        binding.star3.setOnClickListener {
            selectRating(3)
        }
        binding.star4.setOnClickListener {
            selectRating(4)
        }
        binding.star5.setOnClickListener {
            selectRating(5)
        }

        binding.btnOk.setOnClickListener {
            // With no rating, OK only shows a toast and the overlay stays open; ratings of 5 and
            // of 1 to 4 differ only in the toast text.
            when (rating) {
                0 -> {
                    Toast.makeText(context, R.string.rate_toast_thanks_please, Toast.LENGTH_SHORT)
                        .show()
                }

                5 -> {
                    Toast.makeText(context, R.string.rate_toast_thanks_well, Toast.LENGTH_SHORT)
                        .show()
                    fadeOutWithResult(5, binding.checkbox.isChecked)
                }

                else -> {
                    Toast.makeText(context, R.string.rate_toast_thanks_share, Toast.LENGTH_SHORT)
                        .show()
                    fadeOutWithResult(rating, binding.checkbox.isChecked)
                }
            }
        }

        binding.btnCancel.setOnClickListener {
            // Cancel reports 0 and false whatever the checkbox state is.
            fadeOutWithResult(0, false)
        }

        playStarIntro()

        // Swallows clicks on the dimmed background so they don't reach views below
        setOnClickListener(NoOpClickListener)
    }

    private fun fadeOutWithResult(result: Int, dontShow: Boolean) {
        if (isClosing) return
        isClosing = true
        // The callback runs when the fade ends, so the host sees the result only after the overlay
        // is invisible.
        animate().alpha(0f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                callback?.invoke(result, dontShow)
            }
        })
    }

    private fun selectRating(newRating: Int) {
        // rating is set before the cancels because cancelling the blink animator still fires its
        // onAnimationEnd, which calls playStarIntro; with rating above 0 that call returns at
        // once.
        rating = newRating
        handler.removeCallbacksAndMessages(null)
        pulseAnimation.cancel()
        starsAnimator?.cancel()
        // The animation starts from the current alpha because a tap can land mid-blink, while the
        // stars are faint.
        starsAnimator = ObjectAnimator.ofFloat(binding.starsLayout, View.ALPHA, binding.starsLayout.alpha, 1f)
        starsAnimator?.setDuration(200)
        starsAnimator?.start()
        updateStarImages(newRating)
        binding.btnOk.animate().alpha(1f).setDuration(200).start()
    }

    /**
     * A count of 0 empties every star, and any count of 5 or more fills all five.
     */
    private fun updateStarImages(count: Int) {
        binding.star1.setImageResource(starDrawable(count >= 1))
        binding.star2.setImageResource(starDrawable(count >= 2))
        binding.star3.setImageResource(starDrawable(count >= 3))
        binding.star4.setImageResource(starDrawable(count >= 4))
        binding.star5.setImageResource(starDrawable(count >= 5))
    }

    private fun starDrawable(selected: Boolean): Int =
        if (selected) R.drawable.ic_star else R.drawable.ic_star_border

    // Hint loop until the user picks a rating: fill stars one by one, pulse, blink, repeat
    private fun playStarIntro() {
        if (rating > 0) return
        // Trace: the stars are empty at first, count reaches 1 after 1000 ms and then rises every
        // 200 ms up to 7 at 2200 ms; counts 6 and 7 leave all five stars filled, which holds the
        // full row before the pulse.
        var count = 0
        updateStarImages(count)
        handler.postDelayed(object : Runnable {
            override fun run() {
                count++
                updateStarImages(count)
                if (count < 7) {
                    handler.postDelayed(this, 200)
                } else {
                    // This clears any stray post before the pulse stage takes over.
                    handler.removeCallbacksAndMessages(null)
                    playPulseAnimation()
                }
            }
        }, 1000)
    }


    /**
     * Stopping the loop here keeps the handler and animators from touching views after the widget
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        pulseAnimation.cancel()
        starsAnimator?.cancel()
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    private fun playBlinkAnimation() {
        if (rating > 0) return
        // Alpha goes from 1 to 0 and back to 1 over 2000 ms.
        starsAnimator = ObjectAnimator.ofFloat(binding.starsLayout, View.ALPHA, 1f, 0f, 1f)
        starsAnimator?.setDuration(2000)
        starsAnimator?.addUpdateListener {
            val value = it.animatedValue as Float
            // While the row is nearly invisible, the stars are emptied so that it reappears blank,
            // ready for the next fill.
            if (value < 0.1f) {
                updateStarImages(0)
            }
        }
        starsAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Ending the blink starts the fill stage again, closing the loop; playStarIntro
            // returns at once if a rating was chosen meanwhile.
            override fun onAnimationEnd(animation: Animator) {
                playStarIntro()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        starsAnimator?.start()
    }

    private fun playPulseAnimation() {
        if (rating > 0) return
        // Setting the listener on each pass replaces the one from the previous loop, so the shared
        // animation never holds more than one listener.
        pulseAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                playBlinkAnimation()
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.star1.startAnimation(pulseAnimation)
        binding.star2.startAnimation(pulseAnimation)
        binding.star3.startAnimation(pulseAnimation)
        binding.star4.startAnimation(pulseAnimation)
        binding.star5.startAnimation(pulseAnimation)

    }

    /**
     * Stores the receiver of the rating and the checkbox state; it replaces any earlier callback.
     */
    fun setCallback(onClick: (Int, Boolean) -> Unit) {
        callback = onClick
    }

    fun setTitle(titleRes: Int) {
        binding.rateTitle.setText(titleRes)
    }

    /**
     * Shared by the whole class, since it holds no state.
     */
    private object NoOpClickListener : OnClickListener {
        override fun onClick(v: View?) {
        }

    }
}
