/*
 * Lets the user move and resize a rectangular frame inside a container by dragging it or its eight
 * handle dots, and reports the result as four margins. The frame's FrameLayout.LayoutParams are
 * captured once and changed in place, and each change is followed by requestLayout. Every finished
 * drag, resize or snap animation ends in notifyBounds, which hands the margins to the Callback,
 * rotated a quarter turn in landscape; applyMargins performs the inverse rotation. Container sizes
 * are read in a posted block after the first layout, and the touch listeners are attached only
 * then. An alert overlay with its own buttons fades the container out before calling close or
 * cancel.
 */
package com.melmerix.odaru.voicetouchlock.lock.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatCheckBox
import com.melmerix.odaru.voicetouchlock.R
import com.google.android.material.button.MaterialButton
import app.base.apps.dpToPx

/**
 * Hosts the inflated layout directly, and all of the frame's position lives in the margins of one
 * shared LayoutParams object.
 */
class FrameAreaView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Implemented by the owner set through setCallback; while none is set, every call is skipped
     * by the safe-call operator.
     */
    interface Callback {
        /**
         * Receives margins in portrait terms; in landscape notifyBounds rotates them before
         * calling.
         */
        fun setMargins(left: Int, top: Int, right: Int, bottom: Int)
        fun close()
        fun cancel()
        /**
         * Receives the negation of the checkbox state, so checking the box passes false.
         */
        fun setNoAgain(showArea: Boolean)
    }

    private val viewCache = hashMapOf<Int, View>()
    /**
     * Memoizes findViewById by id, so the many lookups in touch and animation callbacks search the
     * hierarchy once per id.
     */
    private fun getCachedView(@IdRes id: Int) : View {
        return viewCache[id] ?: findViewById<View>(id).apply {
            viewCache[id] = this
        }
    }

    /**
     * Pixel size of fl_frame_container, zero until the posted block in init runs after the first
     * layout.
     */
    private var containerWidth = 0
    private var containerHeight = 0

    private var stepX = 0
    private var stepY = 0

    private var maxLeft = 0
    private var maxTop = 0

    /**
     * Set by showAlert; decides whether closing first fades the container out.
     */
    private var alertShown = false
    /**
     * Time of the dot release that opened the current double-tap window, shared by all dots.
     */
    private var lastTapTime = 0L
    /**
     * Placeholder that init replaces with the frame's own LayoutParams; changing that object moves
     * the frame once requestLayout is called.
     */
    private var frameParams = LayoutParams(0, 0)
    /**
     * Margin that the right edge snaps back to on a double tap, read from the f_lr_edge dimension.
     */
    private var edgeLr = 0

    /**
     * Offset between the finger and the grabbed view, set on ACTION_DOWN and used on every
     * following move; the frame and dot listeners share it.
     */
    private data class Delta(var deltaX : Int, var deltaY : Int)
    private var delta = Delta(0, 0)

    private enum class Edge { LEFT, TOP, RiGHT, BOTTOM }
    /**
     * Reused on each layout pass, so the exclusion rectangle is not reallocated.
     */
    private val bounds = Rect()
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, bottom: Int) {
        super.onLayout(changed, l, t, r, bottom)
        val buttonHeight = 200.dpToPx()
        val buttonWidth = 100.dpToPx()
        // keep the system back gesture away from the bottom center area
        bounds.set(width / 2 - buttonWidth, height - buttonHeight, width / 2 + buttonWidth, height)
        // System gesture exclusion rectangles exist only from API 29 (Q).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            listOf(bounds).also{ setSystemGestureExclusionRects(it) }
        }
    }

    init {
        // attachToRoot is true, so the layout's views become children of this FrameLayout and
        // findViewById on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.view_frame_area, this, true)
        val edge = resources.getDimension(R.dimen.f_edge).toInt()
        edgeLr = resources.getDimension(R.dimen.f_lr_edge).toInt()
        val frame = getCachedView(R.id.fl_frame) as FrameLayout
        // LayoutParams here resolves to FrameLayout.LayoutParams, so the cast needs fl_frame's
        // parent to be a FrameLayout.
        frameParams = (frame.layoutParams as LayoutParams)

        // Sizes are still zero during construction. post defers the read until after layout, and
        // by then the listener properties declared below init are initialized, which
        // attachTouchListeners needs.
        post {
            containerWidth = (getCachedView(R.id.fl_frame_container) as FrameLayout).width
            containerHeight = (getCachedView(R.id.fl_frame_container) as FrameLayout).height
            stepX = containerWidth / 100
            stepY = containerHeight / 100

            maxLeft = containerWidth - edge
            maxTop = containerHeight - edge

            attachTouchListeners()
        }
        (getCachedView(R.id.btn_area_launch) as MaterialButton).setOnClickListener {
            // The container fades out over 300 ms, and close runs when the fade ends or is
            // cancelled.
            fadeContainer { callback?.close() }
        }
        (getCachedView(R.id.btn_area_tune) as MaterialButton).setOnClickListener {
            hideAlert()
        }
        (getCachedView(R.id.sw_no_again) as AppCompatCheckBox).setOnCheckedChangeListener { _, on ->
            callback?.setNoAgain(!on)
        }
        (getCachedView(R.id.btn_area_close) as MaterialButton).setOnClickListener {
            // Closing fades first only once showAlert has run; otherwise close is called at once.
            if (alertShown) {
                fadeContainer { callback?.close() }
            } else {
                callback?.close()
            }
        }
        getCachedView(R.id.v_area_bg).setOnClickListener {
            if (alertShown) {
                fadeContainer { callback?.close() }
            } else {
                callback?.close()
            }
        }
        (getCachedView(R.id.iv_area_alert_close) as ImageView).setOnClickListener {
            // The alert's close icon calls cancel rather than close, also after the fade.
            fadeContainer { callback?.cancel() }
        }
    }

    /**
     * Drags the whole frame. While idle, the frame uses -1 (MATCH_PARENT) sizes stretched between
     * four margins. During a drag it switches to a fixed size anchored by its left and top
     * margins, so moving it does not resize it.
     */
    private val frameTouchListener = object : OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val touchX = event.rawX.toInt()
            val touchY = event.rawY.toInt()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Example: a container 1000 wide with start margin 100 and right margin 200
                    // gives a fixed width of 700.
                    frameParams.width = containerWidth - frameParams.rightMargin - frameParams.marginStart
                    frameParams.height = containerHeight - frameParams.bottomMargin - frameParams.topMargin
                    frameParams.rightMargin = 0
                    frameParams.bottomMargin = 0
                    (getCachedView(R.id.fl_frame) as FrameLayout).requestLayout()
                    // Raw screen coordinates minus margins give the grab offset; this stays
                    // consistent as long as the container does not move during the drag.
                    delta.deltaX = touchX - frameParams.marginStart
                    delta.deltaY = touchY - frameParams.topMargin
                }
                MotionEvent.ACTION_MOVE -> {
                    val newLeft = touchX - delta.deltaX
                    val newTop = touchY - delta.deltaY
                    // Gaps the frame would leave on the right and bottom; with width 700 in a 1000
                    // container, newLeft 250 leaves newRight 50.
                    val newRight = containerWidth - frameParams.width - newLeft
                    val newBottom = containerHeight - frameParams.height - newTop

                    // Each axis is accepted only while the frame stays fully inside the container,
                    // so pushing past one edge freezes that axis while the other still follows.
                    if (newLeft >= 0 && newRight >= 0) {
                        frameParams.leftMargin = newLeft
                    }
                    if (newTop >=0 && newBottom >=0) {
                        frameParams.topMargin = newTop
                    }
                    (getCachedView(R.id.fl_frame) as FrameLayout).requestLayout()
                }
                MotionEvent.ACTION_UP -> {
                    // Turns the fixed size back into margins, then restores -1 so the frame
                    // stretches between them again; width 700 with start margin 250 gives right
                    // margin 50.
                    frameParams.rightMargin = containerWidth - frameParams.width - frameParams.marginStart
                    frameParams.bottomMargin = containerHeight - frameParams.height - frameParams.topMargin
                    frameParams.width = -1
                    frameParams.height = -1
                    (getCachedView(R.id.fl_frame) as FrameLayout).requestLayout()
                    notifyBounds()
                }
            }
            // Consuming every event keeps the MOVE and UP events coming to this listener.
            return true
        }
    }

    /**
     * Resizes the frame from one of eight handle dots. The frame keeps its stretched size, so
     * changing one margin moves only that edge.
     */
    private val dotTouchListener = object : OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val touchX = event.rawX.toInt()
            val touchY = event.rawY.toInt()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // event.x and event.y are relative to the dot, unlike the raw screen
                    // coordinates used on move.
                    delta.deltaX = event.x.toInt()
                    delta.deltaY = event.y.toInt()
                    // Re-read on each press, so the bottom resize uses the container's current
                    // height.
                    containerHeight = (getCachedView(R.id.fl_frame_container) as FrameLayout).height
                }

                MotionEvent.ACTION_MOVE -> {
                    when (v.id) {
                        R.id.dot_top_left -> resizeTopLeft(touchX, touchY)
                        R.id.dot_top_right -> resizeTopRight(touchX, touchY)
                        R.id.dot_bottom_left -> resizeBottomLeft(touchX, touchY)
                        R.id.dot_bottom_right -> resizeBottomRight(touchX, touchY)
                        // Side dots pass -1 for the axis they must not change, and the resize
                        // helpers skip an axis whose coordinate is -1.
                        R.id.dot_left -> resizeTopLeft(touchX, -1)
                        R.id.dot_top -> resizeTopLeft(-1, touchY)
                        R.id.dot_right -> resizeTopRight(touchX, -1)
                        R.id.dot_bottom -> resizeBottomRight(-1, touchY)
                    }
                    (getCachedView(R.id.fl_frame) as FrameLayout).requestLayout()
                }

                MotionEvent.ACTION_UP -> {
                    // Bounds are reported on every release, before a snap animation may report
                    // them again.
                    notifyBounds()
                    // a second tap on a side dot within 500 ms snaps that edge back
                    if (System.currentTimeMillis() - lastTapTime > 500) {
                        lastTapTime = System.currentTimeMillis()
                    } else {
                        // Only side dots snap; a quick second release on a corner dot does nothing
                        // extra. lastTapTime is shared by all dots and is not updated on this
                        // branch, so a release on another dot within 500 ms of the recorded one
                        // also counts.
                        when (v.id) {
                            R.id.dot_left -> animateMargin(frameParams.leftMargin, 0, Edge.LEFT)
                            R.id.dot_top -> animateMargin(frameParams.topMargin, 0, Edge.TOP)
                            // The right edge snaps to edgeLr instead of zero.
                            R.id.dot_right -> animateMargin(frameParams.rightMargin, edgeLr, Edge.RiGHT)
                            R.id.dot_bottom -> animateMargin(frameParams.bottomMargin, 0, Edge.BOTTOM)
                        }
                    }
                }
            }
            return true
        }
    }

    /**
     * Called only from the posted block in init, so no drag or resize can start before the
     * container size is known.
     */
    private fun attachTouchListeners() {
        getCachedView(R.id.dot_top_left).setOnTouchListener(dotTouchListener)
        getCachedView(R.id.dot_top_right).setOnTouchListener(dotTouchListener)
        getCachedView(R.id.dot_bottom_left).setOnTouchListener(dotTouchListener)
        getCachedView(R.id.dot_bottom_right).setOnTouchListener(dotTouchListener)
        getCachedView(R.id.dot_left).setOnTouchListener(dotTouchListener)
        getCachedView(R.id.dot_top).setOnTouchListener(dotTouchListener)
        getCachedView(R.id.dot_right).setOnTouchListener(dotTouchListener)
        getCachedView(R.id.dot_bottom).setOnTouchListener(dotTouchListener)
        (getCachedView(R.id.fl_frame) as FrameLayout).setOnTouchListener(frameTouchListener)
    }

    /**
     * Used by hideAlert's cross-fade, so the frame and its close button appear together.
     */
    private fun applyFrameAlpha(alpha: Float) {
        (getCachedView(R.id.fl_frame) as FrameLayout).alpha = alpha
        (getCachedView(R.id.btn_area_close) as MaterialButton).alpha = alpha
    }

    /**
     * Left and top margins follow the finger minus the grab offset and are taken only while
     * positive, so the edge never reaches the container's left or top border.
     */
    private fun resizeTopLeft(touchX: Int, touchY: Int) {
        val leftX = touchX - delta.deltaX
        val topY = touchY - delta.deltaY
        if (leftX > 0 && touchX > -1) {
            frameParams.leftMargin = leftX
        }
        if (topY > 0 && touchY > -1) {
            frameParams.topMargin = topY
        }
    }

    /**
     * The right margin is the container width minus touchX plus the offset; a 1000 container,
     * touchX 800 and offset 20 give 180.
     */
    private fun resizeTopRight(touchX: Int, touchY: Int) {
        val rightX = containerWidth - (touchX + delta.deltaX)
        val topY = touchY - delta.deltaY
        if (rightX > 0 && touchX > -1) {
            frameParams.rightMargin = rightX
        }
        if (topY > 0 && touchY > -1) {
            frameParams.topMargin = topY
        }
    }

    private fun resizeBottomLeft(touchX: Int, touchY: Int) {
        val leftX = touchX - delta.deltaX
        // Example: containerHeight 1600, touchY 1400 and offset 30 give a bottom margin of 170.
        val bottomY = containerHeight - (touchY + delta.deltaY)
        if (leftX > 0 && touchX > -1) {
            frameParams.leftMargin = leftX
        }
        // The bottom axis checks touchY against containerHeight rather than against -1; every
        // caller passes a real touchY here.
        if (bottomY > 0 && containerHeight > touchY) {
            frameParams.bottomMargin = bottomY
        }
    }

    private fun resizeBottomRight(touchX: Int, touchY: Int) {
        val rightX = containerWidth - (touchX + delta.deltaX)
        val bottomY = containerHeight - (touchY + delta.deltaY)
        if (rightX > 0 && touchX > -1) {
            frameParams.rightMargin = rightX
        }
        if (bottomY > 0 && containerHeight > touchY) {
            frameParams.bottomMargin = bottomY
        }
    }

    /**
     * Animates one margin from its current value to the target over 300 ms, relaying out the frame
     * on each step and reporting bounds when it ends.
     */
    private fun animateMargin(from: Int, to: Int, edge: Edge) {
        ValueAnimator.ofInt(from, to).apply {
            addUpdateListener { anim ->
                val value = anim.animatedValue as Int
                when (edge) {
                    Edge.LEFT -> frameParams.leftMargin = value
                    Edge.TOP -> frameParams.topMargin = value
                    Edge.RiGHT -> frameParams.rightMargin = value
                    Edge.BOTTOM -> frameParams.bottomMargin = value
                }
                (getCachedView(R.id.fl_frame) as FrameLayout).requestLayout()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) { notifyBounds() }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            duration = 300
        }.start()
    }

    /**
     * In landscape the values are rotated one step: left receives the bottom margin, top the left,
     * right the top and bottom the right. Example: margins L10 T20 R30 B40 are sent as 40, 10, 20,
     * 30.
     */
    private fun notifyBounds() {
        val portrait = resources.configuration.orientation == ORIENTATION_PORTRAIT
        (callback)?.setMargins(
            if (portrait) frameParams.leftMargin else frameParams.bottomMargin,
            if (portrait) frameParams.topMargin else frameParams.leftMargin,
            if (portrait) frameParams.rightMargin else frameParams.topMargin,
            if (portrait) frameParams.bottomMargin else frameParams.rightMargin
        )
    }

    /**
     * Inverse of notifyBounds: landscape input 40, 10, 20, 30 restores L10 T20 R30 B40, so
     * reported values round-trip; the frame is relaid out at once.
     */
    fun applyMargins(left: Int, top: Int, right: Int, bottom: Int) {
        val portrait = resources.configuration.orientation == ORIENTATION_PORTRAIT
        frameParams.leftMargin = if (portrait) left else top
        frameParams.topMargin = if (portrait) top else right
        frameParams.rightMargin = if (portrait) right else bottom
        frameParams.bottomMargin = if (portrait) bottom else left
        (getCachedView(R.id.fl_frame) as FrameLayout).requestLayout()
    }

    /**
     * Null until setCallback is called, and until then every notification is skipped.
     */
    private var callback: Callback? = null

    fun setCallback(c: Callback) {
        callback = c
    }

    /**
     * Shows the alert and its background, or hides both when on is false. alertShown becomes true
     * in either case, so afterwards the close paths fade before calling close.
     */
    fun showAlert(on: Boolean) {
        (getCachedView(R.id.fl_area_alert) as LinearLayout).visibility = View.VISIBLE
        (getCachedView(R.id.v_area_bg)).visibility = View.VISIBLE
        alertShown = true
        if (!on) {
            (getCachedView(R.id.fl_area_alert) as LinearLayout).visibility = View.GONE
            (getCachedView(R.id.v_area_bg)).visibility = View.GONE
        }
    }

    /**
     * Runs the action when the animator ends or is cancelled.
     */
    class AnimationEndAction(private val action: () -> Unit) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) { }
        override fun onAnimationEnd(animation: Animator) { action() }
        override fun onAnimationCancel(animation: Animator) { action() }
        override fun onAnimationRepeat(animation: Animator) { }
    }

    /**
     * Fades the whole container from opaque to transparent over 300 ms, then runs the action
     * through AnimationEndAction.
     */
    private fun fadeContainer(action: () -> Unit) {
        val fadeAnim = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener { anim ->
                val value = anim.animatedValue as Float
                (getCachedView(R.id.fl_frame_container) as FrameLayout).alpha = value
            }
            addListener(AnimationEndAction { action() })
            duration = 300
        }
        fadeAnim.start()
    }

    /**
     * Cross-fades from the alert to the frame over 300 ms; the frame is made visible first so its
     * rising alpha can be seen. At the end the alert and its background are removed from layout,
     * while a cancel removes only the alert.
     */
    private fun hideAlert() {
        (getCachedView(R.id.fl_frame) as FrameLayout).visibility = View.VISIBLE
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener { anim ->
                val value = anim.animatedValue as Float
                (getCachedView(R.id.fl_area_alert) as LinearLayout).alpha = value
                (getCachedView(R.id.v_area_bg)).alpha = value
                // cross-fade: the frame fades in while the alert fades out
                applyFrameAlpha(1f - value)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    (getCachedView(R.id.fl_area_alert) as LinearLayout).visibility = View.GONE
                }

                override fun onAnimationEnd(animation: Animator) {
                    (getCachedView(R.id.fl_area_alert) as LinearLayout).visibility = View.GONE
                    (getCachedView(R.id.v_area_bg)).visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            duration = 300
            start()
        }
    }
}
