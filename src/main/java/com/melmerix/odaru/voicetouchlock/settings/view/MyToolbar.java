/*
 * Gives the toolbar's title a bold font loaded from the app's assets. At construction it scans the
 * existing children for a TextView whose text equals getTitle(), and it styles only the first
 * match.
 */
package com.melmerix.odaru.voicetouchlock.settings.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

public final class MyToolbar extends Toolbar {

    public MyToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                if (Intrinsics.areEqual(tv.getText(), getTitle())) {
                    setupTextView(tv);
                    break;
                }
            }
        }
    }

    private void setupTextView(TextView v) {
        // A new Typeface is created from the asset file on every call.
        Typeface font2 = Typeface.createFromAsset(getContext().getAssets(), "fonts/segoe_ui.ttf");
        v.setTypeface(font2, Typeface.BOLD);
    }
}
