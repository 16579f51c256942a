/*
 * Adapts a ConfirmClickListener to a no-argument Kotlin function that calls the listener's close
 * function with its message view and returns Unit.
 */
package action.icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OkClickAction extends Lambda implements Function0 {

    public OkClickAction(final ConfirmClickListener listener) {
        super(0);
        this.listener = listener;
    }

    public final void invokeCallback() {
        listener.close.invoke(listener.messageView);
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final ConfirmClickListener listener;
}
