/*
 * View helpers that fade a view in or out with an alpha animation, and that add a colored,
 * non-underlined clickable phrase to the end of a TextView. Both fade methods return early when
 * the view already has the visibility they would set, so calling them again does not restart an
 * animation. addClickableEnd pairs its span with NoSelectMovementMethod, which lets the span get
 * touches without text selection.
 */
package app.base.apps;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.melmerix.odaru.voicetouchlock.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewExtensionsKt {

    public static final void fadeIn(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }

        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(300);
        view.startAnimation(animation);
        // VISIBLE is set right after the 300 ms animation starts; the animation supplies the
        // gradual alpha while the view already counts as shown.
        view.setVisibility(View.VISIBLE);
    }

    public static final void fadeOut(View view, long duration, Function0<Unit> onEnd) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }

        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(duration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (onEnd != null)
                    onEnd.invoke();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
        // GONE is set right after the animation starts, not when it ends; onEnd, if not null, runs
        // only from the listener once the animation finishes.
        view.setVisibility(View.GONE);
    }

    // Takes the defaults (300 ms, no onEnd) for the arguments whose bits are set in mask
    public static void fadeOut$default(View view, long duration, Function0<Unit> onEnd, int mask, Object marker) {
        // Example: mask 3 calls fadeOut(view, 300, null); mask 1 keeps the given onEnd but uses
        // 300 ms.
        fadeOut(view, (mask & 1) != 0 ? 300 : duration, (mask & 2) != 0 ? null : onEnd);
    }

    /**
     * The combined text is built with a StringBuilder and toString, so spans already in the text
     * are lost; only the newly added phrase is clickable after each call.
     */
    public static final void addClickableEnd(TextView $this$addClickableEnd, int clickableRes, Function0<Unit> onClick) {
        String clickableText = $this$addClickableEnd.getContext().getString(clickableRes);
        // the clickable part starts after the separating space
        final int start = $this$addClickableEnd.getText().length() + 1;
        // Example: text "Read" (4 chars) plus resource "more" gives "Read more", with the span
        // over offsets 5 to 9.
        final int finish = start + clickableText.length();

        StringBuilder textBuilder = new StringBuilder();
        SpannableString string = new SpannableString(textBuilder.append($this$addClickableEnd.getText()).append(' ').append(clickableText).toString());
        string.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                boolean underline = false;

                super.updateDrawState(ds);
                ds.setUnderlineText(underline);
                Context context = $this$addClickableEnd.getContext();
                // The accent color is applied after super, replacing the default link color each
                // time the span is drawn.
                ds.setColor(context.getResources().getColor(R.color.colorAccent));
            }

            @Override
            public void onClick(View widget) {
                onClick.invoke();
            }
        }, start, finish, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The clickable and long-clickable flags are reset after setMovementMethod, which may turn
        // them on, so touches reach the span through the movement method and not the whole
        // TextView.
        $this$addClickableEnd.setMovementMethod(NoSelectMovementMethod.getInstance());
        $this$addClickableEnd.setClickable(false);
        $this$addClickableEnd.setLongClickable(false);
        $this$addClickableEnd.setText(string);
    }
}
