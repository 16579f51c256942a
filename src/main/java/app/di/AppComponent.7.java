/*
 * Builds the application's object graph and fills the fields of its activities, services and
 * fragments. ComponentFactory creates the top-level component from a LockApp, and nested factory
 * classes turn each target object into a small subcomponent whose inject method hands it
 * preferences, helpers and state taken from the component's providers and static accessors.
 * Fragment subcomponents are nested inside the main activity subcomponent, so each fragment
 * injection can reach both that activity's fragment injector and the application-wide providers.
 * The required order is ComponentFactory.create first, then a factory's create with a non-null
 * target, then inject on that same target. Every factory shown rejects a null target with a
 * NullPointerException before building anything.
 */
package app.di;

import app.base.BaseActivity;
import app.BaseActivityInjector;
import app.LaunchActivityInjector;
import app.lock.volume.VolumeManager;
import app.base.apps.NotificationHelper;
import app.settings.injectors.SettingsViewModel;
import app.settings.apps.AppsServiceInjector;
import app.billing.PurchaseViewModel;
import app.settings.fragment.AppIconFragment;
import app.settings.fragment.AppIconFragmentInjector;
import app.settings.fragment.BaseSwitchFragmentInjector;
import app.settings.fragment.DarkModeFragment;
import app.settings.fragment.DelayFragment;
import app.settings.fragment.FrameAreaFragment;
import app.settings.fragment.FrameAreaFragmentInjector;
import app.settings.fragment.FrameSettingsFragment;
import app.settings.fragment.FrameSettingsFragmentInjector;
import app.settings.fragment.FrameStyleFragment;
import app.settings.fragment.FrameStyleFragmentInjector;
import app.di.GeneralFragmentInjector;
import app.di.HomeFragmentInjector;
import app.settings.fragment.NotificationFragment;
import app.settings.fragment.NotificationFragmentInjector;
import app.settings.fragment.SelectAppsFragment;
import app.settings.fragment.SelectAppsFragmentInjector;
import app.settings.fragment.ShakeFragment;
import app.settings.fragment.UnlockFragment;
import app.di.UnlockFragmentInjector;
import app.base.prefs.AppPrefs;
import app.base.prefs.FramePrefs;
import app.base.prefs.LockPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;
import app.base.prefs.PanelState;
import com.melmerix.odaru.voicetouchlock.LaunchActivity;
import com.melmerix.odaru.voicetouchlock.LockApp;
import com.melmerix.odaru.voicetouchlock.lock.CredentialsActivity;
import com.melmerix.odaru.voicetouchlock.lock.MainService;
import com.melmerix.odaru.voicetouchlock.onboarding.OnboardingActivity;
import com.melmerix.odaru.voicetouchlock.settings.MainActivity;
import com.melmerix.odaru.voicetouchlock.settings.ReportBugActivity;
import com.melmerix.odaru.voicetouchlock.settings.apps.AppsService;
import com.melmerix.odaru.voicetouchlock.settings.apps.SelectAppsActivity;
import com.melmerix.odaru.voicetouchlock.settings.fragment.GeneralFragment;
import com.melmerix.odaru.voicetouchlock.settings.fragment.HomeFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dependency graph of the app: subcomponent factories and member injection
 * for activities, services and fragments.
 */
public final class AppComponent implements LockAppComponent {
    /**
     * These providers hand out application-wide objects when get() is called. Whether repeated
     * get() calls return one shared instance depends on how each provider was built, so callers
     * should not rely on identity between two results.
     */
    public Provider<VolumeManager> volumeProvider;
    public Provider<SettingsViewModel> settingsViewModelProvider;
    public Provider<PanelState> panelStateProvider;
    public Provider<NotificationHelper> notificationHelperProvider;
    public Provider<PurchaseViewModel> purchaseViewModelProvider;
    /**
     * Providers of subcomponent factories, looked up per activity or service type. The factory
     * classes below return a new subcomponent on every create call and keep no cache.
     */
    public Provider<LaunchActivitySubcomponent.Factory> launchActivitySubcomponentFactoryProvider;
    public Provider<OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;
    public Provider<TileServiceSubcomponent.Factory> tileServiceSubcomponentFactoryProvider;
    public Provider<CredentialsActivitySubcomponent.Factory> credentialsActivitySubcomponentFactoryProvider;
    public Provider<SelectAppsActivitySubcomponent.Factory> selectAppsActivitySubcomponentFactoryProvider;
    public Provider<AccessibilityServiceSubcomponent.Factory> accessibilityServiceSubcomponentFactoryProvider;
    /**
     * The application instance given to ComponentFactory.create. Because it is final, one
     * component stays tied to one LockApp for its whole lifetime.
     */
    public final LockApp app;
    /**
     * Module instance supplied by ComponentFactory.create, which constructs a new AppModule for
     * every component it builds.
     */
    public final AppModule appModule;

    /**
     * Fills an AppsService with the misc preferences and the app-icon hint helper. The constructor
     * keeps no reference to the service it receives, so the service must be passed again to
     * inject.
     */
    public final class AppsServiceSubcomponentImpl implements AppsServiceSubcomponent {
        public AppsServiceSubcomponentImpl(AppsService service) {}

        /**
         * Delegates to injectAppsService and drops its return value. Code that wants the filled
         * object back as an expression can call injectAppsService directly.
         */
        @Override
        public void inject(AppsService service) {
            injectAppsService(service);
        }

        public final AppsService injectAppsService(AppsService service) {
            // The provider is asked again on every injection rather than the value being held in
            // this subcomponent, so a later injection sees whatever the provider hands out at that
            // moment.
            AppsServiceInjector.injectMiscPrefs(service, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
            // The hint helper comes from a direct accessor call on the outer component rather than
            // from a Provider.get(), so a fresh lookup happens on each injection.
            AppsServiceInjector.injectAppIconHintHelper(service, AppComponent.getAppIconHintHelper(AppComponent.this));
            // Returns the same service object it was given, with its fields now set.
            return service;
        }
    }

    /**
     * An inner class, so it can only be created through an AppComponent instance, and every
     * subcomponent it makes reads that component's providers.
     */
    public final class MainServiceSubcomponentFactory implements MainServiceSubcomponent.Factory {
        public MainServiceSubcomponentFactory() {}

        @Override
        public MainServiceSubcomponent create(MainService service) {
            // A null service fails here with NullPointerException before any subcomponent exists.
            // Otherwise each call returns a new MainServiceSubcomponentImpl and nothing is reused
            // between calls.
            Preconditions.checkNotNull(service);
            return new MainServiceSubcomponentImpl(service);
        }
    }

    /**
     * Same pattern as the other factories: null check first, then a new subcomponent for the given
     * select-apps activity on every call.
     */
    public final class SelectAppsActivitySubcomponentFactory implements SelectAppsActivitySubcomponent.Factory {
        public SelectAppsActivitySubcomponentFactory() {}

        @Override
        public SelectAppsActivitySubcomponent create(SelectAppsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SelectAppsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Builds the subcomponent for the bug-report screen. A null activity is rejected before
     * construction, and no instance is shared between calls.
     */
    public final class ReportBugActivitySubcomponentFactory implements ReportBugActivitySubcomponent.Factory {
        public ReportBugActivitySubcomponentFactory() {}

        @Override
        public ReportBugActivitySubcomponent create(ReportBugActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ReportBugActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Builds the subcomponent for the credentials activity. The null check runs first, so a
     * missing activity never reaches the subcomponent constructor.
     */
    public final class CredentialsActivitySubcomponentFactory implements CredentialsActivitySubcomponent.Factory {
        public CredentialsActivitySubcomponentFactory() {}

        @Override
        public CredentialsActivitySubcomponent create(CredentialsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CredentialsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Builds the subcomponent for the onboarding activity, one new instance per create call,
     * rejecting null with NullPointerException.
     */
    public final class OnboardingActivitySubcomponentFactory implements OnboardingActivitySubcomponent.Factory {
        public OnboardingActivitySubcomponentFactory() {}

        @Override
        public OnboardingActivitySubcomponent create(OnboardingActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OnboardingActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Activity-level scope for the main settings screen. It holds one factory provider per
     * fragment type and nests the fragment subcomponents, so each fragment injection reaches this
     * activity's fragment injector through MainActivitySubcomponentImpl.this and the app-wide
     * providers through AppComponent.this.
     */
    public final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
        /**
         * Providers of per-fragment factories, held at activity scope so that fragments attached
         * to this activity are built against this activity's subcomponent rather than a shared
         * one.
         */
        public Provider<PermissionsFragmentSubcomponent.Factory> permissionsFragmentSubcomponentFactoryProvider;
        public Provider<DarkModeFragmentSubcomponent.Factory> darkModeFragmentSubcomponentFactoryProvider;
        public Provider<SelectAppsFragmentSubcomponent.Factory> selectAppsFragmentSubcomponentFactoryProvider;
        public Provider<ShakeFragmentSubcomponent.Factory> shakeFragmentSubcomponentFactoryProvider;
        public Provider<GeneralFragmentSubcomponent.Factory> generalFragmentSubcomponentFactoryProvider;
        public Provider<FrameStyleFragmentSubcomponent.Factory> frameStyleFragmentSubcomponentFactoryProvider;
        public Provider<UnlockFragmentSubcomponent.Factory> unlockFragmentSubcomponentFactoryProvider;
        public Provider<WidgetFragmentSubcomponent.Factory> widgetFragmentSubcomponentFactoryProvider;
        public Provider<GestureFragmentSubcomponent.Factory> gestureFragmentSubcomponentFactoryProvider;
        public Provider<AppearanceFragmentSubcomponent.Factory> appearanceFragmentSubcomponentFactoryProvider;
        public Provider<FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;

        /**
         * Injects the notification screen with misc preferences and the app state helper after
         * handing it this activity's fragment injector.
         */
        public final class NotificationFragmentSubcomponentImpl implements NotificationFragmentSubcomponent {
            public NotificationFragmentSubcomponentImpl(NotificationFragment fragment) {}

            @Override
            public void inject(NotificationFragment fragment) {
                injectNotificationFragment(fragment);
            }

            public final NotificationFragment injectNotificationFragment(NotificationFragment fragment) {
                // This call comes before any preference field is set. It receives this activity's
                // fragment injector, obtained through a static accessor that takes the outer
                // subcomponent explicitly.
                f.b.j.e_2.a(fragment, MainActivitySubcomponentImpl.getFragmentInjector(MainActivitySubcomponentImpl.this));
                NotificationFragmentInjector.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
                // The app state helper is fetched through an accessor call on every injection, not
                // read from a field of this subcomponent.
                NotificationFragmentInjector.injectAppStateHelper(fragment, AppComponent.getAppStateHelper(AppComponent.this));
                return fragment;
            }
        }

        public final class NotificationFragmentSubcomponentFactory implements NotificationFragmentSubcomponent.Factory {
            public NotificationFragmentSubcomponentFactory() {}

            @Override
            public NotificationFragmentSubcomponent create(NotificationFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new NotificationFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects the unlock screen with the main and misc preference groups. Each group is
         * fetched from its own provider at injection time, main first, then misc.
         */
        public final class UnlockFragmentSubcomponentImpl implements UnlockFragmentSubcomponent {
            public UnlockFragmentSubcomponentImpl(UnlockFragment fragment) {}

            @Override
            public void inject(UnlockFragment fragment) {
                injectUnlockFragment(fragment);
            }

            public final UnlockFragment injectUnlockFragment(UnlockFragment fragment) {
                // As in every fragment injection here, the activity's fragment injector is passed
                // before the preference fields.
                f.b.j.e_2.a(fragment, MainActivitySubcomponentImpl.getFragmentInjector(MainActivitySubcomponentImpl.this));
                UnlockFragmentInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.getMainPrefsProvider(AppComponent.this).get());
                UnlockFragmentInjector.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        public final class UnlockFragmentSubcomponentFactory implements UnlockFragmentSubcomponent.Factory {
            public UnlockFragmentSubcomponentFactory() {}

            @Override
            public UnlockFragmentSubcomponent create(UnlockFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new UnlockFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Needs all four preference groups, set in the order misc, main, frame, lock. It is the
         * only fragment here that takes both MainPrefs and FramePrefs.
         */
        public final class FrameStyleFragmentSubcomponentImpl implements FrameStyleFragmentSubcomponent {
            public FrameStyleFragmentSubcomponentImpl(FrameStyleFragment fragment) {}

            @Override
            public void inject(FrameStyleFragment fragment) {
                injectFrameStyleFragment(fragment);
            }

            public final FrameStyleFragment injectFrameStyleFragment(FrameStyleFragment fragment) {
                f.b.j.e_2.a(fragment, MainActivitySubcomponentImpl.getFragmentInjector(MainActivitySubcomponentImpl.this));
                FrameStyleFragmentInjector.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
                FrameStyleFragmentInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.getMainPrefsProvider(AppComponent.this).get());
                FrameStyleFragmentInjector.injectFramePrefs(fragment, (FramePrefs) AppComponent.getFramePrefsProvider(AppComponent.this).get());
                FrameStyleFragmentInjector.injectLockPrefs(fragment, (LockPrefs) AppComponent.getLockPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        public final class FrameStyleFragmentSubcomponentFactory implements FrameStyleFragmentSubcomponent.Factory {
            public FrameStyleFragmentSubcomponentFactory() {}

            @Override
            public FrameStyleFragmentSubcomponent create(FrameStyleFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FrameStyleFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Receives the same three preference groups as FrameAreaFragment, in the same order: misc,
         * frame, lock.
         */
        public final class FrameSettingsFragmentSubcomponentImpl implements FrameSettingsFragmentSubcomponent {
            public FrameSettingsFragmentSubcomponentImpl(FrameSettingsFragment fragment) {}

            @Override
            public void inject(FrameSettingsFragment fragment) {
                injectFrameSettingsFragment(fragment);
            }

            public final FrameSettingsFragment injectFrameSettingsFragment(FrameSettingsFragment fragment) {
                // The fragment injector goes in first, followed by the three preference groups.
                f.b.j.e_2.a(fragment, MainActivitySubcomponentImpl.getFragmentInjector(MainActivitySubcomponentImpl.this));
                FrameSettingsFragmentInjector.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
                FrameSettingsFragmentInjector.injectFramePrefs(fragment, (FramePrefs) AppComponent.getFramePrefsProvider(AppComponent.this).get());
                FrameSettingsFragmentInjector.injectLockPrefs(fragment, (LockPrefs) AppComponent.getLockPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        public final class FrameSettingsFragmentSubcomponentFactory implements FrameSettingsFragmentSubcomponent.Factory {
            public FrameSettingsFragmentSubcomponentFactory() {}

            @Override
            public FrameSettingsFragmentSubcomponent create(FrameSettingsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FrameSettingsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Mirrors the frame settings injection field for field, drawing on the same misc, frame
         * and lock providers.
         */
        public final class FrameAreaFragmentSubcomponentImpl implements FrameAreaFragmentSubcomponent {
            public FrameAreaFragmentSubcomponentImpl(FrameAreaFragment fragment) {}

            @Override
            public void inject(FrameAreaFragment fragment) {
                injectFrameAreaFragment(fragment);
            }

            public final FrameAreaFragment injectFrameAreaFragment(FrameAreaFragment fragment) {
                f.b.j.e_2.a(fragment, MainActivitySubcomponentImpl.getFragmentInjector(MainActivitySubcomponentImpl.this));
                FrameAreaFragmentInjector.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
                FrameAreaFragmentInjector.injectFramePrefs(fragment, (FramePrefs) AppComponent.getFramePrefsProvider(AppComponent.this).get());
                FrameAreaFragmentInjector.injectLockPrefs(fragment, (LockPrefs) AppComponent.getLockPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        public final class FrameAreaFragmentSubcomponentFactory implements FrameAreaFragmentSubcomponent.Factory {
            public FrameAreaFragmentSubcomponentFactory() {}

            @Override
            public FrameAreaFragmentSubcomponent create(FrameAreaFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FrameAreaFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects the general settings screen with the widest preference set of the frame-related
         * fragments: misc, frame and lock preferences, plus the app-icon hint helper and the panel
         * state.
         */
        public final class GeneralFragmentSubcomponentImpl implements GeneralFragmentSubcomponent {
            public GeneralFragmentSubcomponentImpl(GeneralFragment fragment) {}

            @Override
            public void inject(GeneralFragment fragment) {
                injectGeneralFragment(fragment);
            }

            public final GeneralFragment injectGeneralFragment(GeneralFragment fragment) {
                f.b.j.e_2.a(fragment, MainActivitySubcomponentImpl.getFragmentInjector(MainActivitySubcomponentImpl.this));
                GeneralFragmentInjector.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
                GeneralFragmentInjector.injectFramePrefs(fragment, (FramePrefs) AppComponent.getFramePrefsProvider(AppComponent.this).get());
                GeneralFragmentInjector.injectLockPrefs(fragment, (LockPrefs) AppComponent.getLockPrefsProvider(AppComponent.this).get());
                GeneralFragmentInjector.injectAppIconHintHelper(fragment, AppComponent.getAppIconHintHelper(AppComponent.this));
                // PanelState comes from a provider, so each GeneralFragment injection asks for it
                // again instead of reusing a value cached here.
                GeneralFragmentInjector.injectPanelState(fragment, (PanelState) AppComponent.getPanelStateProvider(AppComponent.this).get());
                return fragment;
            }
        }

        public final class GeneralFragmentSubcomponentFactory implements GeneralFragmentSubcomponent.Factory {
            public GeneralFragmentSubcomponentFactory() {}

            @Override
            public GeneralFragmentSubcomponent create(GeneralFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GeneralFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Fills the fields shared with DelayFragment, ShakeFragment and DarkModeFragment through
         * BaseSwitchFragmentInjector, then adds the app-icon hint helper through its own injector.
         * The base fields are set before the subclass field.
         */
        public final class AppIconFragmentSubcomponentImpl implements AppIconFragmentSubcomponent {
            public AppIconFragmentSubcomponentImpl(AppIconFragment fragment) {}

            @Override
            public void inject(AppIconFragment fragment) {
                injectAppIconFragment(fragment);
            }

            public final AppIconFragment injectAppIconFragment(AppIconFragment fragment) {
                f.b.j.e_2.a(fragment, MainActivitySubcomponentImpl.getFragmentInjector(MainActivitySubcomponentImpl.this));
                // These four base-switch calls appear in the same order in the Delay, Shake and
                // DarkMode injections. Any change to them must be repeated in each of those
                // methods so that all switch fragments are filled alike.
                BaseSwitchFragmentInjector.injectAppStateHelper(fragment, AppComponent.getAppStateHelper(AppComponent.this));
                BaseSwitchFragmentInjector.injectPanelState(fragment, (PanelState) AppComponent.getPanelStateProvider(AppComponent.this).get());
                BaseSwitchFragmentInjector.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
                BaseSwitchFragmentInjector.injectLockPrefs(fragment, (LockPrefs) AppComponent.getLockPrefsProvider(AppComponent.this).get());
                // The only field specific to this fragment. It comes from the same accessor that
                // supplies the hint helper to AppsService, GeneralFragment and HomeFragment.
                AppIconFragmentInjector.injectAppIconHintHelper(fragment, AppComponent.getAppIconHintHelper(AppComponent.this));
                return fragment;
            }
        }

        public final class AppIconFragmentSubcomponentFactory implements AppIconFragmentSubcomponent.Factory {
            public AppIconFragmentSubcomponentFactory() {}

            @Override
            public AppIconFragmentSubcomponent create(AppIconFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AppIconFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The delay screen needs only the four base-switch fields, with nothing specific to its
         * own type.
         */
        public final class DelayFragmentSubcomponentImpl implements DelayFragmentSubcomponent {
            public DelayFragmentSubcomponentImpl(DelayFragment fragment) {}

            @Override
            public void inject(DelayFragment fragment) {
                injectDelayFragment(fragment);
            }

            public final DelayFragment injectDelayFragment(DelayFragment fragment) {
                // The fragment injector is passed first, then app state helper, panel state, misc
                // prefs and lock prefs.
                f.b.j.e_2.a(fragment, MainActivitySubcomponentImpl.getFragmentInjector(MainActivitySubcomponentImpl.this));
                BaseSwitchFragmentInjector.injectAppStateHelper(fragment, AppComponent.getAppStateHelper(AppComponent.this));
                BaseSwitchFragmentInjector.injectPanelState(fragment, (PanelState) AppComponent.getPanelStateProvider(AppComponent.this).get());
                BaseSwitchFragmentInjector.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
                BaseSwitchFragmentInjector.injectLockPrefs(fragment, (LockPrefs) AppComponent.getLockPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        public final class DelayFragmentSubcomponentFactory implements DelayFragmentSubcomponent.Factory {
            public DelayFragmentSubcomponentFactory() {}

            @Override
            public DelayFragmentSubcomponent create(DelayFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DelayFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The shake screen likewise receives only the base-switch fields, in the same order as
         * DelayFragment.
         */
        public final class ShakeFragmentSubcomponentImpl implements ShakeFragmentSubcomponent {
            public ShakeFragmentSubcomponentImpl(ShakeFragment fragment) {}

            @Override
            public void inject(ShakeFragment fragment) {
                injectShakeFragment(fragment);
            }

            public final ShakeFragment injectShakeFragment(ShakeFragment fragment) {
                f.b.j.e_2.a(fragment, MainActivitySubcomponentImpl.getFragmentInjector(MainActivitySubcomponentImpl.this));
                BaseSwitchFragmentInjector.injectAppStateHelper(fragment, AppComponent.getAppStateHelper(AppComponent.this));
                BaseSwitchFragmentInjector.injectPanelState(fragment, (PanelState) AppComponent.getPanelStateProvider(AppComponent.this).get());
                BaseSwitchFragmentInjector.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
                BaseSwitchFragmentInjector.injectLockPrefs(fragment, (LockPrefs) AppComponent.getLockPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        public final class ShakeFragmentSubcomponentFactory implements ShakeFragmentSubcomponent.Factory {
            public ShakeFragmentSubcomponentFactory() {}

            @Override
            public ShakeFragmentSubcomponent create(ShakeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ShakeFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects the app-selection screen with misc preferences and panel state only; it uses
         * neither the lock nor the frame preferences.
         */
        public final class SelectAppsFragmentSubcomponentImpl implements SelectAppsFragmentSubcomponent {
            public SelectAppsFragmentSubcomponentImpl(SelectAppsFragment fragment) {}

            @Override
            public void inject(SelectAppsFragment fragment) {
                injectSelectAppsFragment(fragment);
            }

            public final SelectAppsFragment injectSelectAppsFragment(SelectAppsFragment fragment) {
                f.b.j.e_2.a(fragment, MainActivitySubcomponentImpl.getFragmentInjector(MainActivitySubcomponentImpl.this));
                SelectAppsFragmentInjector.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
                // The panel state is requested from its provider here, just as for the general,
                // switch and home fragments.
                SelectAppsFragmentInjector.injectPanelState(fragment, (PanelState) AppComponent.getPanelStateProvider(AppComponent.this).get());
                return fragment;
            }
        }

        public final class SelectAppsFragmentSubcomponentFactory implements SelectAppsFragmentSubcomponent.Factory {
            public SelectAppsFragmentSubcomponentFactory() {}

            @Override
            public SelectAppsFragmentSubcomponent create(SelectAppsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SelectAppsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The dark-mode screen is a base-switch fragment, so it gets the same four shared fields
         * and nothing more.
         */
        public final class DarkModeFragmentSubcomponentImpl implements DarkModeFragmentSubcomponent {
            public DarkModeFragmentSubcomponentImpl(DarkModeFragment fragment) {}

            @Override
            public void inject(DarkModeFragment fragment) {
                injectDarkModeFragment(fragment);
            }

            public final DarkModeFragment injectDarkModeFragment(DarkModeFragment fragment) {
                f.b.j.e_2.a(fragment, MainActivitySubcomponentImpl.getFragmentInjector(MainActivitySubcomponentImpl.this));
                BaseSwitchFragmentInjector.injectAppStateHelper(fragment, AppComponent.getAppStateHelper(AppComponent.this));
                BaseSwitchFragmentInjector.injectPanelState(fragment, (PanelState) AppComponent.getPanelStateProvider(AppComponent.this).get());
                BaseSwitchFragmentInjector.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
                BaseSwitchFragmentInjector.injectLockPrefs(fragment, (LockPrefs) AppComponent.getLockPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        public final class DarkModeFragmentSubcomponentFactory implements DarkModeFragmentSubcomponent.Factory {
            public DarkModeFragmentSubcomponentFactory() {}

            @Override
            public DarkModeFragmentSubcomponent create(DarkModeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DarkModeFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects the home screen with the largest fragment set: panel state, misc and lock
         * preferences, the app state helper, a lazy ads handle and the app-icon hint helper.
         */
        public final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
            public HomeFragmentSubcomponentImpl(HomeFragment fragment) {}

            @Override
            public void inject(HomeFragment fragment) {
                injectHomeFragment(fragment);
            }

            public final HomeFragment injectHomeFragment(HomeFragment fragment) {
                f.b.j.e_2.a(fragment, MainActivitySubcomponentImpl.getFragmentInjector(MainActivitySubcomponentImpl.this));
                HomeFragmentInjector.injectPanelState(fragment, (PanelState) AppComponent.getPanelStateProvider(AppComponent.this).get());
                HomeFragmentInjector.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
                HomeFragmentInjector.injectLockPrefs(fragment, (LockPrefs) AppComponent.getLockPrefsProvider(AppComponent.this).get());
                HomeFragmentInjector.injectAppStateHelper(fragment, AppComponent.getAppStateHelper(AppComponent.this));
                // DoubleCheck.lazy wraps the ads provider so that no ads object is requested until
                // the fragment first calls get(); later get() calls on that Lazy return the same
                // object. Each injection makes a new Lazy, so two fragments do not share a cached
                // value through the wrapper.
                HomeFragmentInjector.injectAds(fragment, DoubleCheck.lazy(AppComponent.getAdsProvider(AppComponent.this)));
                // The hint helper is set last, after the lazy ads handle. No field here depends on
                // another, so this order has no effect on the result.
                HomeFragmentInjector.injectAppIconHintHelper(fragment, AppComponent.getAppIconHintHelper(AppComponent.this));
                return fragment;
            }
        }

        public final class HomeFragmentSubcomponentFactory implements HomeFragmentSubcomponent.Factory {
            public HomeFragmentSubcomponentFactory() {}

            @Override
            public HomeFragmentSubcomponent create(HomeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HomeFragmentSubcomponentImpl(fragment);
            }
        }
    }

    /**
     * Each call builds a new MainActivitySubcomponentImpl, and with it a separate set of fragment
     * factory provider fields for that activity.
     */
    public final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Factory {
        public MainActivitySubcomponentFactory() {}

        @Override
        public MainActivitySubcomponent create(MainActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MainActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Fills the base activity's fields. The constructor ignores its argument, so inject has to
     * receive the activity again.
     */
    public final class BaseActivitySubcomponentImpl implements BaseActivitySubcomponent {
        public BaseActivitySubcomponentImpl(BaseActivity activity) {}

        @Override
        public void inject(BaseActivity activity) {
            injectBaseActivity(activity);
        }

        public final BaseActivity injectBaseActivity(BaseActivity activity) {
            // This call runs first and receives the component-level activity injector, not a
            // fragment injector, because this target is an activity.
            f.b.j.c_2.a(activity, AppComponent.getActivityInjector(AppComponent.this));
            BaseActivityInjector.injectMiscPrefs(activity, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
            // Ads are wrapped lazily, as for HomeFragment, so creating the activity does not
            // request an ads object until the Lazy is first read.
            BaseActivityInjector.injectAds(activity, DoubleCheck.lazy(AppComponent.getAdsProvider(AppComponent.this)));
            return activity;
        }
    }

    public final class BaseActivitySubcomponentFactory implements BaseActivitySubcomponent.Factory {
        public BaseActivitySubcomponentFactory() {}

        @Override
        public BaseActivitySubcomponent create(BaseActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BaseActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Fills the launch activity with lock, misc and app preferences and one value computed from
     * the providers module.
     */
    public final class LaunchActivitySubcomponentImpl implements LaunchActivitySubcomponent {
        public LaunchActivitySubcomponentImpl(LaunchActivity activity) {}

        @Override
        public void inject(LaunchActivity activity) {
            injectLaunchActivity(activity);
        }

        public final LaunchActivity injectLaunchActivity(LaunchActivity activity) {
            // The launch activity also receives the component's activity injector first, though
            // through a different helper than BaseActivity uses.
            f.b.d_2.a(activity, AppComponent.getActivityInjector(AppComponent.this));
            LaunchActivityInjector.injectLockPrefs(activity, (LockPrefs) AppComponent.getLockPrefsProvider(AppComponent.this).get());
            LaunchActivityInjector.injectMiscPrefs(activity, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
            // The value is computed on the spot by ProvidersModuleFactory.provide from the
            // component's providers module, not fetched from a Provider, so the computation runs
            // again on each injection.
            LaunchActivityInjector.injectModuleValue(activity, ProvidersModuleFactory.provide(AppComponent.getProvidersModule(AppComponent.this)));
            // LaunchActivity is the only target in this class that receives AppPrefs.
            LaunchActivityInjector.injectAppPrefs(activity, (AppPrefs) AppComponent.getAppPrefsProvider(AppComponent.this).get());
            return activity;
        }
    }

    /**
     * Builds the launch activity's subcomponent, rejecting a null activity before construction.
     */
    public final class LaunchActivitySubcomponentFactory implements LaunchActivitySubcomponent.Factory {
        public LaunchActivitySubcomponentFactory() {}

        @Override
        public LaunchActivitySubcomponent create(LaunchActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LaunchActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Static entry point for the whole graph. Unlike the other factories it needs no enclosing
     * instance, since it is what creates the AppComponent.
     */
    public static final class ComponentFactory implements LockAppComponent.Factory {
        public ComponentFactory() {}

        @Override
        public LockAppComponent create(LockApp app) {
            // A null app throws NullPointerException here, so no component is ever built without
            // an application.
            Preconditions.checkNotNull(app);
            // New AppModule, PreferencesModule and AppProvidersModule instances are made on every
            // call. Two calls therefore yield two graphs that share no module state, only the
            // LockApp passed in.
            return new AppComponent(new AppModule(), new PreferencesModule(), new AppProvidersModule(), app);
        }
    }
}
