/*
 * Shows a three-option dialog whose buttons map to option numbers 0, 1 and 2, which call
 * onDisableShake, onEnableNotification and onEnableAccessibility. The background and container
 * fade in on construction. A choice fades the background out and gives SelectAction to the
 * container fade as its end action, so the callback is called by fadeOut.
 */
package action.icon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.button.MaterialButton;

import app.base.apps.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShakeDialogView extends FrameLayout {

    public interface Callback {
        void onDisableShake();
        void onEnableNotification();
        void onEnableAccessibility();
    }

    private final View background;
    private final LinearLayout container;
    private Callback callback;

    public ShakeDialogView(Context context) {
        super(context);
        // Applies the app theme to the passed context itself before inflating, so the layout's
        // buttons resolve their attributes from it; the change stays on that context for anything
        // else that uses it.
        context.setTheme(R.style.AppTheme);
        LayoutInflater.from(context).inflate(R.layout.view_shake_dialog, this, true);

        View background = findViewById(R.id.v_bg);
        this.background = background;
        View container = findViewById(R.id.container);
        this.container = (LinearLayout) container;
        ViewExtensionsKt.fadeIn(this.background);
        ViewExtensionsKt.fadeIn(this.container);
        View btnDisable = findViewById(R.id.btn_disable_shake);
        ((MaterialButton) btnDisable).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                selectOption(0);
            }
        });
        View btnEnable = findViewById(R.id.btn_enable_notification);
        ((MaterialButton) btnEnable).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                selectOption(1);
            }
        });
        View btnEnableAcc = findViewById(R.id.btn_enable_acc);
        ((MaterialButton) btnEnableAcc).setOnClickListener(new View.OnClickListener() {

            public final void onClick(View it) {
                selectOption(2);
            }
        });
    }

    public final void setCallback(Callback c) {
        callback = c;
    }

    /**
     * option is final so SelectAction can read it; a value other than 0, 1 or 2 fades the dialog
     * out and calls nothing.
     */
    private final void selectOption(final int option) {
        // Mask 3: default duration and no end action
        ViewExtensionsKt.fadeOut$default(this.background, 0L, null, 3, null);

        // Reads the callback field when it runs, not when the button is clicked, so a callback set
        // during the fade is the one that gets called.
        class SelectAction extends Lambda implements Function0 {
            SelectAction() {
                super(0);
            }

            protected final void performSelect() {
                switch (option) {
                    case 0: {
                        if (callback != null) {
                            callback.onDisableShake();
                        }
                        break;
                    }
                    case 1: {
                        if (callback != null) {
                            callback.onEnableNotification();
                        }
                        break;
                    }
                    case 2: {
                        if (callback != null) {
                            callback.onEnableAccessibility();
                        }
                        break;
                    }
                }
            }

            @Override
            public Object invoke() {
                performSelect();
                return Unit.INSTANCE;
            }
        }

        ViewExtensionsKt.fadeOut$default(this.container, 0L, new SelectAction(), 1, null);
    }
}
