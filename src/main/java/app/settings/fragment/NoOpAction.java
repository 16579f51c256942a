package app.settings.fragment;

/**
 * Shared stateless callback that does nothing. invoke() always returns Unit.INSTANCE. It is passed
 * as the last dialog callback in NotificationFragment.
 */
public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE;

    static {
        INSTANCE = new NoOpAction();
    }

    public NoOpAction() {
        super(0);
    }

    public final void perform() {
    }

    @Override
    public Object invoke() {
        perform();
        return kotlin.Unit.INSTANCE;
    }
}
