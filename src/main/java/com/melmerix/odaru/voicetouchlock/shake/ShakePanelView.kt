/*
 * Custom ConstraintLayout that inflates the shake panel layout and sizes its parts from two styled
 * dimensions: index 0 is the radius and index 1 is the height. The height is applied to the
 * background and to each button row. The padding (height/8) and the margin derived from it
 * position the lock and frame buttons. Every button click is forwarded to a single optional
 * ShakePanelListener.
 */
package com.melmerix.odaru.voicetouchlock.shake

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.base.Styleables
import com.melmerix.odaru.voicetouchlock.R

class ShakePanelView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val lockButton: ImageView
    private val background: ShakePanelBg

    init {
        LayoutInflater.from(context).inflate(R.layout.view_shake_panel, this, true)
        val a = context.obtainStyledAttributes(attrs, Styleables.ShakePanelView)
        // Defaults to 0 when the attribute is absent, which also makes the padding and every
        // derived margin 0.
        val height = a.getDimensionPixelSize(1, 0)
        val padding = height / 8
        val radius = a.getDimensionPixelSize(0, 0)
        a.recycle()

        lockButton = findViewById(R.id.btn_lock)
        background = findViewById(R.id.sp_bg)

        // For example, with height 80 and radius 10, padding is 10 and margin is 10 + 30 = 40.
        val margin = padding + radius * 3

        lockButton.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginEnd = margin
            bottomMargin = height / 2
        }
        val btnFrame = findViewById<LinearLayout>(R.id.btn_frame)
        // The frame button's margin depends on the measured width, so it is set after layout
        post {
            btnFrame.updateLayoutParams<ConstraintLayout.LayoutParams> {
                val width = this@ShakePanelView.width
                // For example, with width 540, margin 40 and height 80: (540 - 40 - 40) / 5 = 92,
                // then 92 + 40 + 40 = 172.
                val defMargin = (width - margin - height / 2) / 5 + margin + height / 2
                marginEnd = defMargin
            }
        }
        background.layoutParams.height = height
        // Needed because the background's layoutParams.height was changed in place rather than
        // through setLayoutParams.
        requestLayout()

        background.setDimensions(height, radius, padding)

        lockButton.setOnClickListener { listener?.onLockClicked() }
        findViewById<LinearLayout>(R.id.btn_frame).run {
            setOnClickListener { listener?.onFrameClicked() }
            layoutParams.height = height
        }
        findViewById<LinearLayout>(R.id.btn_dark).run {
            setOnClickListener { listener?.onDarkClicked() }
            layoutParams.height = height
        }
        findViewById<LinearLayout>(R.id.btn_delay).run {
            setOnClickListener { listener?.onDelayClicked() }
            layoutParams.height = height
        }
    }

    interface ShakePanelListener {
        fun onLockClicked()
        fun onFrameClicked()
        fun onDarkClicked()
        fun onDelayClicked()
    }

    /**
     * Null until setListener is called. The click handlers use a safe call, so taps before then do
     * nothing.
     */
    private var listener: ShakePanelListener? = null

    fun setListener(l: ShakePanelListener) {
        listener = l
    }
}
