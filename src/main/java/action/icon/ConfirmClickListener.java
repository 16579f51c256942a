/*
 * Handles the OK click of a MessageDialogView by fading out its background and its container,
 * giving OkClickAction to the container fade as its end action so the close function receives the
 * dialog.
 */
package action.icon;

import android.view.View;
import android.widget.LinearLayout;

import app.base.apps.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmClickListener implements View.OnClickListener {

    public ConfirmClickListener(final MessageDialogView view, final Function1<? super MessageDialogView, Unit> callback) {
        messageView = view;
        close = callback;
    }

    public final void onClick(View it) {
        View background = MessageDialogView.getBackgroundView(messageView);

        // Mask 3: default duration and no end action
        ViewExtensionsKt.fadeOut$default(background, 0L, null, 3, null);

        LinearLayout container = MessageDialogView.getContainer(messageView);

        ViewExtensionsKt.fadeOut$default(container, 0L, new OkClickAction(this), 1, null);
    }

    /**
     * Public so OkClickAction can pass it to close.
     */
    public final MessageDialogView messageView;


   public final Function1<? super MessageDialogView, Unit> close;
}
