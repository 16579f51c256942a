/*
 * A selectable row whose icon, title, summary and detail lines are shown or hidden depending on
 * which styled attributes are present. It keeps num from attribute 1, and num stays 0 when that
 * attribute is absent. Tapping the radio button runs callback, and setCheck sets the checked state
 * from outside. setDetailCallback appends a clickable link to the summary, while hideDelimiter and
 * setupBadge change the row's decorations.
 */
package com.melmerix.odaru.voicetouchlock.settings.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melmerix.odaru.voicetouchlock.R;

import app.base.Styleables;
import app.base.apps.NoSelectMovementMethod;
import app.base.apps.ExtensionFunctionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectModeView extends LinearLayout {

    public final RadioButton checkBox;
    public String detailText = "";
    public final TextView summaryView;

    public final TextView detailView;

    public int num;

    public SelectModeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_select_mode, this, true);

        ExtensionFunctionsKt.disableSaveState(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.SelectModeView);
        ImageView icon =  findViewById(R.id.iv_icon);
        View spaceView = findViewById(R.id.v_start_space);

        // With no icon, the start spacer view is shown in its place.
        if (typedArray.hasValue(0)) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageDrawable(typedArray.getDrawable(0));
            spaceView.setVisibility(View.GONE);
        }
        else {
            icon.setVisibility(View.GONE);
            spaceView.setVisibility(View.VISIBLE);
        }

        if (typedArray.hasValue(4)) {
            ((TextView) findViewById(R.id.tv_title)).setText(typedArray.getString(4));
        }

        summaryView =  findViewById(R.id.tv_summary);
        if (typedArray.hasValue(2)) {
            summaryView.setText(typedArray.getString(2));
        }
        else {
            // A missing summary hides the line instead of leaving an empty one.
            summaryView.setVisibility(View.GONE);
        }

        detailView =  findViewById(R.id.tv_summary_2);
        if (typedArray.hasValue(3)) {
            detailView.setVisibility(View.VISIBLE);
            detailView.setText(typedArray.getString(3));
            // detailText keeps the detail as a plain String and stays "" when attribute 3 is
            // absent.
            detailText = detailView.getText().toString();
        }
        else {
            detailView.setVisibility(View.GONE);
        }

        if (typedArray.hasValue(1)) {
            num = typedArray.getInt(1, 0);
        }

        checkBox =  findViewById(R.id.iv_check);
        // The callback field is read at click time, so setCallback may be called after
        // construction; a null callback makes the click a no-op.
        checkBox.setOnClickListener((v) -> {
            if (callback != null)
                callback.invoke();
        });
        // The content description reuses the title attribute, index 4.
        checkBox.setContentDescription(typedArray.getString(4));

        typedArray.recycle();

        LinearLayout llContainer =  findViewById(R.id.container);
        // Enabling the CHANGING type animates size changes of the container, such as lines being
        // shown or hidden.
        llContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
    }

    public final void hideDelimiter() {
        View v = findViewById(R.id.v_delimiter);
        // INVISIBLE keeps the delimiter's space, so the row's height stays the same.
        v.setVisibility(View.INVISIBLE);
    }

    // Marks a mode that needs setting up before it can be used.
    public final void setupBadge() {
        findViewById(R.id.tv_badge).setVisibility(View.VISIBLE);
    }

    public Function0<Unit> callback;

    public final void setCallback(Function0<Unit> c) {
        callback = c;
    }

    public final void setCheck(boolean checked) {
        checkBox.setChecked(checked);
    }

    public final int getNum() {
        return num;
    }

    // Appends a clickable "video" link to the summary text
    public final void setDetailCallback(Function0<Unit> p) {

        Context context = getContext();
        String str = context.getString(R.string.video);
        // Example: with summary "Fast" (4 chars) and a link string "Video", start is 5, skipping
        // the added space, and end is 10, so the span covers exactly the appended word.
        int start = summaryView.getText().toString().length() + 1;
        int end = start + str.length();

        SpannableString spanned = new SpannableString(summaryView.getText() + " " +  str);

        Function0<Unit> pPtr = p;
        spanned.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                pPtr.invoke();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                // The link is drawn in the accent color with no underline.
                ds.setColor(context.getResources().getColor(R.color.colorAccent));
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A movement method is needed for taps to reach the span's onClick.
        // TextView.setMovementMethod also marks the view clickable and long-clickable, so the next
        // two lines reset both flags after it.
        summaryView.setMovementMethod(NoSelectMovementMethod.getInstance());
        summaryView.setClickable(false);
        summaryView.setLongClickable(false);
        summaryView.setText(spanned);
    }
}
