/*
 * Builds the lock app's dependency graph and injects its activities and fragments. Each builder
 * checks that the target instance is not null and returns a per-target component. Each component's
 * inject method then fills the target's fields. Activity components take their AndroidInjector
 * from the outer graph's dispatching injector. Fragment components are nested inside
 * MainActivityComponentImpl and take it from that activity component instead. Preference stores,
 * NetworkChecker, the view-model factory, the notification helper and the purchase helper all come
 * from static accessors on AppComponent that receive the graph instance; the component classes
 * defined here ignore their constructor argument, so inject must be given the instance again.
 */
package app.di;

import com.melmerix.odaru.voicetouchlock.LockApp;
import com.melmerix.odaru.voicetouchlock.money.ui.TariffsActivity;
import com.melmerix.odaru.voicetouchlock.onboarding.HelloFragment;
import com.melmerix.odaru.voicetouchlock.services.AccService;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;
import com.melmerix.odaru.voicetouchlock.settings.apps.SelectAppsActivity;
import com.melmerix.odaru.voicetouchlock.settings.fragment.GeneralFragment;
import com.melmerix.odaru.voicetouchlock.settings.fragment.LockModesFragment;
import com.melmerix.odaru.voicetouchlock.settings.fragment.UnlockFragment;
import app.base.apps.NetworkChecker;
import app.base.prefs.AppPrefs;
import app.base.prefs.LockPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;
import app.billing.BillingRepository;
import app.onboarding.injectors.HelloFragmentInjector;
import app.settings.SettingsRepository;
import app.settings.apps.SelectAppsInjector;
import app.settings.fragment.AdvancedFragment;
import app.settings.fragment.AdvancedFragmentInjector;
import app.settings.fragment.AppsFragment;
import app.settings.fragment.BaseFieldInjector;
import app.settings.fragment.BaseFragmentFieldsKt;
import app.settings.fragment.BaseSwitchFragmentFields;
import app.settings.fragment.CallFragment;
import app.settings.fragment.CallFragmentInjector;
import app.settings.fragment.DisplayFragment;
import app.settings.fragment.DisplayFragmentFields;
import app.settings.fragment.FloatButtonFragment;
import app.settings.fragment.FullLockFragment;
import app.settings.fragment.KidsModeFragment;
import app.settings.fragment.LockModesFieldInjector;
import app.settings.fragment.ModeSelectFragment;
import app.settings.fragment.PlaybackFragment;
import app.settings.fragment.PlaybackFragmentInjector;
import app.settings.fragment.PrefToggleFragment;
import app.settings.fragment.RecordFragmentInjector;
import app.settings.fragment.SelectAppsFragment;
import app.settings.fragment.StandardLockFragment;
import app.settings.fragment.StandardLockFragmentFields;
import app.settings.fragment.SwitchFragment;
import app.settings.fragment.UnlockFragmentInjector;
import app.settings.fragment.VolumeFragment;
import app.settings.fragment.VolumeFragmentInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Application-wide dependency graph: hands out the subcomponents that inject
// the app's activities, services and fragments.
public final class AppComponent implements LockAppComponent {
    /**
     * Providers for the two repositories; holders call get() when they need the value, so the
     * provider, not this class, decides whether each call returns a fresh or a shared instance.
     */
    public Provider<SettingsRepository> settingsRepositoryProvider;
    public Provider<BillingRepository> billingRepositoryProvider;
    /**
     * One builder provider per subcomponent type; a caller takes a builder from here and passes
     * the concrete service, activity or receiver to its create method to get the component that
     * injects it.
     */
    public Provider<LockServiceComponent.SubcomponentBuilder> lockServiceBuilderProvider;
    public Provider<ShortcutActivityComponent.SubcomponentBuilder> shortcutActivityBuilderProvider;
    public Provider<SubScreenActivityComponent.SubcomponentBuilder> subScreenActivityBuilderProvider;
    public Provider<BootReceiverComponent.SubcomponentBuilder> bootReceiverBuilderProvider;
    public Provider<SelectAppsActivityComponent.SubcomponentBuilder> selectAppsActivityBuilderProvider;
    public Provider<TileServiceComponent.SubcomponentBuilder> tileServiceBuilderProvider;

    /**
     * The application instance the graph was built for; final, so it is fixed for the graph's
     * lifetime and reachable from every inner component through AppComponent.this.
     */
    public final LockApp app;

    /**
     * Module supplied at construction; kept final alongside the app so accessors that need
     * module-level bindings can reach it from the single graph instance.
     */
    public final AppModule appModule;

    /**
     * Stores both arguments as given; unlike the builders' create methods, no Preconditions check
     * runs here, so a null app or module is only noticed when something later reads it.
     */
    public AppComponent(LockApp app, AppModule appModule) {
        this.app = app;
        this.appModule = appModule;
    }

    /**
     * Stateless builder for the accessibility service's component; because it is an inner class,
     * the component it creates can reach this graph through AppComponent.this.
     */
    public final class AccServiceComponentBuilder implements AccServiceComponent.SubcomponentBuilder {
        public AccServiceComponentBuilder() {
        }

        @Override
        public AccServiceComponent create(AccService service) {
            // Dagger's Preconditions.checkNotNull throws NullPointerException on null, so create
            // fails immediately instead of handing back a component for a missing service.
            Preconditions.checkNotNull(service);

            return new AccServiceComponentImpl(service);
        }
    }

    /**
     * Injects TariffsActivity. The constructor drops its argument, so the activity to fill must be
     * passed again to inject; one component could therefore fill any TariffsActivity instance
     * handed to it.
     */
    public final class TariffsActivityInjector implements TariffsActivityComponent {
        public TariffsActivityInjector(TariffsActivity activity) {
        }

        @Override
        public void inject(TariffsActivity activity) {
            // Delegates to injectMembers and discards the returned activity; the return value
            // exists only for callers of injectMembers that want the same reference back.
            this.injectMembers(activity);
        }

        public final TariffsActivity injectMembers(TariffsActivity activity) {
            // Sets the DaggerAppCompatActivity base-class field first, following Dagger's order of
            // filling superclass members before subclass ones; the injector comes from the
            // graph-level dispatching injector, as for SelectAppsActivity.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.dispatchingInjectorOf(AppComponent.this));

            // Provider.get() is cast to NetworkChecker before being passed to
            // TariffsInjector.injectPurchaseRepository; a binding of another type would fail with
            // ClassCastException here, at injection time, rather than at build time.
            TariffsInjector.injectPurchaseRepository(activity, (NetworkChecker) AppComponent.networkCheckerOf(AppComponent.this).get());
            // purchaseHelperOf is passed without a get() call, so this value is handed over as the
            // accessor returns it, unlike the three Provider-backed values around it.
            TariffsInjector.injectProductInfo(activity, AppComponent.purchaseHelperOf(AppComponent.this));
            // After these four setters run, the activity has received five values in total: the
            // AndroidInjector plus NetworkChecker, the purchase helper, AppPrefs and MainPrefs.
            TariffsInjector.injectRouter(activity, (AppPrefs) AppComponent.appPrefsOf(AppComponent.this).get());
            TariffsInjector.injectBillingState(activity, (MainPrefs) AppComponent.mainPrefsOf(AppComponent.this).get());
            return activity;
        }
    }

    /**
     * Builder for TariffsActivityInjector; it rejects a null activity and otherwise returns a new
     * injector each call, so two create calls yield two independent components.
     */
    public final class TariffsActivityInjectorBuilder implements TariffsActivityComponent.SubcomponentBuilder {
        public TariffsActivityInjectorBuilder() {
        }

        @Override
        public TariffsActivityComponent create(TariffsActivity activity) {
            Preconditions.checkNotNull(activity);

            return new TariffsActivityInjector(activity);
        }
    }

    /**
     * Injects SelectAppsActivity with just two values, its AndroidInjector and the view-model
     * factory; like the other components here it keeps no reference to the activity.
     */
    public final class SelectAppsActivityInjector implements SelectAppsActivityComponent {
        public SelectAppsActivityInjector(SelectAppsActivity activity) {
        }

        @Override
        public void inject(SelectAppsActivity activity) {
            this.injectMembers(activity);
        }

        public final SelectAppsActivity injectMembers(SelectAppsActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.dispatchingInjectorOf(AppComponent.this));
            // The same viewModelFactoryOf accessor also feeds FloatButtonFragment and
            // SelectAppsFragment, so all three receive whatever factory the graph's accessor
            // returns.
            SelectAppsInjector.injectViewModelFactory(activity, AppComponent.viewModelFactoryOf(AppComponent.this));
            return activity;
        }
    }

    /**
     * Builder for the sub-screen activity; it returns a ScreenComponentImpl, so the fields that
     * activity receives are decided by that class rather than by a component defined in this
     * block.
     */
    public final class SubScreenActivityInjectorBuilder implements SubScreenActivityComponent.SubcomponentBuilder {
        public SubScreenActivityInjectorBuilder() {
        }

        @Override
        public SubScreenActivityComponent create(SubScreenActivity activity) {
            // A null activity stops here with NullPointerException before any component object is
            // allocated.
            Preconditions.checkNotNull(activity);

            return new ScreenComponentImpl(activity);
        }
    }

    /**
     * Activity-level component that owns the fragment builders and components. Being an inner
     * class of AppComponent, and enclosing them in turn, lets each fragment component reach both
     * MainActivityComponentImpl.this and AppComponent.this.
     */
    public final class MainActivityComponentImpl implements MainActivityComponent {
        /**
         * Builder providers for fragment subcomponents; the field names do not follow the types,
         * for example overlayBuilderProvider holds StandardLockFragmentSubcomponent.Builder, so
         * look up a builder by its type, not its name.
         */
        public Provider<AboutFragmentSubcomponent.Builder> aboutBuilderProvider;
        public Provider<ThemeFragmentSubcomponent.Builder> themeBuilderProvider;
        public Provider<PasswordFragmentSubcomponent.Builder> passwordBuilderProvider;
        public Provider<GeneralFragmentSubcomponent.Builder> generalBuilderProvider;
        public Provider<PermissionsFragmentSubcomponent.Builder> permissionsBuilderProvider;
        public Provider<ScheduleFragmentSubcomponent.Builder> scheduleBuilderProvider;
        public Provider<StandardLockFragmentSubcomponent.Builder> overlayBuilderProvider;
        public Provider<LockModesFragmentSubcomponent.Builder> applyBuilderProvider;
        public Provider<PrefToggleFragmentSubcomponent.Builder> dialogBuilderProvider;
        public Provider<CallFragmentSubcomponent.Builder> accessibilityBuilderProvider;

        /**
         * Builder for AppsFragment; it checks the fragment and returns
         * AppsFragmentSubcomponentImpl, whose injection steps live in that class.
         */
        public final class AppsFragmentSubcomponentBuilder implements AppsFragmentSubcomponent.Builder {
            public AppsFragmentSubcomponentBuilder() {
            }

            @Override
            public AppsFragmentSubcomponent create(AppsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AppsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Component for PlaybackFragment despite its name; ListInjectorBuilder is the builder that
         * creates it.
         */
        public final class ListInjector implements PlaybackFragmentSubcomponent {
            public ListInjector(PlaybackFragment fragment) {
            }

            @Override
            public void inject(PlaybackFragment fragment) {
                injectPlaybackFragment(fragment);
            }

            public final PlaybackFragment injectPlaybackFragment(PlaybackFragment fragment) {
                // Fragments take their AndroidInjector from the enclosing activity component's
                // fragmentInjectorOf, not from the graph-level dispatching injector that
                // activities use; this is why the fragment components are nested here.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivityComponentImpl.fragmentInjectorOf(MainActivityComponentImpl.this));
                // Both setters read the graph-wide preference providers, so PlaybackFragment,
                // DisplayFragment and UnlockFragment all draw their AppPrefs and MainPrefs from
                // the same two providers.
                PlaybackFragmentInjector.setMyPref(fragment, (AppPrefs) AppComponent.appPrefsOf(AppComponent.this).get());
                PlaybackFragmentInjector.setMainPref(fragment, (MainPrefs) AppComponent.mainPrefsOf(AppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Builder for GeneralFragment; create returns GeneralFragmentSubcomponentImpl, which
         * defines the fields that fragment receives.
         */
        public final class GeneralFragmentSubcomponentBuilder implements GeneralFragmentSubcomponent.Builder {
            public GeneralFragmentSubcomponentBuilder() {
            }

            @Override
            public GeneralFragmentSubcomponent create(GeneralFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GeneralFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Pairs with ListInjector; any code that needs a PlaybackFragmentSubcomponent obtains it
         * through this builder's create.
         */
        public final class ListInjectorBuilder implements PlaybackFragmentSubcomponent.Builder {
            public ListInjectorBuilder() {
            }

            @Override
            public PlaybackFragmentSubcomponent create(PlaybackFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ListInjector(fragment);
            }
        }

        /**
         * Injects DisplayFragment with MainPrefs and AppPrefs through DisplayFragmentFields, after
         * the base AndroidInjector field.
         */
        public final class DisplayFragmentSubcomponentImpl implements DisplayFragmentSubcomponent {
            public DisplayFragmentSubcomponentImpl(DisplayFragment fragment) {
            }

            @Override
            public void inject(DisplayFragment fragment) {
                injectDisplayFragment(fragment);
            }

            public final DisplayFragment injectDisplayFragment(DisplayFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivityComponentImpl.fragmentInjectorOf(MainActivityComponentImpl.this));
                // The setter order, MainPrefs before AppPrefs, is the reverse of
                // PlaybackFragment's. Each setter fills a separate field, so the order has no
                // effect on the result.
                DisplayFragmentFields.setMainPref(fragment, (MainPrefs) AppComponent.mainPrefsOf(AppComponent.this).get());
                DisplayFragmentFields.setMyPref(fragment, (AppPrefs) AppComponent.appPrefsOf(AppComponent.this).get());
                return fragment;
            }
        }

        public final class DisplayFragmentSubcomponentBuilder implements DisplayFragmentSubcomponent.Builder {
            public DisplayFragmentSubcomponentBuilder() {
            }

            @Override
            public DisplayFragmentSubcomponent create(DisplayFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DisplayFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects VolumeFragment; it is the only component in this file that takes LockPrefs, so
         * changes to that binding affect this fragment alone among those here.
         */
        public final class VolumeFragmentSubcomponentImpl implements VolumeFragmentSubcomponent {
            public VolumeFragmentSubcomponentImpl(VolumeFragment fragment) {
            }

            @Override
            public void inject(VolumeFragment fragment) {
                injectVolumeFragment(fragment);
            }

            public final VolumeFragment injectVolumeFragment(VolumeFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivityComponentImpl.fragmentInjectorOf(MainActivityComponentImpl.this));
                // The LockPrefs value goes to a setter named setAddPref; the name is kept as the
                // setter declares it.
                VolumeFragmentInjector.setAddPref(fragment, (LockPrefs) AppComponent.lockPrefsOf(AppComponent.this).get());
                return fragment;
            }
        }

        public final class VolumeFragmentSubcomponentBuilder implements VolumeFragmentSubcomponent.Builder {
            public VolumeFragmentSubcomponentBuilder() {
            }

            @Override
            public VolumeFragmentSubcomponent create(VolumeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new VolumeFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects CallFragment with MainPrefs alone besides its AndroidInjector.
         */
        public final class CallFragmentSubcomponentImpl implements CallFragmentSubcomponent {
            public CallFragmentSubcomponentImpl(CallFragment fragment) {
            }

            @Override
            public void inject(CallFragment fragment) {
                injectCallFragment(fragment);
            }

            public final CallFragment injectCallFragment(CallFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivityComponentImpl.fragmentInjectorOf(MainActivityComponentImpl.this));
                CallFragmentInjector.setMainPref(fragment, (MainPrefs) AppComponent.mainPrefsOf(AppComponent.this).get());
                return fragment;
            }
        }

        public final class CallFragmentSubcomponentBuilder implements CallFragmentSubcomponent.Builder {
            public CallFragmentSubcomponentBuilder() {
            }

            @Override
            public CallFragmentSubcomponent create(CallFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CallFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects UnlockFragment with AppPrefs and MainPrefs through UnlockFragmentInjector; like
         * its siblings it holds no state and can be reused for any UnlockFragment.
         */
        public final class UnlockFragmentSubcomponentImpl implements UnlockFragmentSubcomponent {
            public UnlockFragmentSubcomponentImpl(UnlockFragment fragment) {
            }

            @Override
            public void inject(UnlockFragment fragment) {
                injectUnlockFragment(fragment);
            }

            public final UnlockFragment injectUnlockFragment(UnlockFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivityComponentImpl.fragmentInjectorOf(MainActivityComponentImpl.this));
                UnlockFragmentInjector.setMyPref(fragment, (AppPrefs) AppComponent.appPrefsOf(AppComponent.this).get());
                UnlockFragmentInjector.setMainPref(fragment, (MainPrefs) AppComponent.mainPrefsOf(AppComponent.this).get());
                return fragment;
            }
        }

        public final class UnlockFragmentSubcomponentBuilder implements UnlockFragmentSubcomponent.Builder {
            public UnlockFragmentSubcomponentBuilder() {
            }

            @Override
            public UnlockFragmentSubcomponent create(UnlockFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new UnlockFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects KidsModeFragment. It uses BaseSwitchFragmentFields, the same setter class as
         * FullLockFragment, so a change to those setters affects both fragments.
         */
        public final class KidsModeFragmentSubcomponentImpl implements KidsModeFragmentSubcomponent {
            public KidsModeFragmentSubcomponentImpl(KidsModeFragment fragment) {
            }

            @Override
            public void inject(KidsModeFragment fragment) {
                injectKidsModeFragment(fragment);
            }

            public final KidsModeFragment injectKidsModeFragment(KidsModeFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivityComponentImpl.fragmentInjectorOf(MainActivityComponentImpl.this));
                BaseSwitchFragmentFields.setMainPref(fragment, (MainPrefs) AppComponent.mainPrefsOf(AppComponent.this).get());
                BaseSwitchFragmentFields.setMyPref(fragment, (AppPrefs) AppComponent.appPrefsOf(AppComponent.this).get());
                return fragment;
            }
        }

        public final class KidsModeFragmentSubcomponentBuilder implements KidsModeFragmentSubcomponent.Builder {
            public KidsModeFragmentSubcomponentBuilder() {
            }

            @Override
            public KidsModeFragmentSubcomponent create(KidsModeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new KidsModeFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects FullLockFragment. Its steps match KidsModeFragment's line for line; only the
         * fragment type differs.
         */
        public final class FullLockFragmentSubcomponentImpl implements FullLockFragmentSubcomponent {
            public FullLockFragmentSubcomponentImpl(FullLockFragment fragment) {
            }

            @Override
            public void inject(FullLockFragment fragment) {
                injectFullLockFragment(fragment);
            }

            public final FullLockFragment injectFullLockFragment(FullLockFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivityComponentImpl.fragmentInjectorOf(MainActivityComponentImpl.this));
                BaseSwitchFragmentFields.setMainPref(fragment, (MainPrefs) AppComponent.mainPrefsOf(AppComponent.this).get());
                BaseSwitchFragmentFields.setMyPref(fragment, (AppPrefs) AppComponent.appPrefsOf(AppComponent.this).get());
                return fragment;
            }
        }

        public final class FullLockFragmentSubcomponentBuilder implements FullLockFragmentSubcomponent.Builder {
            public FullLockFragmentSubcomponentBuilder() {
            }

            @Override
            public FullLockFragmentSubcomponent create(FullLockFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FullLockFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects AdvancedFragment with MainPrefs through AdvancedFragmentInjector.
         */
        public final class AdvancedFragmentSubcomponentImpl implements AdvancedFragmentSubcomponent {
            public AdvancedFragmentSubcomponentImpl(AdvancedFragment fragment) {
            }

            @Override
            public void inject(AdvancedFragment fragment) {
                injectAdvancedFragment(fragment);
            }

            public final AdvancedFragment injectAdvancedFragment(AdvancedFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivityComponentImpl.fragmentInjectorOf(MainActivityComponentImpl.this));
                AdvancedFragmentInjector.injectMainPref(fragment, (MainPrefs) AppComponent.mainPrefsOf(AppComponent.this).get());
                return fragment;
            }
        }

        public final class AdvancedFragmentSubcomponentBuilder implements AdvancedFragmentSubcomponent.Builder {
            public AdvancedFragmentSubcomponentBuilder() {
            }

            @Override
            public AdvancedFragmentSubcomponent create(AdvancedFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AdvancedFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects SwitchFragment. SwitchFragment, PrefToggleFragment and ModeSelectFragment each
         * get MainPrefs, MiscPrefs and the notification helper through the shared
         * BaseFieldInjector.
         */
        public final class SwitchFragmentSubcomponentImpl implements SwitchFragmentSubcomponent {
            public SwitchFragmentSubcomponentImpl(SwitchFragment fragment) {
            }

            @Override
            public void inject(SwitchFragment fragment) {
                injectSwitchFragment(fragment);
            }

            public final SwitchFragment injectSwitchFragment(SwitchFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivityComponentImpl.fragmentInjectorOf(MainActivityComponentImpl.this));
                BaseFieldInjector.injectMainPref(fragment, (MainPrefs) AppComponent.mainPrefsOf(AppComponent.this).get());
                // MiscPrefs goes to injectConfig; the notification helper on the next line, like
                // the purchase helper, is passed straight from its accessor without a
                // Provider.get() call.
                BaseFieldInjector.injectConfig(fragment, (MiscPrefs) AppComponent.miscPrefsOf(AppComponent.this).get());
                BaseFieldInjector.injectNotificationHelper(fragment, AppComponent.notificationHelperOf(AppComponent.this));
                return fragment;
            }
        }

        public final class SwitchFragmentSubcomponentBuilder implements SwitchFragmentSubcomponent.Builder {
            public SwitchFragmentSubcomponentBuilder() {
            }

            @Override
            public SwitchFragmentSubcomponent create(SwitchFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SwitchFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects PrefToggleFragment, with steps identical to SwitchFragment's; it has its own
         * component type so each fragment class keeps a separate builder.
         */
        public final class PrefToggleFragmentSubcomponentImpl implements PrefToggleFragmentSubcomponent {
            public PrefToggleFragmentSubcomponentImpl(PrefToggleFragment fragment) {
            }

            @Override
            public void inject(PrefToggleFragment fragment) {
                injectPrefToggleFragment(fragment);
            }

            public final PrefToggleFragment injectPrefToggleFragment(PrefToggleFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivityComponentImpl.fragmentInjectorOf(MainActivityComponentImpl.this));
                BaseFieldInjector.injectMainPref(fragment, (MainPrefs) AppComponent.mainPrefsOf(AppComponent.this).get());
                BaseFieldInjector.injectConfig(fragment, (MiscPrefs) AppComponent.miscPrefsOf(AppComponent.this).get());
                BaseFieldInjector.injectNotificationHelper(fragment, AppComponent.notificationHelperOf(AppComponent.this));
                return fragment;
            }
        }

        public final class PrefToggleFragmentSubcomponentBuilder implements PrefToggleFragmentSubcomponent.Builder {
            public PrefToggleFragmentSubcomponentBuilder() {
            }

            @Override
            public PrefToggleFragmentSubcomponent create(PrefToggleFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new PrefToggleFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects ModeSelectFragment through the same three BaseFieldInjector calls as the two
         * components above.
         */
        public final class ModeSelectFragmentSubcomponentImpl implements ModeSelectFragmentSubcomponent {
            public ModeSelectFragmentSubcomponentImpl(ModeSelectFragment fragment) {
            }

            @Override
            public void inject(ModeSelectFragment fragment) {
                injectModeSelectFragment(fragment);
            }

            public final ModeSelectFragment injectModeSelectFragment(ModeSelectFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivityComponentImpl.fragmentInjectorOf(MainActivityComponentImpl.this));
                BaseFieldInjector.injectMainPref(fragment, (MainPrefs) AppComponent.mainPrefsOf(AppComponent.this).get());
                BaseFieldInjector.injectConfig(fragment, (MiscPrefs) AppComponent.miscPrefsOf(AppComponent.this).get());
                BaseFieldInjector.injectNotificationHelper(fragment, AppComponent.notificationHelperOf(AppComponent.this));
                return fragment;
            }
        }

        public final class ModeSelectFragmentSubcomponentBuilder implements ModeSelectFragmentSubcomponent.Builder {
            public ModeSelectFragmentSubcomponentBuilder() {
            }

            @Override
            public ModeSelectFragmentSubcomponent create(ModeSelectFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ModeSelectFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects LockModesFragment with MainPrefs, MiscPrefs and the notification helper, using
         * LockModesFieldInjector instead of BaseFieldInjector.
         */
        public final class LockModesFragmentSubcomponentImpl implements LockModesFragmentSubcomponent {
            public LockModesFragmentSubcomponentImpl(LockModesFragment fragment) {
            }

            @Override
            public void inject(LockModesFragment fragment) {
                injectLockModesFragment(fragment);
            }

            public final LockModesFragment injectLockModesFragment(LockModesFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivityComponentImpl.fragmentInjectorOf(MainActivityComponentImpl.this));
                LockModesFieldInjector.injectMainPref(fragment, (MainPrefs) AppComponent.mainPrefsOf(AppComponent.this).get());
                LockModesFieldInjector.injectConfig(fragment, (MiscPrefs) AppComponent.miscPrefsOf(AppComponent.this).get());
                LockModesFieldInjector.injectNotificationHelper(fragment, AppComponent.notificationHelperOf(AppComponent.this));
                return fragment;
            }
        }

        public final class LockModesFragmentSubcomponentBuilder implements LockModesFragmentSubcomponent.Builder {
            public LockModesFragmentSubcomponentBuilder() {
            }

            @Override
            public LockModesFragmentSubcomponent create(LockModesFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new LockModesFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects the onboarding HelloFragment, whose only value beyond the AndroidInjector is
         * AppPrefs.
         */
        public final class HelloFragmentSubcomponentImpl implements HelloFragmentSubcomponent {
            public HelloFragmentSubcomponentImpl(HelloFragment fragment) {
            }

            @Override
            public void inject(HelloFragment fragment) {
                injectHelloFragment(fragment);
            }

            public final HelloFragment injectHelloFragment(HelloFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivityComponentImpl.fragmentInjectorOf(MainActivityComponentImpl.this));
                // AppPrefs is passed to a setter named injectPresenter; the value is the
                // preference store, not an object built here.
                HelloFragmentInjector.injectPresenter(fragment, (AppPrefs) AppComponent.appPrefsOf(AppComponent.this).get());
                return fragment;
            }
        }

        public final class HelloFragmentSubcomponentBuilder implements HelloFragmentSubcomponent.Builder {
            public HelloFragmentSubcomponentBuilder() {
            }

            @Override
            public HelloFragmentSubcomponent create(HelloFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HelloFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects StandardLockFragment with MainPrefs and MiscPrefs through
         * StandardLockFragmentFields.
         */
        public final class StandardLockFragmentSubcomponentImpl implements StandardLockFragmentSubcomponent {
            public StandardLockFragmentSubcomponentImpl(StandardLockFragment fragment) {
            }

            @Override
            public void inject(StandardLockFragment fragment) {
                injectStandardLockFragment(fragment);
            }

            public final StandardLockFragment injectStandardLockFragment(StandardLockFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivityComponentImpl.fragmentInjectorOf(MainActivityComponentImpl.this));
                StandardLockFragmentFields.setMainPref(fragment, (MainPrefs) AppComponent.mainPrefsOf(AppComponent.this).get());
                // MiscPrefs is passed to setAppIconPref; FloatButtonFragment receives the same
                // MiscPrefs provider through a setter of the same name.
                StandardLockFragmentFields.setAppIconPref(fragment, (MiscPrefs) AppComponent.miscPrefsOf(AppComponent.this).get());
                return fragment;
            }
        }

        public final class StandardLockFragmentSubcomponentBuilder implements StandardLockFragmentSubcomponent.Builder {
            public StandardLockFragmentSubcomponentBuilder() {
            }

            @Override
            public StandardLockFragmentSubcomponent create(StandardLockFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new StandardLockFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects FloatButtonFragment, which receives the most values of any fragment here: five
         * in total, namely the AndroidInjector, the view-model factory, AppPrefs, MainPrefs and
         * MiscPrefs.
         */
        public final class FloatButtonFragmentSubcomponentImpl implements FloatButtonFragmentSubcomponent {
            public FloatButtonFragmentSubcomponentImpl(FloatButtonFragment fragment) {
            }

            @Override
            public void inject(FloatButtonFragment fragment) {
                injectFloatButtonFragment(fragment);
            }

            public final FloatButtonFragment injectFloatButtonFragment(FloatButtonFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, MainActivityComponentImpl.fragmentInjectorOf(MainActivityComponentImpl.this));
                // The factory is passed as viewModelFactoryOf returns it, while the three
                // preference stores below go through Provider.get() and a cast.
                BaseFragmentFieldsKt.setViewModelFactory(fragment, AppComponent.viewModelFactoryOf(AppComponent.this));
                BaseFragmentFieldsKt.setSettingsPref(fragment, (AppPrefs) AppComponent.appPrefsOf(AppComponent.this).get());
                BaseFragmentFieldsKt.setMainPref(fragment, (MainPrefs) AppComponent.mainPrefsOf(AppComponent.this).get());
                BaseFragmentFieldsKt.setAppIconPref(fragment, (MiscPrefs) AppComponent.miscPrefsOf(AppComponent.this).get());
                return fragment;
            }
        }

        public final class FloatButtonFragmentSubcomponentBuilder implements FloatButtonFragmentSubcomponent.Builder {
            public FloatButtonFragmentSubcomponentBuilder() {
            }

            @Override
            public FloatButtonFragmentSubcomponent create(FloatButtonFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FloatButtonFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects SelectAppsFragment. Its setters come from RecordFragmentInjector, so changes
         * meant for this fragment's fields go there.
         */
        public final class SelectAppsFragmentSubcomponentImpl implements SelectAppsFragmentSubcomponent {
            public SelectAppsFragmentSubcomponentImpl(SelectAppsFragment selectAppsFragment) {
            }

            @Override
            public void inject(SelectAppsFragment selectAppsFragment) {
                injectSelectAppsFragment(selectAppsFragment);
            }

            public final SelectAppsFragment injectSelectAppsFragment(SelectAppsFragment selectAppsFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(selectAppsFragment, MainActivityComponentImpl.fragmentInjectorOf(MainActivityComponentImpl.this));
                RecordFragmentInjector.setMainPref(selectAppsFragment, (MainPrefs) AppComponent.mainPrefsOf(AppComponent.this).get());
                // The view-model factory goes to a setter named setViewModel; what is stored is
                // the factory, the same value SelectAppsActivity receives.
                RecordFragmentInjector.setViewModel(selectAppsFragment, AppComponent.viewModelFactoryOf(AppComponent.this));
                return selectAppsFragment;
            }
        }
    }
}
