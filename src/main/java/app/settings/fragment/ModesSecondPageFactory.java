package app.settings.fragment;

/**
 * Shared stateless factory for page 1. Every invoke() call returns a new SwitchFragment.
 */
public final class ModesSecondPageFactory extends kotlin.jvm.internal.Lambda<SwitchFragment> implements kotlin.jvm.functions.Function0<SwitchFragment> {
    public static final ModesSecondPageFactory INSTANCE;

    static {
        INSTANCE = new ModesSecondPageFactory();
    }

    public ModesSecondPageFactory() {
        super(0);
    }

    @Override
    public final SwitchFragment invoke() {
        return new SwitchFragment();
    }
}
