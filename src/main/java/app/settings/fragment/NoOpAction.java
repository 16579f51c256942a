package app.settings.fragment;

/**
 * Shared stateless callback that does nothing. g() always returns i.q.a. It is passed as the last
 * dialog callback in NotificationFragment.
 */
public final class NoOpAction extends i.x.d.l_2 implements i.x.c.a {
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
    public Object g() {
        perform();
        return i.q.a;
    }
}
