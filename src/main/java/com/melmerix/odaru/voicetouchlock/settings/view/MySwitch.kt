/*
 * A settings row that inflates a layout with a title, a summary, an optional icon and a
 * SwitchMaterial, and fills them from XML attributes. A tap on the row runs the click callback if
 * one is set, and otherwise flips the switch. Setting a click callback also makes the switch
 * itself tappable, attaches the checked-change listener that forwards to the switch callback, and
 * shows the delimiter. setState changes the switch with that listener detached, then attaches it.
 * setDetailCallback appends a tappable detail link to the summary, and startBlink flashes the
 * background.
 */
package com.melmerix.odaru.voicetouchlock.settings.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.melmerix.odaru.voicetouchlock.R
import app.base.apps.NoSelectMovementMethod
import app.base.apps.disableSaveState
import com.google.android.material.switchmaterial.SwitchMaterial

class MySwitch constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var title = ""
    private var defaultSummary = ""

    private var summaryView: TextView? = null

    private var clickCallback: (() -> Unit)? = null
    private var longClickCallback: (() -> Unit)? = null
    private var detailCallback: (() -> Unit)? = null
    private var switchCallback: ((Boolean) -> Unit)? = null
    private var rippleDrawable: Drawable? = null
    private var blinkDrawable: Drawable? = null

    /**
     * bindText runs first because it caches summaryView, which setSummary(resId) and
     * setDetailCallback rely on. setupClickListeners runs here while clickCallback is still null,
     * so only the row click listener is installed.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_my_switch, this, true)
        val array = context.obtainStyledAttributes(attrs, R.styleable.MySwitch)
        disableSaveState(this)

        // styleable indices: 4 = title, 3 = summary, 2 = icon
        bindText(array.getString(4), array.getString(3))
        setupClickListeners()
        setupIcon(array.getDrawable(2))
        setupLongClick()

        val switch = findViewById<SwitchMaterial>(R.id.sw_switch)
        switch.contentDescription = array.getString(4)

        array.recycle()

        rippleDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ripple_sett, null)
        blinkDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_blink, null)

        orientation = HORIZONTAL
        background = rippleDrawable
    }

    fun getSummary(): CharSequence = findViewById<TextView>(R.id.tv_summary).text

    /**
     * Each read builds a new listener. It looks up switchCallback when it fires, so a callback set
     * later still receives changes.
     */
    private val checkedChangeListener: CompoundButton.OnCheckedChangeListener
        get() = CompoundButton.OnCheckedChangeListener { _, isChecked -> switchCallback?.invoke(isChecked) }

    private fun setupIcon(drawable: Drawable?) {
        val iconView = findViewById<ImageView>(R.id.iv_icon)
        val llText = findViewById<LinearLayout>(R.id.ll_text)
        // With an icon, the left margin of the text block is set to zero. Without one, the margin
        // from the layout is kept.
        if (drawable != null) {
            iconView.setImageDrawable(drawable)
            iconView.visibility = View.VISIBLE
            (llText.layoutParams as LinearLayout.LayoutParams).leftMargin = 0
        } else {
            iconView.visibility = View.GONE
        }
    }

    /**
     * Six background swaps are posted on the main looper: blink at 200, 800 and 1400 ms, and
     * ripple at 400, 1000 and 1600 ms. That gives three 200 ms flashes and leaves the ripple in
     * place at the end. Nothing cancels earlier posts, so overlapping calls interleave their
     * swaps.
     */
    fun startBlink() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            background = blinkDrawable
        }, 200)
        handler.postDelayed({
            background = rippleDrawable
        }, 400)
        handler.postDelayed({
            background = blinkDrawable
        }, 800)
        handler.postDelayed({
            background = rippleDrawable
        }, 1000)
        handler.postDelayed({
            background = blinkDrawable
        }, 1400)
        handler.postDelayed({
            background = rippleDrawable
        }, 1600)
    }

    fun getState() = findViewById<SwitchMaterial>(R.id.sw_switch).isChecked

    /**
     * This is called from init and again by setClickCallback. When no click callback is set,
     * toggling the switch reaches switchCallback only if the checked-change listener was attached
     * earlier, for example by setState.
     */
    fun setupClickListeners() {
        if (clickCallback != null) {
            val switch = findViewById<SwitchMaterial>(R.id.sw_switch)
            switch.setOnClickListener { }
            switch.isClickable = true
            switch.setOnCheckedChangeListener(checkedChangeListener)
            findViewById<View>(R.id.v_delimiter).visibility = View.VISIBLE
        }

        setOnClickListener {
            if (clickCallback != null) {
                clickCallback?.invoke()
            } else {
                val sw = findViewById<SwitchMaterial>(R.id.sw_switch)
                sw.isChecked = !sw.isChecked
            }
        }
    }

    fun setupLongClick() {
        setOnLongClickListener {
            longClickCallback?.invoke()
            // Returning true consumes the long press even when no long-click callback is set.
            true
        }
    }

    /**
     * The summary passed here is kept as defaultSummary, which setSummary(String) falls back to
     * when given blank text. A null or empty summary hides the summary view.
     */
    fun bindText(title: String?, summary: String?) {
        this.title = title ?: ""
        findViewById<TextView>(R.id.tv_title).text = title
        summaryView = findViewById(R.id.tv_summary)
        this.defaultSummary = summary ?: ""
        if (summary == null || summary.isEmpty()) {
            summaryView?.visibility = View.GONE
        } else {
            summaryView?.text = summary
        }
    }

    fun setClickCallback(c: () -> Unit) {
        clickCallback = c
        setupClickListeners()
    }

    /**
     * The span covers only the appended word. For example, summary "Locks screen" (12 chars) plus
     * detail "Details" gives summaryStart 13 and detailStart 20, which is exactly "Details" after
     * the space.
     */
    fun setDetailCallback(p: () -> Unit) {
        detailCallback = p
        val detail = context.getString(R.string.detail)
        val summaryStart = summaryView?.text.toString().length + 1
        val detailStart = summaryStart + detail.length
        val text = SpannableString("${summaryView?.text} $detail")
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                p.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.linkColor = context.resources.getColor(R.color.colorAccent)
            }
        }
        text.setSpan(clickableSpan, summaryStart, detailStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        summaryView?.movementMethod = NoSelectMovementMethod.getInstance()
        // These are cleared after the movement method is assigned, because assigning one can turn
        // clickability back on for the TextView.
        summaryView?.isClickable = false
        summaryView?.isLongClickable = false
        summaryView?.text = text
    }

    fun setLongClick(c: () -> Unit) {
        longClickCallback = c
    }

    fun setState(state: Boolean) {
        val switch = findViewById<SwitchMaterial>(R.id.sw_switch)
        // The listener is detached so that this programmatic change does not reach switchCallback.
        // It is reattached afterwards whether or not a click callback exists.
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = state
        switch.setOnCheckedChangeListener(checkedChangeListener)
    }

    /**
     * This writes through the cached summaryView and leaves its visibility unchanged.
     */
    fun setSummary(resId: Int) {
        summaryView?.text = context.getString(resId)
    }

    /**
     * Non-blank text is shown. Blank text falls back to defaultSummary, and if that is also blank
     * the summary is hidden.
     */
    fun setSummary(summary: String) {
        if (!summary.isBlank()) {
            findViewById<TextView>(R.id.tv_summary).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_summary).text = summary
        } else if (defaultSummary.isNotBlank()) {
            findViewById<TextView>(R.id.tv_summary).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_summary).text = defaultSummary
        } else {
            findViewById<TextView>(R.id.tv_summary).visibility = View.GONE
        }
    }

    fun setSwitchCallback(p: (Boolean) -> Unit) {
        this.switchCallback = p
    }
}
