/*
 * Shows an emergency dialog whose container starts hidden, fades in once the dialog is shown, and
 * is dismissed by the positive button, by a tap anywhere on the view, or by a 15-second timer.
 * Every path fades the container out with DismissAction as the end action; that action clears the
 * handler, cancelling the timer, and then calls the close callback if one is set.
 */
package action.icon;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.ViewIds;
import app.base.apps.ViewExtensionsKt;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class EmergencyDialogView extends FrameLayout {

    public interface CloseCallback {
        void close();
    }

    private final Handler handler = new Handler();
    private final ConstraintLayout container;
    private final LinearLayout item1;
    private final LinearLayout item2;
    private final LinearLayout item3;
    private CloseCallback callback;

    public EmergencyDialogView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_dialog_emergency, this, true);

        View container = findViewById(R.id.container);
        this.container = (ConstraintLayout) container;
        // Kept GONE until scheduleAutoDismiss fades it in.
        this.container.setVisibility(View.GONE);

        View item1 = findViewById(R.id.item_1);
        this.item1 = (LinearLayout) item1;

        View item2 = findViewById(R.id.item_2);
        this.item2 = (LinearLayout) item2;

        View item3 = findViewById(R.id.item_3);
        this.item3 = (LinearLayout) item3;

        View viewById = findViewById(R.id.btn_positive);
        ((MaterialButton) viewById).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                EmergencyDialogView.this.requestDismiss();
            }
        });
        // The root view itself takes clicks, so a tap on any area no child consumes also requests
        // dismissal.
        setOnClickListener(new View.OnClickListener() {

            public final void onClick(View it) {
                EmergencyDialogView.this.requestDismiss();
            }
        });
        // View.post on a view that is not yet attached holds the runnable until attachment, so the
        // fade-in and the timer start once the dialog is shown.
        post(new Runnable() {

            public final void run() {
                EmergencyDialogView.this.scheduleAutoDismiss();
            }
        });
    }

    public final void hideUnlockPrompt() {
        TextView textView = (TextView) findCachedView(ViewIds.unlock_title);
        textView.setVisibility(View.GONE);
        LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.unlock_1);
        linearLayout.setVisibility(View.GONE);
    }

    public final void scheduleAutoDismiss() {
        ViewExtensionsKt.fadeIn(this.container);
        // After 15000 ms the dialog dismisses itself unless dismiss has already removed this
        // runnable.
        this.handler.postDelayed(new Runnable() {
            public final void run() {
                EmergencyDialogView.this.requestDismiss();
            }
        }, 15000L);
    }

    public final void setCallback(CloseCallback c) {
        this.callback = c;
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Only starts the fade-out; removing the timer and notifying the callback wait for
     * DismissAction.
     */
    private final void requestDismiss() {
        ConstraintLayout constraintLayout = this.container;

        class DismissAction extends Lambda implements Function0 {
            DismissAction() {
                super(0);
            }

            public final void performDismiss() {
                dismiss();
            }

            @Override
            public Object invoke() {
                performDismiss();
                return Unit.INSTANCE;
            }
        }

        // Mask 1: the duration argument falls back to its default
        ViewExtensionsKt.fadeOut$default(constraintLayout, 0L, new DismissAction(), 1, null);
    }

    private final void dismiss() {
        // Removes the pending auto-dismiss so a manual dismissal is not followed by a second close
        // call from the timer.
        this.handler.removeCallbacksAndMessages(null);
        CloseCallback closeCallback = this.callback;
        if (closeCallback != null) {
            closeCallback.close();
        }
    }

    private HashMap viewCache;
}
