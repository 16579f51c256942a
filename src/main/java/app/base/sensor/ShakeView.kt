/*
 * Overlay view that shows a bottom action panel, hint rows and a lock hint over a dimmed backdrop,
 * and reports the user's choice through Callback. showHints reveals the panel and hints, fades the
 * overlay in to 0.5 alpha and schedules an automatic CLOSE after 3 s. Every performAction cancels
 * that pending close, hides the panel and volume-shake hint, and fades the overlay out. It then
 * calls the matching Callback method 300 ms later, once the fade has run. While the lock hint
 * (l_vol_shake_hint) is visible, actions stop early; hideOverlayHint hides it first, so the CLOSE
 * it then sends gets through.
 */
package app.base.sensor

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import app.base.ViewIds
import app.base.apps.isVisible
import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.shake.ShakePanelView
import com.google.android.material.button.MaterialButton

open class ShakeView(
    context: Context,
    attrs: AttributeSet? = null
): FrameLayout(context, attrs) {

    /**
     * Has one method per Action; performAction calls it after its 300 ms delay, with CLOSE going
     * to onClose2.
     */
    interface Callback {
        fun onClose2()

        fun onLock()

        fun onFrame()

        fun onDelay()

        fun onDark()
    }

    /**
     * Holds only the auto-close runnable, which performAction clears on every action.
     */
    private var handler: Handler? = Handler()


    /**
     * This init block must run before the second one, whose findViewById calls need the inflated
     * layout.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_shake, this, true)
    }


    private var callback: Callback? = null

    fun setCallback(c: Callback) {
        this.callback = c
    }

    enum class Action() {
        CLOSE,
        LOCK,
        FRAME,
        DARK,
        DELAY
    }

    init {
        // Tapping the backdrop dismisses the lock hint if it is showing; otherwise it closes.
        this.findViewById<View>(ViewIds.v_overlay).setOnClickListener {
            if (this.findViewById<LinearLayout>(ViewIds.l_vol_shake_hint).isVisible) {
                this.hideOverlayHint()
            } else {
                this.performAction(Action.CLOSE)
            }
        }

        this.findViewById<ShakePanelView>(ViewIds.ll_bottom_panel).setListener(
            object : ShakePanelView.ShakePanelListener {
                override fun onLockClicked() {
                    performAction(action = Action.LOCK)
                }

                override fun onFrameClicked() {
                    performAction(action = Action.FRAME)
                }

                override fun onDarkClicked() {
                    performAction(Action.DARK)
                }

                override fun onDelayClicked() {
                    performAction(Action.DELAY)
                }
            }
        )

        // Tapping the volume-shake hint opens the lock hint.
        this.findViewById<LinearLayout>(ViewIds.ll_vol_shake_hint).setOnClickListener {
            this.showLockHint()
        }
    }

    /**
     * Uses the outer view's context to load the animation, then makes the receiver visible.
     */
    private fun View.visibleAndAnimate(animResId: Int) {
        val anim = AnimationUtils.loadAnimation(this@ShakeView.context, animResId)
        this.startAnimation(anim)
        this.visibility = View.VISIBLE
    }

    /**
     * Sets GONE right after starting the animation, with no end listener.
     */
    private fun View.hideAndAnimate(animResId: Int) {
        val anim = AnimationUtils.loadAnimation(this@ShakeView.context, animResId)
        this.startAnimation(anim)
        this.visibility = View.GONE
    }

    private fun showPanel() {
        this.findViewById<ShakePanelView>(ViewIds.ll_bottom_panel).visibleAndAnimate(R.anim.show_btt)
    }

    /**
     * Any performAction before the delay removes this runnable, so a user action cancels the
     * auto-close.
     */
    private fun scheduleAutoClose(delay: Long) {
        this.handler?.postDelayed(
            object : Runnable {
                override fun run() {
                    performAction(action = Action.CLOSE)
                }
            },
            delay
        )
    }

    private fun hidePanel() {
        this.findViewById<ShakePanelView>(ViewIds.ll_bottom_panel).hideAndAnimate(R.anim.hide_ttb)
    }

    private fun showShakeHint() {
        this.findViewById<LinearLayout>(ViewIds.ll_shake_hint).visibility = View.VISIBLE
    }

    private fun hideShakeHint() {
        this.findViewById<LinearLayout>(ViewIds.ll_shake_hint).visibility = View.GONE
    }

    private fun showVolumeHint() {
        this.findViewById<LinearLayout>(ViewIds.ll_vol_hint).visibility = View.VISIBLE
    }

    private fun hideVolumeHint() {
        this.findViewById<LinearLayout>(ViewIds.ll_vol_hint).visibility = View.GONE
    }

    fun performAction(action: Action) {
        // Cancels a pending auto-close so it can't send a second CLOSE after this action.
        this.handler?.removeCallbacksAndMessages(null)
        if (this.findViewById<ShakePanelView>(ViewIds.ll_bottom_panel).visibility == View.VISIBLE) {
            this.hidePanel()
        }

        if (this.findViewById<LinearLayout>(ViewIds.ll_vol_shake_hint).visibility == View.VISIBLE) {
            this.hideVolumeShakeHint()
        }

        // The panel and hint are already hidden at this point, but the callback is held back while
        // the lock hint is up.
        if (this.findViewById<LinearLayout>(ViewIds.l_vol_shake_hint).visibility == View.VISIBLE) {
            return
        }

        val overlay = this.findViewById<View>(ViewIds.v_overlay)
        // At 0.5 alpha the overlay is fully faded in; a lower value means the fade-in is still
        // running, and the fade-out is skipped.
        if (overlay.alpha >= 0.5f) {
            this.fadeOutOverlay()
        }


        // Uses a fresh Handler rather than the field, so a later performAction can't cancel an
        // already chosen action; 300 ms matches the fade duration.
        Handler().postDelayed({
            when(action) {
                Action.CLOSE -> callback?.onClose2()
                Action.LOCK -> callback?.onLock()
                Action.DARK -> callback?.onDark()
                Action.DELAY -> callback?.onDelay()
                Action.FRAME -> callback?.onFrame()
            }
        }, 300L)

    }

    private fun showVolumeShakeHint() {
        // The slide direction follows the orientation: right-to-left in portrait, top-to-bottom
        // otherwise.
        val animRes = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            R.anim.show_rtl
        } else {
            R.anim.show_ttb
        }

        this.findViewById<LinearLayout>(ViewIds.ll_vol_shake_hint).visibleAndAnimate(animRes)
    }

    private fun hideVolumeShakeHint() {
        val animRes = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            R.anim.hide_ltr
        } else {
            R.anim.hide_btt
        }
        this.findViewById<LinearLayout>(ViewIds.ll_vol_shake_hint).hideAndAnimate(animRes)
    }

    /**
     * Each call sets a new click listener on the hint button, replacing the previous one.
     */
    private fun showLockHint() {
        this.hidePanel()
        if (this.findViewById<LinearLayout>(ViewIds.ll_vol_shake_hint).visibility == View.VISIBLE) {
            this.hideVolumeShakeHint()
        }
        this.findViewById<LinearLayout>(ViewIds.l_vol_shake_hint).visibleAndAnimate(R.anim.fade_in)
        this.findViewById<MaterialButton>(ViewIds.btn_shake_hint).setOnClickListener {
            this.hideOverlayHint()
        }
    }

    /**
     * The hint must be hidden before performAction, or the visibility check there would return
     * early again.
     */
    private fun hideOverlayHint() {
        this.findViewById<LinearLayout>(ViewIds.l_vol_shake_hint).visibility = View.GONE
        this.performAction(action = Action.CLOSE)
    }

    private fun fadeOutOverlay() {
        // Always starts from 0.5, whatever the current alpha, and looks up the overlay on every
        // frame over 300 ms.
        val fadeOut = ValueAnimator.ofFloat(0.5f, 0.0f)
        fadeOut.addUpdateListener { animation ->
            val overlay = this.findViewById<View>(ViewIds.v_overlay)
            overlay.alpha = animation.animatedValue as Float
        }
        fadeOut.duration = 300
        fadeOut.start()
    }

    private fun fadeInOverlay() {
        val fadeIn = ValueAnimator.ofFloat(0.0f, 0.5f)
        fadeIn.addUpdateListener { animation ->
            val overlay = this.findViewById<View>(ViewIds.v_overlay)
            overlay.alpha = animation.animatedValue as Float
        }
        fadeIn.duration = 300
        fadeIn.start()
    }

    // Maps a mode index to its label; modes 3 and 4 share the delay label.
    private fun getModeStringRes(mode: Int): Int {
        // Any index outside 0 to 4 gives 0, which is not a resource id, so callers must pass modes
        // in that range.
        return when(mode) {
            1 -> R.string.s_modes_frame
            2 -> R.string.s_modes_dark
            0 -> R.string.s_modes_standard
            3,
            4 -> R.string.s_modes_delay
            else -> 0
        }
    }

    /**
     * Fills the three volume labels with mode names and switches between the volume instructions
     * and the unlock message.
     */
    fun setHintMessages(
        shouldShowHintMessages: Boolean,
        isDoubleVolumeRequired: Boolean,
        mode1: Int,
        mode2: Int,
        mode3: Int
    ) {
        val mode1String = this.resources.getString(this.getModeStringRes(mode = mode1))
        val mode2String = this.resources.getString(this.getModeStringRes(mode = mode2))
        val mode3String = this.resources.getString(this.getModeStringRes(mode = mode3))
        // For example, mode1 = 1 puts the frame label into the up-volume template.
        this.findViewById<TextView>(ViewIds.tv_hint_message_up).text = String.format(this.resources.getString(R.string.shake_hint_message_up), mode1String)
        this.findViewById<TextView>(ViewIds.tv_hint_message_down).text = String.format(this.resources.getString(R.string.shake_hint_message_down), mode2String)
        this.findViewById<TextView>(ViewIds.tv_hint_message_double).text = String.format(this.resources.getString(R.string.shake_hint_message_double), mode3String)
        if (shouldShowHintMessages) {
            this.findViewById<TextView>(ViewIds.tv_hint_message).visibility = View.VISIBLE
            this.findViewById<LinearLayout>(ViewIds.ll_vol_up).visibility = View.VISIBLE
            this.findViewById<LinearLayout>(ViewIds.ll_vol_down).visibility = View.VISIBLE
            // The double-press row appears only when hints are on and a double volume press is
            // required.
            if (isDoubleVolumeRequired) {
                this.findViewById<LinearLayout>(ViewIds.ll_double).visibility = View.VISIBLE
            } else {
                this.findViewById<LinearLayout>(ViewIds.ll_double).visibility = View.GONE
            }

            this.findViewById<TextView>(ViewIds.tv_hint_message_unlock).visibility =
                View.GONE
        } else {
            this.findViewById<TextView>(ViewIds.tv_hint_message).visibility = View.GONE
            this.findViewById<LinearLayout>(ViewIds.ll_vol_up).visibility = View.GONE
            this.findViewById<LinearLayout>(ViewIds.ll_vol_down).visibility = View.GONE
            this.findViewById<LinearLayout>(ViewIds.ll_double).visibility = View.GONE
            this.findViewById<TextView>(ViewIds.tv_hint_message_unlock).visibility =
                View.VISIBLE
        }


    }

    /**
     * Shows the hints, then starts the overlay fade-in and a 3000 ms auto-close.
     */
    fun showHints(
        shouldShowPanel: Boolean,
        shouldShowVolumeHint: Boolean,
        shouldShowShakeHint: Boolean
    ) {
        // A false value leaves the panel as it is rather than hiding it.
        if (shouldShowPanel) {
            this.showPanel()
        }

        if (shouldShowVolumeHint) {
            this.showVolumeHint()
        } else this.hideVolumeHint()

        if (shouldShowShakeHint) {
            showShakeHint()
        } else {
            hideShakeHint()
        }

        // The combined volume-shake hint slides in if either hint is wanted.
        if (shouldShowVolumeHint || shouldShowShakeHint) {
            showVolumeShakeHint()
        }
        fadeInOverlay()
        scheduleAutoClose(3000)
    }
}
