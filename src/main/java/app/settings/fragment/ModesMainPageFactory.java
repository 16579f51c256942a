package app.settings.fragment;

/**
 * Shared stateless factory for page 0. Every invoke() call returns a new PrefToggleFragment.
 */
public final class ModesMainPageFactory extends kotlin.jvm.internal.Lambda<PrefToggleFragment> implements kotlin.jvm.functions.Function0<PrefToggleFragment> {
    public static final ModesMainPageFactory INSTANCE;

    static {
        INSTANCE = new ModesMainPageFactory();
    }

    public ModesMainPageFactory() {
        super(0);
    }

    @Override
    public final PrefToggleFragment invoke() {
        return new PrefToggleFragment();
    }
}
