/*
 * Builds a one-button message dialog from title and message string resources and fades its
 * background and container in on construction. The OK button's ConfirmClickListener fades both out
 * and then passes this view to the close function, so the caller knows which dialog to remove. The
 * static getters give that listener the two private views.
 */
package action.icon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

import app.base.apps.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageDialogView extends FrameLayout {

    private final View background;
    private final LinearLayout container;
    /**
     * title and message are string resource ids resolved with context.getString, which throws for
     * an id that names no string.
     */
    public MessageDialogView(Context context,
                             int title,
                             int message,
                             Function1<? super MessageDialogView, Unit> close) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_message_dialog, this, true);

        View background = findViewById(R.id.v_bg);
        this.background = background;
        View container = findViewById(R.id.container);
        this.container = (LinearLayout) container;

        View viewById = findViewById(R.id.tv_title);
        ViewExtensionsKt.fadeIn(this.background);
        ViewExtensionsKt.fadeIn(this.container);
        ((TextView) viewById).setText(context.getString(title));
        viewById = findViewById(R.id.tv_message);
        ((TextView) viewById).setText(context.getString(message));
        viewById = findViewById(R.id.btn_ok);
        ((MaterialButton) viewById).setOnClickListener(new ConfirmClickListener(this, close));
    }

    public static final View getBackgroundView(MessageDialogView view) {
        return view.background;
    }

    public static final LinearLayout getContainer(MessageDialogView view) {
        return view.container;
    }
}
