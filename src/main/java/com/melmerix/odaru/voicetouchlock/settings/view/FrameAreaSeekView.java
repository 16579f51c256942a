/*
 * Wraps a SeekBar with a title label and a value label, all inflated from one layout. The value
 * label follows every progress change. The single cb listener gets the progress only when a drag
 * ends or when setVal is called. All child views are looked up through findCachedView, which
 * memoizes them in the views map.
 */
package com.melmerix.odaru.voicetouchlock.settings.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melmerix.odaru.voicetouchlock.R;

import app.base.ViewIds;
import app.base.Styleables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;

public final class FrameAreaSeekView extends LinearLayout {

    public FrameAreaSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_frame_area_seek, this, true);

        // Styleable index 0 holds the optional title; without it the layout's own title text
        // stays.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.FrameAreaSeekView);
        if (typedArray.hasValue(0)) {
            ((TextView) findCachedView(ViewIds.tv_frame_area_title)).setText(typedArray.getString(0));
        }
        typedArray.recycle();

        ((SeekBar) findCachedView(ViewIds.sb_frame_area)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((TextView) findCachedView(ViewIds.tv_frame_area_val)).setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Reporting only on touch release gives the listener one value per drag rather
                // than one per step.
                Function1<Integer, Unit> callback = getCb();
                if (callback != null) {
                    callback.invoke(seekBar != null ? seekBar.getProgress() : 0);
                }
            }
        });
    }

    public Function1<? super Integer, Unit> cb;

    public final int getVal() {
        return ((SeekBar) findCachedView(ViewIds.sb_frame_area)).getProgress();
    }

    /**
     * setProgress fires onProgressChanged, so the value label updates; the callback is invoked
     * directly here because onStopTrackingTouch fires only for touch input.
     */
    public final void setVal(int value) {
        ((SeekBar) findCachedView(ViewIds.sb_frame_area)).setProgress(value);
        if (cb != null) {
            cb.invoke(value);
        }
    }

    public final Function1<Integer, Unit> getCb() {
        return (Function1<Integer, Unit>) cb;
    }

    /**
     * Same effect as setCb; both write the cb field.
     */
    public final void setCallback(Function1<? super Integer, Unit> c) {
        cb = c;
    }

    public final void setCb(Function1<? super Integer, Unit> cb) {
        this.cb = cb;
    }

    public HashMap views;

    // Looks up a child view by id and caches the result
    public View findCachedView(int id) {
        View v = null;
        // The map is created lazily on the first lookup.
        if (views == null) {
            views = new HashMap();
        }
        // A null lookup result is stored, but it still reads as a miss, so an id that is not found
        // is searched again on each call.
        v = (View) views.get(id);
        if (v == null) {
            v = (View) this.findViewById(id);
            views.put(id, v);
        }
        return v;
    }
}
