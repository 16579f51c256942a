/*
 * A settings row with a ripple background that inflates a button layout and fills it from XML
 * attributes. The icon is shown only if the attribute is given; otherwise the buttons container
 * gets the pref_start start margin. The summary is shown only when given, and an optional
 * dimension sets a shared start margin on the title and summary. setIcon and setSummary change the
 * icon and summary afterwards.
 */
package com.melmerix.odaru.voicetouchlock.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.melmerix.odaru.voicetouchlock.R
import app.base.apps.makeGone
import app.base.apps.makeVisible

class PrefButtonView : LinearLayout {

    private val iconView: ImageView
    private val summaryView: TextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_pref_button, this, true)
        setBackgroundResource(R.drawable.ripple_sett)
        orientation = HORIZONTAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.PrefButtonView)
        iconView = findViewById(R.id.iv_icon)
        val titleView = findViewById<TextView>(R.id.tv_title)
        summaryView = findViewById(R.id.tv_summary)

        // styleable indices: 0 = icon, 4 = title, 2 = summary, 1 = start margin
        if (array.hasValue(0)) {
            iconView.visibility = View.VISIBLE
            iconView.setImageDrawable(array.getDrawable(0))
        } else {
            iconView.visibility = View.GONE

            val llButtons = findViewById<LinearLayout>(R.id.ll_buttons)
            val params = llButtons.layoutParams as MarginLayoutParams
            params.marginStart = context.resources.getDimension(R.dimen.pref_start).toInt()
            // The params are assigned back so the new margin is applied with a layout request.
            llButtons.layoutParams = params
        }
        if (array.hasValue(4)) {
            titleView.text = array.getString(4)
        }

        if (array.hasValue(2)) {
            summaryView.visibility = View.VISIBLE
            summaryView.text = array.getString(2)
        } else {
            summaryView.visibility = View.GONE
        }
        if (array.hasValue(1)) {
            // The dimension is already in pixels and toInt truncates it, so 16.7 becomes 16.
            val margin = array.getDimension(1, 0f).toInt()
            (titleView.layoutParams as LayoutParams).marginStart = margin
            (summaryView.layoutParams as LayoutParams).marginStart = margin
        }

        array.recycle()
    }

    fun setIcon(@DrawableRes resId: Int) {
        // Visibility is not changed here, so an icon hidden at inflation stays gone.
        iconView.setImageResource(resId)
    }

    fun setSummary(@StringRes resId: Int?) {
        // A null resource hides the summary, and any other id shows it with that text.
        if (resId != null) {
            summaryView.setText(resId)
            summaryView.makeVisible()
        } else {
            summaryView.makeGone()
        }
    }

    fun setSummary(text: String) {
        // The summary is shown even when the text is empty.
        summaryView.text = text
        summaryView.makeVisible()
    }
}
