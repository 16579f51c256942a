package app.settings.fragment;

/**
 * Shared stateless factory for page 1. Every g() call returns a new SwitchFragment.
 */
public final class ModesSecondPageFactory extends i.x.d.l_2<SwitchFragment> implements i.x.c.a<SwitchFragment> {
    public static final ModesSecondPageFactory INSTANCE;

    static {
        INSTANCE = new ModesSecondPageFactory();
    }

    public ModesSecondPageFactory() {
        super(0);
    }

    @Override
    public final SwitchFragment g() {
        return new SwitchFragment();
    }
}
