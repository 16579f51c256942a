package app.settings.fragment;

/**
 * Shared stateless factory for page 0. Every g() call returns a new PrefToggleFragment.
 */
public final class ModesMainPageFactory extends i.x.d.l_2<PrefToggleFragment> implements i.x.c.a<PrefToggleFragment> {
    public static final ModesMainPageFactory INSTANCE;

    static {
        INSTANCE = new ModesMainPageFactory();
    }

    public ModesMainPageFactory() {
        super(0);
    }

    @Override
    public final PrefToggleFragment g() {
        return new PrefToggleFragment();
    }
}
