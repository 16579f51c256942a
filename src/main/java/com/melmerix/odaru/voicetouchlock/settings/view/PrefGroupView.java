/*
 * Shows a preference group header by inflating a layout and filling its title TextView from styled
 * attribute index 1. If index 0 is present, the title is recolored from it, and setTitle can
 * replace the text later.
 */
package com.melmerix.odaru.voicetouchlock.settings.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmerix.odaru.voicetouchlock.R;

import app.base.Styleables;

public final class PrefGroupView extends LinearLayout {

    public TextView title;

    public PrefGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_pref_group, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.PrefGroupView);
        title = findViewById(R.id.tv_title);
        // If index 1 is absent, getString returns null and the title shows empty.
        title.setText(typedArray.getString(1));

        if (typedArray.hasValue(0))
            title.setTextColor(typedArray.getColor(0, getResources().getColor(R.color.colorAccent)));

        typedArray.recycle();
    }

    public final void setTitle(String title) {
        this.title.setText(title);
    }
}
