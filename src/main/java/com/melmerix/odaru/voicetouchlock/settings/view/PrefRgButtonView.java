/*
 * A row whose title is set once from styled attribute 0 and whose value label callers update
 * through the two setVal overloads.
 */
package com.melmerix.odaru.voicetouchlock.settings.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melmerix.odaru.voicetouchlock.R;

import app.base.Styleables;

public final class PrefRgButtonView extends FrameLayout {
    public TextView titleView;
    public TextView valueView;

    public PrefRgButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_sett_rg_btn_hint, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.RgButton);
        titleView = findViewById(R.id.tv_title);
        valueView = findViewById(R.id.tv_val);
        titleView.setText(typedArray.getString(0));

        typedArray.recycle();
    }

    /**
     * TextView.setText(int) treats the int as a string resource id, so this overload expects an id
     * such as R.string.x, not a number to display.
     */
    public final void setVal(int value) {
        valueView.setText(value);
    }

    /**
     * Overload for text built at runtime.
     */
    public final void setVal(String value) {
        valueView.setText(value);
    }
}
