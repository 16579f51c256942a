// Replacement for the BubbleSeekBar view library (not served here): a seek bar over sections, with labels, drag and listener.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Reads its range from the layout: from 0 to bsb_max (default 100), bsb_section_count (10) and
 * bsb_auto_adjust_section_mark (false: when true, a released thumb settles on the nearest section).
 */
public class BubbleSeekBar extends View {

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public interface CustomSectionTextArray {
        @NonNull
        SparseArray<String> onCustomize(int sectionCount, @NonNull SparseArray<String> array);
    }

    /**
     * Fixed at 0 here, unlike the library, which reads its minimum from bsb_min.
     */
    private final float min = 0f;
    private float max = 100f;
    private int sectionCount = 10;
    private boolean autoAdjustSectionMark;
    private float progress;
    private SparseArray<String> sectionTexts = new SparseArray<>();
    private OnProgressChangedListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float textGap;
    private final int accent;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String value = attrs.getAttributeValue(i);
            // Only these three attributes are read; the library's others, such as bsb_min,
            // bsb_progress and its colors and sizes, are ignored here.
            switch (attrs.getAttributeName(i)) {
                case "bsb_max": max = Float.parseFloat(value); break;
                case "bsb_section_count": sectionCount = (int) Float.parseFloat(value); break;
                case "bsb_auto_adjust_section_mark": autoAdjustSectionMark = Boolean.parseBoolean(value); break;
                default: break;
            }
        }
        progress = min;
        thumbRadius = dp(8);
        textGap = dp(6);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        TypedValue color = new TypedValue();
        accent = context.getTheme().resolveAttribute(android.R.attr.colorAccent, color, true) ? color.data : Color.DKGRAY;
    }

    /** The labels under the sections: the array handed to the callback holds each section's value. */
    public void setCustomSectionTextArray(@NonNull CustomSectionTextArray customSectionTextArray) {
        SparseArray<String> array = new SparseArray<>();
        for (int i = 0; i <= sectionCount; i++) {
            array.put(i, String.valueOf(Math.round(min + i * sectionValue())));
        }
        sectionTexts = customSectionTextArray.onCustomize(sectionCount, array);
        requestLayout();
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        listener = onProgressChangedListener;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(min, Math.min(max, progress));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), this.progress, false);
            listener.getProgressOnFinally(this, getProgress(), this.progress, false);
        }
    }

    /**
     * Private here, while the library's getProgress is public.
     */
    private int getProgress() {
        return Math.round(progress);
    }

    private float sectionValue() {
        return sectionCount > 0 ? (max - min) / sectionCount : max - min;
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float xOf(float value) {
        return max == min ? trackStart() : trackStart() + (value - min) / (max - min) * (trackEnd() - trackStart());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float height = getPaddingTop() + 2 * thumbRadius + getPaddingBottom();
        if (sectionTexts.size() > 0) height += textGap + paint.getFontSpacing();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + thumbRadius;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(dp(2));
        canvas.drawLine(trackStart(), y, trackEnd(), y, paint);
        paint.setColor(accent);
        paint.setStrokeWidth(dp(3));
        canvas.drawLine(trackStart(), y, xOf(progress), y, paint);
        for (int i = 0; i <= sectionCount; i++) {
            float value = min + i * sectionValue();
            paint.setColor(value <= progress ? accent : Color.LTGRAY);
            canvas.drawCircle(xOf(value), y, dp(3), paint);
            String text = sectionTexts.get(i);
            if (text != null) {
                paint.setColor(Color.GRAY);
                canvas.drawText(text, xOf(value), y + thumbRadius + textGap - paint.ascent(), paint);
            }
        }
        paint.setColor(accent);
        // Pressing only enlarges the thumb; the library's floating bubble showing the value is not
        // drawn here.
        canvas.drawCircle(xOf(progress), y, isPressed() ? thumbRadius * 1.5f : thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            // The thumb jumps to any touched point, which the library does only with
            // bsb_touch_to_seek set; by default it drags only from the thumb itself.
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                setPressed(true);
                // fall through: the thumb jumps to the touched point
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (listener != null) listener.getProgressOnActionUp(this, getProgress(), progress);
                if (autoAdjustSectionMark) {
                    // Snaps at once, where the library animates the thumb to the mark before
                    // calling getProgressOnFinally.
                    float nearest = min + Math.round((progress - min) / sectionValue()) * sectionValue();
                    if (nearest != progress) {
                        progress = nearest;
                        if (listener != null) listener.onProgressChanged(this, getProgress(), progress, true);
                    }
                }
                if (listener != null) listener.getProgressOnFinally(this, getProgress(), progress, true);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        float fraction = (x - trackStart()) / Math.max(1f, trackEnd() - trackStart());
        float value = min + Math.max(0f, Math.min(1f, fraction)) * (max - min);
        if (value == progress) return;
        progress = value;
        invalidate();
        if (listener != null) listener.onProgressChanged(this, getProgress(), progress, true);
    }
}
