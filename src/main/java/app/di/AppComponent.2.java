/*
 * Injects dependencies into the app's activities, a service and the settings fragments hosted by
 * SubScreenActivity, using one small subcomponent per injected instance. Each Factory rejects a
 * null argument and builds an Impl. The Impl's inject method writes fields onto that same instance
 * through the matching _MembersInjector static calls. Shared values such as the preference
 * holders, the view-model factory and the notification helper all come from the outer
 * AppComponent's static accessors, so every subcomponent draws on the same component-wide
 * providers. The required order is create, then inject, and inject must finish before the target
 * reads any injected field.
 */
package app.di;

import app.data.firebase.FirebaseUtils;
import app.lock.PinningActivity_MembersInjector;
import app.money.BillingManager;
import app.money.ui.ManualRestoreActivity_MembersInjector;
import app.settings.PrivateSettings;
import app.settings.apps.AppsRepository;
import app.settings.fragment.AppIconFragment;
import app.settings.fragment.BaseSettingsFragment_MembersInjector;
import app.settings.fragment.DarkModeFragment;
import app.settings.fragment.DarkModeFragment_MembersInjector;
import app.settings.fragment.DelayFragment;
import app.settings.fragment.DelayFragment_MembersInjector;
import app.settings.fragment.FloatButtonFragment;
import app.settings.fragment.FloatButtonFragment_MembersInjector;
import app.settings.fragment.FrameAreaFragment;
import app.settings.fragment.FrameAreaFragment_MembersInjector;
import app.settings.fragment.FrameSettingsFragment;
import app.settings.fragment.FrameSettingsFragment_MembersInjector;
import app.settings.fragment.GeneralFragment_MembersInjector;
import app.settings.fragment.GestureFragment;
import app.settings.fragment.HomeFragment_MembersInjector;
import app.settings.fragment.NotificationFragment;
import app.settings.fragment.NotificationFragment_MembersInjector;
import app.settings.fragment.SelectAppsFragment;
import app.settings.fragment.SelectAppsFragment_MembersInjector;
import app.settings.fragment.ShakeFragment;
import app.settings.fragment.StandardLockFragment;
import app.settings.fragment.StandardLockFragment_MembersInjector;
import app.settings.fragment.TouchFragment;
import app.base.prefs.AppPrefs;
import app.base.prefs.FramePrefs;
import app.base.prefs.LockPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;
import app.settings.prefs.PinningPrefs;
import com.melmerix.odaru.voicetouchlock.LockApp;
import com.melmerix.odaru.voicetouchlock.lock.PinningActivity;
import com.melmerix.odaru.voicetouchlock.money.ui.ManualRestoreActivity;
import com.melmerix.odaru.voicetouchlock.settings.ReportBugActivity;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;
import com.melmerix.odaru.voicetouchlock.settings.apps.AppsService;
import com.melmerix.odaru.voicetouchlock.settings.fragment.GeneralFragment;
import com.melmerix.odaru.voicetouchlock.settings.fragment.HomeFragment;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Generated Dagger component: subcomponent factories and member injection for activities,
// services and settings fragments.
public final class AppComponent implements LockAppComponent {
    /**
     * Component-wide providers kept as public, non-final fields, so they can be assigned after the
     * object exists. Each get() on them returns whatever the assigned provider's scoping yields,
     * which is either a shared instance or a new one per call.
     */
    public Provider<FirebaseUtils> firebaseUtilsProvider;
    public Provider<PrivateSettings> privateSettingsProvider;
    public Provider<BillingManager> billingManagerProvider;
    public Provider<AppsRepository> appsRepositoryProvider;
    /**
     * Providers of the subcomponent factories for activities and the lock service. A factory's
     * create builds a new subcomponent for each instance to inject, just as
     * SubScreenActivitySubcomponentFactory at the end of this class does.
     */
    public Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    public Provider<SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;
    public Provider<SubScreenActivitySubcomponent.Factory> subScreenActivitySubcomponentFactoryProvider;
    public Provider<LockServiceSubcomponent.Factory> lockServiceSubcomponentFactoryProvider;
    public Provider<OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;
    public Provider<ManualRestoreActivitySubcomponent.Factory> manualRestoreActivitySubcomponentFactoryProvider;
    /**
     * The application instance and the module the component holds. Both are final, so they stay
     * fixed for the component's whole lifetime once set.
     */
    public final LockApp lockApp;
    public final AppModule appModule;

    /**
     * Builds AppsService subcomponents. As a non-static inner class, each factory instance keeps a
     * reference to the AppComponent that created it.
     */
    public final class AppsServiceSubcomponentFactory implements AppsServiceSubcomponent.Factory {
        public AppsServiceSubcomponentFactory() {}

        @Override
        public AppsServiceSubcomponent create(AppsService service) {
            // Preconditions.checkNotNull throws NullPointerException for a null service, so a null
            // never reaches the subcomponent constructor. A non-null service passes straight
            // through to the new Impl.
            Preconditions.checkNotNull(service);
            return new AppsServiceSubcomponentImpl(service);
        }
    }

    /**
     * Injects ManualRestoreActivity. The constructor drops its activity argument and the class has
     * no fields, so the object carries no per-activity state. It acts only on the activity later
     * passed to inject.
     */
    public final class ManualRestoreActivitySubcomponentImpl implements ManualRestoreActivitySubcomponent {
        public ManualRestoreActivitySubcomponentImpl(ManualRestoreActivity activity) {}

        /**
         * Entry point of the subcomponent interface. It ignores the returned reference because
         * injection changes the activity in place. For example, create(a).inject(a) leaves a with
         * all three fields set.
         */
        @Override
        public void inject(ManualRestoreActivity activity) {
            injectManualRestoreActivity(activity);
        }

        /**
         * Sets the Dagger activity base field first, then the activity's own LockPrefs and
         * view-model factory. The prefs are read with get() at this moment, so the activity keeps
         * the instance returned now and not a provider it could query again.
         */
        public final ManualRestoreActivity injectManualRestoreActivity(ManualRestoreActivity activity) {
            // The base activity's injector field receives the application-wide injector from
            // AppComponent. Fragments that this activity later hosts are dispatched through it,
            // unlike SubScreenActivity's fragments, which get an activity-level injector.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.dispatchingAndroidInjector(AppComponent.this));
            // The cast narrows the provider's result to LockPrefs. If the provider produced
            // another type, this line would throw ClassCastException inside inject and the
            // view-model factory below would stay unset.
            ManualRestoreActivity_MembersInjector.injectLockPrefs(activity, (LockPrefs) AppComponent.lockPrefsProvider(AppComponent.this).get());
            ManualRestoreActivity_MembersInjector.injectViewModelFactory(activity, AppComponent.viewModelFactory(AppComponent.this));
            return activity;
        }
    }

    /**
     * Builds ReportBugActivity subcomponents. Every create call returns a fresh Impl, so two
     * activity instances never share one subcomponent.
     */
    public final class ReportBugActivitySubcomponentFactory implements ReportBugActivitySubcomponent.Factory {
        public ReportBugActivitySubcomponentFactory() {}

        @Override
        public ReportBugActivitySubcomponent create(ReportBugActivity activity) {
            // A null activity stops here with NullPointerException, before any subcomponent object
            // is allocated.
            Preconditions.checkNotNull(activity);
            return new ReportBugActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injects PinningActivity. Like the other activity Impls, the constructor keeps nothing from
     * its argument.
     */
    public final class PinningActivitySubcomponentImpl implements PinningActivitySubcomponent {
        public PinningActivitySubcomponentImpl(PinningActivity activity) {}

        @Override
        public void inject(PinningActivity activity) {
            injectPinningActivity(activity);
        }

        /**
         * Order is the Android injector, then PinningPrefs, then MainPrefs. Each get() runs
         * independently. If one provider throws, the fields after it stay unset and the exception
         * leaves inject without a result.
         */
        public final PinningActivity injectPinningActivity(PinningActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.dispatchingAndroidInjector(AppComponent.this));
            PinningActivity_MembersInjector.injectPinningPrefs(activity, (PinningPrefs) AppComponent.pinningPrefsProvider(AppComponent.this).get());
            PinningActivity_MembersInjector.injectMainPrefs(activity, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
            return activity;
        }
    }

    /**
     * Subcomponent for one SubScreenActivity that nests the fragment Impl and Factory classes.
     * These nested classes are inner classes, so each fragment Impl reaches both this activity
     * subcomponent, for the Android injector, and the outer AppComponent, for preferences and
     * helpers.
     */
    public final class SubScreenActivitySubcomponentImpl implements SubScreenActivitySubcomponent {
        /**
         * Providers of fragment subcomponent factories, one field per fragment type named in the
         * type parameter. They are instance fields, so each SubScreenActivity subcomponent carries
         * its own set, separate from any other activity instance.
         */
        public Provider<AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;
        public Provider<AppIconFragmentSubcomponent.Factory> appIconFragmentSubcomponentFactoryProvider;
        public Provider<StandardLockFragmentSubcomponent.Factory> standardLockFragmentSubcomponentFactoryProvider;
        public Provider<TouchFragmentSubcomponent.Factory> touchFragmentSubcomponentFactoryProvider;
        public Provider<GeneralFragmentSubcomponent.Factory> generalFragmentSubcomponentFactoryProvider;
        public Provider<FrameSettingsFragmentSubcomponent.Factory> frameSettingsFragmentSubcomponentFactoryProvider;
        public Provider<DelayFragmentSubcomponent.Factory> delayFragmentSubcomponentFactoryProvider;
        public Provider<DarkModeFragmentSubcomponent.Factory> darkModeFragmentSubcomponentFactoryProvider;
        public Provider<PermissionsFragmentSubcomponent.Factory> permissionsFragmentSubcomponentFactoryProvider;
        public Provider<ColorFragmentSubcomponent.Factory> colorFragmentSubcomponentFactoryProvider;
        public Provider<BackupFragmentSubcomponent.Factory> backupFragmentSubcomponentFactoryProvider;

        /**
         * The activity argument is not stored. Nothing in this Impl depends on which
         * SubScreenActivity it was built for.
         */
        public SubScreenActivitySubcomponentImpl(SubScreenActivity activity) {}

        /**
         * Injects DarkModeFragment with the Android injector plus MainPrefs and AppPrefs. No
         * view-model factory or LockPrefs is set here.
         */
        public final class DarkModeFragmentSubcomponentImpl implements DarkModeFragmentSubcomponent {
            public DarkModeFragmentSubcomponentImpl(DarkModeFragment fragment) {}

            @Override
            public void inject(DarkModeFragment fragment) {
                injectDarkModeFragment(fragment);
            }

            public final DarkModeFragment injectDarkModeFragment(DarkModeFragment fragment) {
                // The fragment gets its injector from the enclosing SubScreenActivity
                // subcomponent, not from AppComponent. DaggerFragment passes this injector on to
                // its own child fragments, so those are resolved at activity level.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.dispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                // SubScreenActivitySubcomponentImpl.this and AppComponent.this are both implicit
                // outer references held by this doubly nested class. Preferences come from the
                // outermost one.
                DarkModeFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
                DarkModeFragment_MembersInjector.injectAppPrefs(fragment, (AppPrefs) AppComponent.appPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Builds DarkModeFragment subcomponents. The same null check and fresh-Impl-per-call
         * pattern repeats for every fragment factory below.
         */
        public final class DarkModeFragmentSubcomponentFactory implements DarkModeFragmentSubcomponent.Factory {
            public DarkModeFragmentSubcomponentFactory() {}

            @Override
            public DarkModeFragmentSubcomponent create(DarkModeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DarkModeFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects ShakeFragment only through the base settings injector. No ShakeFragment-specific
         * injector is called.
         */
        public final class ShakeFragmentSubcomponentImpl implements ShakeFragmentSubcomponent {
            public ShakeFragmentSubcomponentImpl(ShakeFragment fragment) {}

            @Override
            public void inject(ShakeFragment fragment) {
                injectShakeFragment(fragment);
            }

            public final ShakeFragment injectShakeFragment(ShakeFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.dispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                // The four base fields go in a fixed order: view-model factory, LockPrefs,
                // MainPrefs, AppPrefs. With the Android injector, five fields are written in total
                // before the fragment is returned.
                BaseSettingsFragment_MembersInjector.injectViewModelFactory(fragment, AppComponent.viewModelFactory(AppComponent.this));
                BaseSettingsFragment_MembersInjector.injectLockPrefs(fragment, (LockPrefs) AppComponent.lockPrefsProvider(AppComponent.this).get());
                BaseSettingsFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
                BaseSettingsFragment_MembersInjector.injectAppPrefs(fragment, (AppPrefs) AppComponent.appPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        public final class ShakeFragmentSubcomponentFactory implements ShakeFragmentSubcomponent.Factory {
            public ShakeFragmentSubcomponentFactory() {}

            @Override
            public ShakeFragmentSubcomponent create(ShakeFragment fragment) {
                // Throws NullPointerException for a null fragment. Otherwise it wraps the fragment
                // type in a new Impl whose constructor keeps nothing.
                Preconditions.checkNotNull(fragment);
                return new ShakeFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects SelectAppsFragment. It gets MainPrefs and the view-model factory through its own
         * injector, not the base settings one, and no LockPrefs or AppPrefs.
         */
        public final class SelectAppsFragmentSubcomponentImpl implements SelectAppsFragmentSubcomponent {
            public SelectAppsFragmentSubcomponentImpl(SelectAppsFragment fragment) {}

            @Override
            public void inject(SelectAppsFragment fragment) {
                injectSelectAppsFragment(fragment);
            }

            public final SelectAppsFragment injectSelectAppsFragment(SelectAppsFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.dispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                SelectAppsFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
                // AppComponent.viewModelFactory is a static method call and not a provider field's
                // get(). It runs once for each fragment injected.
                SelectAppsFragment_MembersInjector.injectViewModelFactory(fragment, AppComponent.viewModelFactory(AppComponent.this));
                return fragment;
            }
        }

        /**
         * Builds SelectAppsFragment subcomponents. A new one is created each time a fragment of
         * this type is injected.
         */
        public final class SelectAppsFragmentSubcomponentFactory implements SelectAppsFragmentSubcomponent.Factory {
            public SelectAppsFragmentSubcomponentFactory() {}

            @Override
            public SelectAppsFragmentSubcomponent create(SelectAppsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SelectAppsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects DelayFragment. Apart from the Android injector, it needs only MiscPrefs and
         * MainPrefs.
         */
        public final class DelayFragmentSubcomponentImpl implements DelayFragmentSubcomponent {
            public DelayFragmentSubcomponentImpl(DelayFragment fragment) {}

            @Override
            public void inject(DelayFragment fragment) {
                injectDelayFragment(fragment);
            }

            public final DelayFragment injectDelayFragment(DelayFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.dispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                // MiscPrefs is injected before MainPrefs. These are independent provider reads, so
                // reordering them changes only which field stays unset if a provider throws.
                DelayFragment_MembersInjector.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.miscPrefsProvider(AppComponent.this).get());
                DelayFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Builds DelayFragment subcomponents with the usual null check on create.
         */
        public final class DelayFragmentSubcomponentFactory implements DelayFragmentSubcomponent.Factory {
            public DelayFragmentSubcomponentFactory() {}

            @Override
            public DelayFragmentSubcomponent create(DelayFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DelayFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects FrameSettingsFragment, which takes the widest set of preference holders among
         * the fragments here: MainPrefs, MiscPrefs, FramePrefs and AppPrefs.
         */
        public final class FrameSettingsFragmentSubcomponentImpl implements FrameSettingsFragmentSubcomponent {
            public FrameSettingsFragmentSubcomponentImpl(FrameSettingsFragment fragment) {}

            @Override
            public void inject(FrameSettingsFragment fragment) {
                injectFrameSettingsFragment(fragment);
            }

            public final FrameSettingsFragment injectFrameSettingsFragment(FrameSettingsFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.dispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                FrameSettingsFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
                FrameSettingsFragment_MembersInjector.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.miscPrefsProvider(AppComponent.this).get());
                // FramePrefs comes from its own provider on AppComponent, shared with
                // FrameAreaFragment, FloatButtonFragment and GeneralFragment.
                FrameSettingsFragment_MembersInjector.injectFramePrefs(fragment, (FramePrefs) AppComponent.framePrefsProvider(AppComponent.this).get());
                FrameSettingsFragment_MembersInjector.injectAppPrefs(fragment, (AppPrefs) AppComponent.appPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Builds FrameSettingsFragment subcomponents. A null fragment is rejected before
         * allocation.
         */
        public final class FrameSettingsFragmentSubcomponentFactory implements FrameSettingsFragmentSubcomponent.Factory {
            public FrameSettingsFragmentSubcomponentFactory() {}

            @Override
            public FrameSettingsFragmentSubcomponent create(FrameSettingsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FrameSettingsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects FrameAreaFragment with MainPrefs, FramePrefs and AppPrefs, the same three
         * holders FloatButtonFragment receives.
         */
        public final class FrameAreaFragmentSubcomponentImpl implements FrameAreaFragmentSubcomponent {
            public FrameAreaFragmentSubcomponentImpl(FrameAreaFragment fragment) {}

            @Override
            public void inject(FrameAreaFragment fragment) {
                injectFrameAreaFragment(fragment);
            }

            /**
             * Returns the same fragment object it was given. The returned reference and the
             * argument are identical, with fields now filled.
             */
            public final FrameAreaFragment injectFrameAreaFragment(FrameAreaFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.dispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                FrameAreaFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
                FrameAreaFragment_MembersInjector.injectFramePrefs(fragment, (FramePrefs) AppComponent.framePrefsProvider(AppComponent.this).get());
                FrameAreaFragment_MembersInjector.injectAppPrefs(fragment, (AppPrefs) AppComponent.appPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Builds FrameAreaFragment subcomponents.
         */
        public final class FrameAreaFragmentSubcomponentFactory implements FrameAreaFragmentSubcomponent.Factory {
            public FrameAreaFragmentSubcomponentFactory() {}

            @Override
            public FrameAreaFragmentSubcomponent create(FrameAreaFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FrameAreaFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects FloatButtonFragment with MainPrefs, FramePrefs and AppPrefs through its own
         * injector class.
         */
        public final class FloatButtonFragmentSubcomponentImpl implements FloatButtonFragmentSubcomponent {
            public FloatButtonFragmentSubcomponentImpl(FloatButtonFragment fragment) {}

            @Override
            public void inject(FloatButtonFragment fragment) {
                injectFloatButtonFragment(fragment);
            }

            /**
             * Each get() here reaches AppComponent through the captured outer reference. The
             * fragment therefore shares whatever instances the application-level providers hand
             * out.
             */
            public final FloatButtonFragment injectFloatButtonFragment(FloatButtonFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.dispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                FloatButtonFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
                FloatButtonFragment_MembersInjector.injectFramePrefs(fragment, (FramePrefs) AppComponent.framePrefsProvider(AppComponent.this).get());
                FloatButtonFragment_MembersInjector.injectAppPrefs(fragment, (AppPrefs) AppComponent.appPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Builds FloatButtonFragment subcomponents.
         */
        public final class FloatButtonFragmentSubcomponentFactory implements FloatButtonFragmentSubcomponent.Factory {
            public FloatButtonFragmentSubcomponentFactory() {}

            @Override
            public FloatButtonFragmentSubcomponent create(FloatButtonFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FloatButtonFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects GeneralFragment. It receives four preference holders plus the notification
         * helper, the largest set among the fragments here apart from HomeFragment.
         */
        public final class GeneralFragmentSubcomponentImpl implements GeneralFragmentSubcomponent {
            public GeneralFragmentSubcomponentImpl(GeneralFragment fragment) {}

            @Override
            public void inject(GeneralFragment fragment) {
                injectGeneralFragment(fragment);
            }

            public final GeneralFragment injectGeneralFragment(GeneralFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.dispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                GeneralFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
                GeneralFragment_MembersInjector.injectFramePrefs(fragment, (FramePrefs) AppComponent.framePrefsProvider(AppComponent.this).get());
                GeneralFragment_MembersInjector.injectAppPrefs(fragment, (AppPrefs) AppComponent.appPrefsProvider(AppComponent.this).get());
                // The notification helper comes from a direct accessor call, not a provider
                // field's get(). It is resolved once per injection and stored on the fragment.
                GeneralFragment_MembersInjector.injectNotificationHelper(fragment, AppComponent.notificationHelper(AppComponent.this));
                // LockPrefs is injected last. All other fields are already set if this provider
                // throws.
                GeneralFragment_MembersInjector.injectLockPrefs(fragment, (LockPrefs) AppComponent.lockPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Builds GeneralFragment subcomponents.
         */
        public final class GeneralFragmentSubcomponentFactory implements GeneralFragmentSubcomponent.Factory {
            public GeneralFragmentSubcomponentFactory() {}

            @Override
            public GeneralFragmentSubcomponent create(GeneralFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GeneralFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects NotificationFragment. It first receives the four base settings fields and then a
         * field of its own.
         */
        public final class NotificationFragmentSubcomponentImpl implements NotificationFragmentSubcomponent {
            public NotificationFragmentSubcomponentImpl(NotificationFragment fragment) {}

            @Override
            public void inject(NotificationFragment fragment) {
                injectNotificationFragment(fragment);
            }

            public final NotificationFragment injectNotificationFragment(NotificationFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.dispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                BaseSettingsFragment_MembersInjector.injectViewModelFactory(fragment, AppComponent.viewModelFactory(AppComponent.this));
                BaseSettingsFragment_MembersInjector.injectLockPrefs(fragment, (LockPrefs) AppComponent.lockPrefsProvider(AppComponent.this).get());
                BaseSettingsFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
                BaseSettingsFragment_MembersInjector.injectAppPrefs(fragment, (AppPrefs) AppComponent.appPrefsProvider(AppComponent.this).get());
                // The base settings injector covers only the view-model factory and three
                // preference holders. The notification helper specific to this fragment therefore
                // needs a separate injector call after them.
                NotificationFragment_MembersInjector.injectNotificationHelper(fragment, AppComponent.notificationHelper(AppComponent.this));
                return fragment;
            }
        }

        /**
         * Builds NotificationFragment subcomponents.
         */
        public final class NotificationFragmentSubcomponentFactory implements NotificationFragmentSubcomponent.Factory {
            public NotificationFragmentSubcomponentFactory() {}

            @Override
            public NotificationFragmentSubcomponent create(NotificationFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new NotificationFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects GestureFragment with exactly the base settings fields, the same set as
         * ShakeFragment, TouchFragment and AppIconFragment.
         */
        public final class GestureFragmentSubcomponentImpl implements GestureFragmentSubcomponent {
            public GestureFragmentSubcomponentImpl(GestureFragment fragment) {}

            @Override
            public void inject(GestureFragment fragment) {
                injectGestureFragment(fragment);
            }

            public final GestureFragment injectGestureFragment(GestureFragment fragment) {
                // As with every fragment in this activity, the Android injector is set first,
                // before any preference field.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.dispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                BaseSettingsFragment_MembersInjector.injectViewModelFactory(fragment, AppComponent.viewModelFactory(AppComponent.this));
                BaseSettingsFragment_MembersInjector.injectLockPrefs(fragment, (LockPrefs) AppComponent.lockPrefsProvider(AppComponent.this).get());
                BaseSettingsFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
                BaseSettingsFragment_MembersInjector.injectAppPrefs(fragment, (AppPrefs) AppComponent.appPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Builds GestureFragment subcomponents.
         */
        public final class GestureFragmentSubcomponentFactory implements GestureFragmentSubcomponent.Factory {
            public GestureFragmentSubcomponentFactory() {}

            @Override
            public GestureFragmentSubcomponent create(GestureFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GestureFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects TouchFragment through the base settings injector alone.
         */
        public final class TouchFragmentSubcomponentImpl implements TouchFragmentSubcomponent {
            public TouchFragmentSubcomponentImpl(TouchFragment fragment) {}

            @Override
            public void inject(TouchFragment fragment) {
                injectTouchFragment(fragment);
            }

            public final TouchFragment injectTouchFragment(TouchFragment fragment) {
                // The injector reference comes from the SubScreenActivity subcomponent, so any
                // child fragment of TouchFragment is injected at that level too.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.dispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                BaseSettingsFragment_MembersInjector.injectViewModelFactory(fragment, AppComponent.viewModelFactory(AppComponent.this));
                BaseSettingsFragment_MembersInjector.injectLockPrefs(fragment, (LockPrefs) AppComponent.lockPrefsProvider(AppComponent.this).get());
                BaseSettingsFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
                BaseSettingsFragment_MembersInjector.injectAppPrefs(fragment, (AppPrefs) AppComponent.appPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Builds TouchFragment subcomponents.
         */
        public final class TouchFragmentSubcomponentFactory implements TouchFragmentSubcomponent.Factory {
            public TouchFragmentSubcomponentFactory() {}

            @Override
            public TouchFragmentSubcomponent create(TouchFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new TouchFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects StandardLockFragment with MainPrefs and LockPrefs through its own injector. It
         * takes no view-model factory or AppPrefs.
         */
        public final class StandardLockFragmentSubcomponentImpl implements StandardLockFragmentSubcomponent {
            public StandardLockFragmentSubcomponentImpl(StandardLockFragment fragment) {}

            @Override
            public void inject(StandardLockFragment fragment) {
                injectStandardLockFragment(fragment);
            }

            /**
             * MainPrefs is set before LockPrefs. Each is a separate get(), and the results are
             * stored as plain references.
             */
            public final StandardLockFragment injectStandardLockFragment(StandardLockFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.dispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                StandardLockFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
                StandardLockFragment_MembersInjector.injectLockPrefs(fragment, (LockPrefs) AppComponent.lockPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Builds StandardLockFragment subcomponents.
         */
        public final class StandardLockFragmentSubcomponentFactory implements StandardLockFragmentSubcomponent.Factory {
            public StandardLockFragmentSubcomponentFactory() {}

            @Override
            public StandardLockFragmentSubcomponent create(StandardLockFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new StandardLockFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects AppIconFragment with the four base settings fields and nothing
         * fragment-specific.
         */
        public final class AppIconFragmentSubcomponentImpl implements AppIconFragmentSubcomponent {
            public AppIconFragmentSubcomponentImpl(AppIconFragment fragment) {}

            @Override
            public void inject(AppIconFragment fragment) {
                injectAppIconFragment(fragment);
            }

            /**
             * Trace for one fragment: create(f) builds this Impl, inject(f) calls this method,
             * five fields are written, and f itself is returned.
             */
            public final AppIconFragment injectAppIconFragment(AppIconFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.dispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                BaseSettingsFragment_MembersInjector.injectViewModelFactory(fragment, AppComponent.viewModelFactory(AppComponent.this));
                BaseSettingsFragment_MembersInjector.injectLockPrefs(fragment, (LockPrefs) AppComponent.lockPrefsProvider(AppComponent.this).get());
                BaseSettingsFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
                BaseSettingsFragment_MembersInjector.injectAppPrefs(fragment, (AppPrefs) AppComponent.appPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Builds AppIconFragment subcomponents.
         */
        public final class AppIconFragmentSubcomponentFactory implements AppIconFragmentSubcomponent.Factory {
            public AppIconFragmentSubcomponentFactory() {}

            @Override
            public AppIconFragmentSubcomponent create(AppIconFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AppIconFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injects HomeFragment, which receives the most dependencies here. Five values are
         * resolved at once, and one helper is deferred behind a Lazy.
         */
        public final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
            public HomeFragmentSubcomponentImpl(HomeFragment fragment) {}

            @Override
            public void inject(HomeFragment fragment) {
                injectHomeFragment(fragment);
            }

            public final HomeFragment injectHomeFragment(HomeFragment fragment) {
                // The Android injector goes in first, then LockPrefs, MainPrefs, AppPrefs and the
                // view-model factory, each read at injection time.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.dispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                HomeFragment_MembersInjector.injectLockPrefs(fragment, (LockPrefs) AppComponent.lockPrefsProvider(AppComponent.this).get());
                HomeFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
                HomeFragment_MembersInjector.injectAppPrefs(fragment, (AppPrefs) AppComponent.appPrefsProvider(AppComponent.this).get());
                HomeFragment_MembersInjector.injectViewModelFactory(fragment, AppComponent.viewModelFactory(AppComponent.this));
                // DoubleCheck.lazy wraps the helper provider, so no helper is built during
                // injection. On the fragment's first Lazy.get() the provider runs and its result
                // is cached. For example, two get() calls run the provider once and return the
                // same object. If get() is never called, the provider never runs.
                HomeFragment_MembersInjector.injectHomeHelper(fragment, DoubleCheck.lazy(AppComponent.homeHelperProvider(AppComponent.this)));
                // The notification helper, by contrast, is fetched right away, so HomeFragment
                // holds a ready instance and not a deferred one.
                HomeFragment_MembersInjector.injectNotificationHelper(fragment, AppComponent.notificationHelper(AppComponent.this));
                return fragment;
            }
        }

        /**
         * Builds HomeFragment subcomponents.
         */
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
     * Builds SubScreenActivity subcomponents. Each activity instance gets its own Impl, and with
     * it its own fragment factory fields and nested fragment subcomponents.
     */
    public final class SubScreenActivitySubcomponentFactory implements SubScreenActivitySubcomponent.Factory {
        public SubScreenActivitySubcomponentFactory() {}

        @Override
        public SubScreenActivitySubcomponent create(SubScreenActivity activity) {
            // A null activity raises NullPointerException here. A valid one is passed to a
            // constructor that keeps nothing from it.
            Preconditions.checkNotNull(activity);
            return new SubScreenActivitySubcomponentImpl(activity);
        }
    }
}
