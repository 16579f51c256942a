/*
 * A collapsible settings section in which the header button toggles a content list, rotates an
 * arrow, and can also show an extra review view. The title and the expandedByDefault flag are read
 * from styled attributes at inflation. setContent fills the content area with text rows, and
 * setButton wires the review view's click. Only toggle reports changes through ExpandCallback;
 * expand, collapse and setExpanded change the state silently. Animated changes start a delayed
 * transition on the grandparent view, so the block must have a grandparent ViewGroup whenever
 * animation is used.
 */
package com.melmerix.odaru.voicetouchlock.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.Styleables
import app.base.apps.dpToPx
import androidx.transition.TransitionManager
import com.melmerix.odaru.voicetouchlock.R

class ExpandableSettingBlockView(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(
    context, attributeSet
) {
    private val contentView: LinearLayout
    private val buttonView: LinearLayout
    private val arrowView: ImageView
    private val reviewView: TextView

    /**
     * This flag is read from attribute index 0 and does not open the block at init. It decides
     * whether the review view appears on expand and whether the last content row gets a bottom
     * margin.
     */
    private var expandedByDefault = false
    // Whether toggle animates; PanelFragment turns it off.
    var animated = true
    /**
     * Set through setExpandCallback, and called only from toggle.
     */
    private var expandCallback: ExpandCallback? = null

    /**
     * Wraps a lambda as an OnClickListener for setButton.
     */
    private class ClickListener(private val callback: () -> Unit) : OnClickListener {
        override fun onClick(v: View?) {
            callback()
        }
    }

    fun interface ExpandCallback {
        fun onToggled(isExpanded: Boolean)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_expandable_settings_block, this, true)

        // Index 1 supplies the title text and index 0 supplies the flag; any attribute that is
        // absent leaves its default unchanged.
        val typedArray = context.obtainStyledAttributes(attributeSet, Styleables.ExpandableSettingBlockView)
        if (typedArray.hasValue(1)) {
            findViewById<TextView>(R.id.title).text = typedArray.getText(1)
        }
        if (typedArray.hasValue(0)) {
            expandedByDefault = typedArray.getBoolean(0, false)
        }

        buttonView = findViewById(R.id.button)
        contentView = findViewById(R.id.content)
        arrowView = findViewById(R.id.arrow)
        reviewView = findViewById(R.id.review)

        // Recycled only after both attribute reads have finished.
        typedArray.recycle()

        orientation = VERTICAL

        buttonView.setOnClickListener {
            toggle()
        }
    }

    fun collapse(animate: Boolean) {
        if (animate) {
            // Transitioning on the grandparent animates this block together with the layout around
            // it.
            TransitionManager.beginDelayedTransition(this.parent.parent as ViewGroup)
        }
        // The guard makes repeated collapses do nothing; the review view is hidden only if it is
        // showing.
        if (contentView.visibility != View.GONE) {
            contentView.visibility = View.GONE
            arrowView.rotation = 0f
            if (reviewView.visibility == View.VISIBLE) {
                reviewView.visibility = View.GONE
            }
        }
    }

    fun expand(animate: Boolean) {
        if (animate) {
            TransitionManager.beginDelayedTransition(this.parent.parent as ViewGroup)
        }
        if (contentView.visibility != View.VISIBLE) {
            contentView.visibility = View.VISIBLE
            // The arrow is rotated 180 degrees while open and 0 while closed.
            arrowView.rotation = 180f
            if (expandedByDefault) {
                reviewView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Chooses expand or collapse directly, so no ExpandCallback is fired.
     */
    fun setExpanded(expanded: Boolean, animate: Boolean) {
        if (expanded) expand(animate)
        else collapse(animate)
    }

    fun toggle() {
        // Uses the animated field rather than a parameter to decide whether to run the transition.
        if (animated) TransitionManager.beginDelayedTransition(this.parent.parent as ViewGroup)
        if (contentView.visibility == View.VISIBLE) {
            contentView.visibility = View.GONE
            arrowView.rotation = 0f
            if (reviewView.visibility == View.VISIBLE) {
                reviewView.visibility = View.GONE
            }
            // The callback receives the new state after the visibility has changed.
            expandCallback?.onToggled(false)
        } else {
            contentView.visibility = View.VISIBLE
            arrowView.rotation = 180f
            if (expandedByDefault) {
                reviewView.visibility = View.VISIBLE
            }
            expandCallback?.onToggled(true)
        }
    }

    fun setButton(action: () -> Unit) {
        reviewView.setOnClickListener(ClickListener(action))
    }

    /**
     * Each value is a string resource ID passed to setText, and rows are appended, so a second
     * call adds more rows.
     */
    fun setContent(items: List<Int>) {
        items.forEachIndexed { i, item ->
            val view = LayoutInflater.from(context)
                .inflate(
                    R.layout.item_list_with_marker,
                    null,
                    false
                )
                .apply {
                    findViewById<TextView>(R.id.item_text).setText(item)
                }
            contentView.addView(view,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Rows are spaced 8dp apart, and the last row gets 16dp, or 0 when
                    // expandedByDefault is set; three items give 8, 8 and 16.
                    bottomMargin = if (i == items.size - 1) {
                        if (expandedByDefault) {
                            0
                        } else {
                            (16).dpToPx()
                        }
                    } else {
                        8.dpToPx()
                    }
                }
            )
        }
    }

    /**
     * Replaces any earlier callback.
     */
    fun setExpandCallback(callback: ExpandCallback) {
        expandCallback = callback
    }
}
