/*
 * Shows an alert whose two buttons call onGoToSettings and onContinueLock, and whose summary ends
 * with a tappable word that calls onLearnMore. The constructor appends a space and the video
 * string to the summary, covers that word with a ClickableSpan, and sets up the text view so the
 * span receives taps. Every callback is skipped while none is set.
 */
package action.icon;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melmerix.odaru.voicetouchlock.R;

import app.base.apps.NoSelectMovementMethod;

public final class PipAlertView extends FrameLayout {

    public interface Callback {

        void onLearnMore();
        void onGoToSettings();
        void onContinueLock();
    }

    private Callback callback;

    public PipAlertView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_pip_alert, this, true);
        TextView btnGoSettings = (TextView) findViewById(R.id.btn_go_to_settings);
        btnGoSettings.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Callback callback = PipAlertView.this.callback;
                if (callback != null) {
                    callback.onGoToSettings();
                }
            }
        });
        TextView btnContinue = (TextView) findViewById(R.id.btn_continue_lock);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Callback callback = PipAlertView.this.callback;
                if (callback != null) {
                    callback.onContinueLock();
                }
            }
        });
        View tvResume = (TextView) findViewById(R.id.tv_summary);
        final String video = context.getString(R.string.video);
        // The link text is appended after the summary and a single space
        int start = String.valueOf(tvResume != null ? ((TextView) tvResume).getText() : null).length() + 1;
        // Example: a 10-character summary gives start 11 and, with a 5-character video string, end
        // 16, so the span covers the appended word and not the space.
        int end = start + video.length();
        SpannableString spannable = new SpannableString((tvResume != null ? ((TextView) tvResume).getText() : null) + " " + video);
        spannable.setSpan(new ClickableSpan() {
            public void onClick(View widget) {
                Callback callback = PipAlertView.this.callback;
                if (callback != null) {
                    callback.onLearnMore();
                }
            }
            // Drops the default link underline and paints the word in the accent color.
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.colorAccent));
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A ClickableSpan only receives taps through a movement method that dispatches them to it;
        // a plain TextView has none.
        if (tvResume != null) ((TextView) tvResume).setMovementMethod(NoSelectMovementMethod.getInstance());
        // Set after the movement method, because setMovementMethod can turn clickability back on;
        // the span still gets taps through the movement method.
        if (tvResume != null) ((TextView) tvResume).setClickable(false);
        if (tvResume != null) ((TextView) tvResume).setLongClickable(false);
        if (tvResume != null) ((TextView) tvResume).setText(spannable);
    }

    public final void setCallback(Callback c) {
        callback = c;
    }
}
