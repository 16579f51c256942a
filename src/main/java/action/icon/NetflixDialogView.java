/*
 * Shows a confirmation dialog with a checkbox and a positive button, fading the background and
 * container in when built. Checkbox changes go straight to the callback. The positive button fades
 * the background out and fades the container out with ConfirmAction as its end action, and that
 * action calls onConfirm. Views are reached through findCachedView, and events are dropped while
 * no callback is set.
 */
package action.icon;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.base.ViewIds;
import app.base.apps.ViewExtensionsKt;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class NetflixDialogView extends FrameLayout {

    public interface Callback {
        void onNoShowAgainChanged(boolean noShowAgain);
        void onConfirm();
    }

    private final Handler handler = new Handler();
    private Callback callback;

    public NetflixDialogView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_netflix_dialog, this, true);
        ((AppCompatCheckBox) findCachedView(ViewIds.cb_no_show)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (callback != null) {
                    callback.onNoShowAgainChanged(isChecked);
                }
            }
        });
        ((MaterialButton) findCachedView(ViewIds.btn_positive)).setOnClickListener(new View.OnClickListener() {

            public final void onClick(View it) {
                View background = findCachedView(ViewIds.v_background);

                // Mask 3: default duration and no end action
                ViewExtensionsKt.fadeOut$default(background, 0L, null, 3, null);

                LinearLayout container = (LinearLayout) findCachedView(ViewIds.container);

                // Passed as the container fade's end action, so onConfirm is called by fadeOut
                // rather than directly by the click.
                class ConfirmAction extends Lambda implements Function0 {
                    ConfirmAction() {
                        super(0);
                    }

                    protected final void performConfirm() {
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }

                    @Override
                    public Object invoke() {
                        performConfirm();
                        return Unit.INSTANCE;
                    }
                }

                ViewExtensionsKt.fadeOut$default(container, 0L, new ConfirmAction(), 1, null);
            }
        });
        // The fade-in runs after the click handlers are wired, on the same cached views the
        // positive button later fades out.
        View view = findCachedView(ViewIds.v_background);

        ViewExtensionsKt.fadeIn(view);

        view = (LinearLayout) findCachedView(ViewIds.container);

        ViewExtensionsKt.fadeIn(view);
    }

    /**
     * Hides only the resume message; GONE also frees the space it took in the layout.
     */
    public final void hideResumeMessage() {
        TextView findCachedView = (TextView) findCachedView(ViewIds.tv_message_resume);
        findCachedView.setVisibility(View.GONE);
    }

    public final void setCallback(Callback c) {
        callback = c;
    }

    /**
     * Looks each id up once and keeps the result in viewCache; an id with no view stores null,
     * which the get treats as a miss, so that lookup repeats on every call.
     */
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
    HashMap viewCache;
}
