/*
 * Wires the app's activities, services and fragments with their dependencies through generated
 * Dagger subcomponents. A caller obtains a per-target factory (a class named ...Builder or
 * ...Factory), whose create(target) rejects null and returns an injector; that injector's
 * inject(target) hands off to an injectX method that assigns fields one at a time through static
 * setter helpers. The values come from the enclosing AppComponent: preference stores and other
 * bindings are pulled from its providers, and credentials are wrapped as a lazy handle. Injectors
 * are non-static inner classes, so they reach AppComponent.this, and the fragment injectors nested
 * in ActivityComponent also reach ActivityComponent.this for the fragment's own dispatching
 * injector. A target must go through create and then inject before it reads any injected field.
 */
package app.di;

import app.base.BaseActivity;
import app.BaseActivityInjector;
import app.billing.PurchaseViewModel;
import app.data.firestore.FireStoreRepository;
import app.settings.apps.AppsServiceInjector;
import app.settings.fragment.AppIconFragment;
import app.settings.fragment.BaseSwitchFragmentFields;
import app.settings.fragment.DarkModeFragment;
import app.settings.fragment.DebugNotificationFragment;
import app.settings.fragment.DebugNotificationFragmentInjector;
import app.settings.fragment.DelayFragment;
import app.settings.fragment.DelayFragmentInjector;
import app.settings.fragment.FloatButtonFragment;
import app.settings.fragment.FrameAreaFragment;
import app.settings.fragment.FrameAreaFragmentInjector;
import app.settings.fragment.FrameSettingsFragment;
import app.settings.fragment.FrameSettingsFragmentInjector;
import app.settings.fragment.GeneralFragmentAccessor;
import app.settings.fragment.HomeFragmentAccessor;
import app.settings.fragment.NotificationFragment;
import app.settings.fragment.NotificationFragmentFields;
import app.settings.fragment.SelectAppsFragment;
import app.settings.fragment.SelectAppsFragmentInjector;
import app.settings.fragment.ShakeFragment;
import app.settings.fragment.WelcomeFragment;
import app.settings.fragment.WelcomeFragmentInjector;
import app.base.prefs.AppPrefs;
import app.base.prefs.FramePrefs;
import app.base.prefs.LockPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;
import feedback.usecase.FeedbackUseCase;
import com.melmerix.odaru.voicetouchlock.LockApp;
import com.melmerix.odaru.voicetouchlock.lock.CredentialsActivity;
import com.melmerix.odaru.voicetouchlock.lock.MainService;
import com.melmerix.odaru.voicetouchlock.onboarding.OnboardingActivity;
import com.melmerix.odaru.voicetouchlock.settings.ReportBugActivity;
import com.melmerix.odaru.voicetouchlock.settings.apps.AppsService;
import com.melmerix.odaru.voicetouchlock.settings.apps.SelectAppsActivity;
import com.melmerix.odaru.voicetouchlock.settings.fragment.GeneralFragment;
import com.melmerix.odaru.voicetouchlock.settings.fragment.HomeFragment;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Dagger component implementation: builds the subcomponents and injects activities, services and fragments.
public final class AppComponent implements LockAppComponent {
    /**
     * Held as a Provider rather than an instance, so the repository is produced only when
     * something calls get(), not when the component is built.
     */
    public Provider<FireStoreRepository> fireStoreRepositoryProvider;
    public Provider<PurchaseViewModel> purchaseViewModelProvider;
    public Provider<FeedbackUseCase> feedbackUseCaseProvider;
    /**
     * Providers of builders for the per-activity subcomponents; calling get() yields a builder,
     * and the builder's create(activity) yields the injector for that one activity.
     */
    public Provider<LaunchActivityComponent.SubcomponentBuilder> launchActivityComponentBuilderProvider;
    public Provider<OnboardingActivityComponent.SubcomponentBuilder> onboardingActivityComponentBuilderProvider;
    public Provider<ClearAppActivityComponent.SubcomponentBuilder> clearAppActivityComponentBuilderProvider;
    public Provider<CredentialsActivityComponent.SubcomponentBuilder> credentialsActivityComponentBuilderProvider;
    public Provider<SelectAppsActivityComponent.SubcomponentBuilder> selectAppsActivityComponentBuilderProvider;
    public Provider<ManualRestoreActivityComponent.SubcomponentBuilder> manualRestoreActivityComponentBuilderProvider;
    public LockApp lockApp;
    public AppModule appModule;

    /**
     * Injects an AppsService with the main preferences and the notification helper, both taken
     * from the enclosing component.
     */
    public final class AppsServiceInjectorImpl implements AppsServiceMembersInjector {
        /**
         * The service passed here is not stored; the same instance must be passed again to inject,
         * which is where the fields are actually set.
         */
        public AppsServiceInjectorImpl(AppsService service) {}

        @Override
        public void inject(AppsService service) {
            // Delegates to injectAppsService and drops its return value, which is just the service
            // that was passed in.
            injectAppsService(service);
        }

        public final AppsService injectAppsService(AppsService service) {
            // The provider is queried on every injection, and the cast narrows its value to
            // MainPrefs; a value of any other type would throw ClassCastException here.
            AppsServiceInjector.injectMainPrefs(service, (MainPrefs) AppComponent.getMainPrefsProvider(AppComponent.this).get());
            // Unlike the preferences, the notification helper is fetched by a direct accessor, not
            // through a provider's get().
            AppsServiceInjector.injectNotificationHelper(service, AppComponent.getNotificationHelper(AppComponent.this));
            return service;
        }
    }

    /**
     * Factory for the MainService injector; the service has to pass through create before any of
     * its fields can be injected.
     */
    public final class MainServiceInjectorFactory implements MainServiceMembersInjector.Builder {
        public MainServiceInjectorFactory() {}

        @Override
        public MainServiceMembersInjector create(MainService service) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a missing service
            // fails here instead of inside the injector.
            Preconditions.checkNotNull(service);
            // Every call builds a new subcomponent, so two services never share one injector
            // object.
            return new MainServiceSubcomponentImpl(service);
        }
    }

    /**
     * Builder for the SelectAppsActivity subcomponent, following the same null check then
     * construct pattern as the other factories here.
     */
    public final class SelectAppsActivityInjectorFactory implements SelectAppsActivityComponent.SubcomponentBuilder {
        public SelectAppsActivityInjectorFactory() {}

        @Override
        public SelectAppsActivityComponent create(SelectAppsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SelectAppsActivityInjector(activity);
        }
    }

    /**
     * Builder for the ReportBugActivity subcomponent; create fails fast on a null activity and
     * otherwise returns a fresh injector.
     */
    public final class ReportBugSubcomponentBuilder implements ReportBugActivityComponent.SubcomponentBuilder {
        public ReportBugSubcomponentBuilder() {}

        @Override
        public ReportBugActivityComponent create(ReportBugActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ReportBugActivityInjector(activity);
        }
    }

    /**
     * Builder for the CredentialsActivity subcomponent; each create call returns a new injector
     * bound to this AppComponent.
     */
    public final class CredentialsSubcomponentFactory implements CredentialsActivityComponent.SubcomponentBuilder {
        public CredentialsSubcomponentFactory() {}

        @Override
        public CredentialsActivityComponent create(CredentialsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CredentialsActivityInjector(activity);
        }
    }

    /**
     * Injects a BaseActivity with the app-level dispatching injector, the main preferences and a
     * lazy credentials handle.
     */
    public final class ApplicationInjector implements ShakeServiceComponent {
        /**
         * The activity argument is ignored; inject receives it again and does the work.
         */
        public ApplicationInjector(BaseActivity activity) {}

        @Override
        public void inject(BaseActivity activity) {
            injectAccessibilityService(activity);
        }

        public final BaseActivity injectAccessibilityService(BaseActivity activity) {
            // Set first because the activity's Dagger base class uses this dispatching injector to
            // inject the fragments it hosts, so it must be in place before any of them attach.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.getDispatchingAndroidInjector(AppComponent.this));
            BaseActivityInjector.injectMainPrefs(activity, (MainPrefs) AppComponent.getMainPrefsProvider(AppComponent.this).get());
            // DoubleCheck.lazy defers building the credentials until the activity's first get()
            // and then returns that same cached value on later calls; no credentials object is
            // built if the activity never asks.
            BaseActivityInjector.injectCredentials(activity, DoubleCheck.lazy(AppComponent.getCredentialsProvider(AppComponent.this)));
            return activity;
        }
    }

    /**
     * Builder that produces an ApplicationInjector for a given BaseActivity; create throws
     * NullPointerException on null.
     */
    public final class AppServiceSubcomponentBuilder implements ShakeServiceComponent.SubcomponentBuilder {
        public AppServiceSubcomponentBuilder() {}

        @Override
        public ShakeServiceComponent create(BaseActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ApplicationInjector(activity);
        }
    }

    /**
     * Subcomponent created per OnboardingActivity; its nested classes inject that activity's
     * fragments, pulling their Android injector from this subcomponent and their preferences and
     * helpers from the enclosing AppComponent.
     */
    public final class ActivityComponent implements OnboardingActivityComponent {
        /**
         * Providers of factories for the fragment subcomponents reachable from this activity; each
         * factory's create(fragment) returns a fresh injector for one fragment.
         */
        public Provider<RecordFragmentSubcomponent.Factory> recordFragmentFactoryProvider;
        public Provider<AppIconFragmentSubcomponent.Factory> appIconFragmentFactoryProvider;
        public Provider<DebugNotificationFragmentSubcomponent.Factory> debugNotificationFragmentFactoryProvider;
        public Provider<FloatButtonFragmentSubcomponent.Factory> floatButtonFragmentFactoryProvider;
        public Provider<GeneralFragmentSubcomponent.Factory> generalFragmentFactoryProvider;
        public Provider<FrameSettingsFragmentSubcomponent.Factory> frameSettingsFragmentFactoryProvider;
        public Provider<FrameAreaFragmentSubcomponent.Factory> frameAreaFragmentFactoryProvider;
        public Provider<AlarmFragmentSubcomponent.Factory> alarmFragmentFactoryProvider;
        public Provider<BlockFragmentSubcomponent.Factory> blockFragmentFactoryProvider;
        public Provider<SecurityFragmentSubcomponent.Factory> securityFragmentFactoryProvider;
        public Provider<AboutFragmentSubcomponent.Factory> aboutFragmentFactoryProvider;

        /**
         * The activity is not kept; the subcomponent's state is only the factory-provider fields
         * above.
         */
        public ActivityComponent(OnboardingActivity activity) {}

        /**
         * Injects a ShakeFragment with the four fields of the base switch fragment: view model
         * factory and the misc, main and lock preferences.
         */
        public final class LockScreenInjector implements ShakeFragmentSubcomponent {
            public LockScreenInjector(ShakeFragment fragment) {}

            @Override
            public void inject(ShakeFragment fragment) {
                injectLockScreen(fragment);
            }

            public final ShakeFragment injectLockScreen(ShakeFragment fragment) {
                // Every fragment injector nested here starts with this call, using the activity
                // subcomponent's dispatching injector rather than the app's, so fragments nested
                // inside this fragment resolve through the activity's bindings.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getDispatchingAndroidInjector(ActivityComponent.this));
                // The same four BaseSwitchFragmentFields setters, in this order, appear for five
                // fragment types here (Shake, Notification, DarkMode, FloatButton, AppIcon); a
                // field added to the base switch fragment needs a matching line in each of them.
                BaseSwitchFragmentFields.injectViewModelFactory(fragment, AppComponent.getViewModelFactory(AppComponent.this));
                BaseSwitchFragmentFields.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
                BaseSwitchFragmentFields.injectMainPrefs(fragment, (MainPrefs) AppComponent.getMainPrefsProvider(AppComponent.this).get());
                BaseSwitchFragmentFields.injectLockPrefs(fragment, (LockPrefs) AppComponent.getLockPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Injects a SelectAppsFragment with the Android injector, main preferences and view model
         * factory.
         */
        public final class OnboardingSecurityInjector implements SelectAppsFragmentSubcomponent {
            public OnboardingSecurityInjector(SelectAppsFragment fragment) {}

            @Override
            public void inject(SelectAppsFragment fragment) {
                injectSecurity(fragment);
            }

            /**
             * Worked path: a SelectAppsFragment goes to OnboardingSecurityInjectorBuilder.create,
             * passes the null check, gets a new OnboardingSecurityInjector, and inject lands here
             * to set three fields before returning the same fragment.
             */
            public final SelectAppsFragment injectSecurity(SelectAppsFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getDispatchingAndroidInjector(ActivityComponent.this));
                SelectAppsFragmentInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.getMainPrefsProvider(AppComponent.this).get());
                SelectAppsFragmentInjector.injectViewModelFactory(fragment, AppComponent.getViewModelFactory(AppComponent.this));
                return fragment;
            }
        }

        /**
         * Factory for the SelectAppsFragment injector; a null fragment throws before any injector
         * is built.
         */
        public final class OnboardingSecurityInjectorBuilder implements SelectAppsFragmentSubcomponent.Factory {
            public OnboardingSecurityInjectorBuilder() {}

            @Override
            public SelectAppsFragmentSubcomponent create(SelectAppsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new OnboardingSecurityInjector(fragment);
            }
        }

        /**
         * Injects a FrameAreaFragment with the Android injector plus the frame and main
         * preferences.
         */
        public final class OnboardingPreferencesInjector implements FrameAreaFragmentSubcomponent {
            public OnboardingPreferencesInjector(FrameAreaFragment fragment) {}

            @Override
            public void inject(FrameAreaFragment fragment) {
                injectPreferences(fragment);
            }

            public final FrameAreaFragment injectPreferences(FrameAreaFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getDispatchingAndroidInjector(ActivityComponent.this));
                // Frame preferences come from their own provider, separate from the main
                // preferences set on the next line.
                FrameAreaFragmentInjector.injectFramePrefs(fragment, (FramePrefs) AppComponent.getFramePrefsProvider(AppComponent.this).get());
                FrameAreaFragmentInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.getMainPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Factory for the FrameAreaFragment injector, using the same null check and fresh-instance
         * pattern.
         */
        public final class OnboardingPreferencesInjectorBuilder implements FrameAreaFragmentSubcomponent.Factory {
            public OnboardingPreferencesInjectorBuilder() {}

            @Override
            public FrameAreaFragmentSubcomponent create(FrameAreaFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new OnboardingPreferencesInjector(fragment);
            }
        }

        /**
         * Injects a FrameSettingsFragment with four preference stores: main, frame, app and lock.
         */
        public final class OnboardingPinInjector implements FrameSettingsFragmentSubcomponent {
            public OnboardingPinInjector(FrameSettingsFragment fragment) {}

            @Override
            public void inject(FrameSettingsFragment fragment) {
                injectPin(fragment);
            }

            /**
             * Of the preference sets injected in this file, this one is the only one that includes
             * both frame and app preferences.
             */
            public final FrameSettingsFragment injectPin(FrameSettingsFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getDispatchingAndroidInjector(ActivityComponent.this));
                FrameSettingsFragmentInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.getMainPrefsProvider(AppComponent.this).get());
                FrameSettingsFragmentInjector.injectFramePrefs(fragment, (FramePrefs) AppComponent.getFramePrefsProvider(AppComponent.this).get());
                FrameSettingsFragmentInjector.injectAppPrefs(fragment, (AppPrefs) AppComponent.getAppPrefsProvider(AppComponent.this).get());
                FrameSettingsFragmentInjector.injectLockPrefs(fragment, (LockPrefs) AppComponent.getLockPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Factory for the FrameSettingsFragment injector; each create call returns a new
         * OnboardingPinInjector.
         */
        public final class OnboardingPinInjectorBuilder implements FrameSettingsFragmentSubcomponent.Factory {
            public OnboardingPinInjectorBuilder() {}

            @Override
            public FrameSettingsFragmentSubcomponent create(FrameSettingsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new OnboardingPinInjector(fragment);
            }
        }

        /**
         * Injects a DelayFragment with main, app and lock preferences after its Android injector.
         */
        public final class OnboardingNotificationInjector implements DelayFragmentSubcomponent {
            public OnboardingNotificationInjector(DelayFragment fragment) {}

            @Override
            public void inject(DelayFragment fragment) {
                injectNotification(fragment);
            }

            public final DelayFragment injectNotification(DelayFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getDispatchingAndroidInjector(ActivityComponent.this));
                DelayFragmentInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.getMainPrefsProvider(AppComponent.this).get());
                DelayFragmentInjector.injectAppPrefs(fragment, (AppPrefs) AppComponent.getAppPrefsProvider(AppComponent.this).get());
                DelayFragmentInjector.injectLockPrefs(fragment, (LockPrefs) AppComponent.getLockPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Factory for the DelayFragment injector, rejecting null before construction.
         */
        public final class OnboardingNotificationInjectorBuilder implements DelayFragmentSubcomponent.Factory {
            public OnboardingNotificationInjectorBuilder() {}

            @Override
            public DelayFragmentSubcomponent create(DelayFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new OnboardingNotificationInjector(fragment);
            }
        }

        /**
         * Injects a WelcomeFragment with main, app and lock preferences, the same set the
         * DelayFragment receives but through WelcomeFragmentInjector's setters.
         */
        public final class OnboardingWelcomeInjector implements WelcomeFragmentSubcomponent {
            public OnboardingWelcomeInjector(WelcomeFragment fragment) {}

            @Override
            public void inject(WelcomeFragment fragment) {
                injectWelcomeFragment(fragment);
            }

            public final WelcomeFragment injectWelcomeFragment(WelcomeFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getDispatchingAndroidInjector(ActivityComponent.this));
                WelcomeFragmentInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.getMainPrefsProvider(AppComponent.this).get());
                WelcomeFragmentInjector.injectAppPrefs(fragment, (AppPrefs) AppComponent.getAppPrefsProvider(AppComponent.this).get());
                WelcomeFragmentInjector.injectLockPrefs(fragment, (LockPrefs) AppComponent.getLockPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Factory for the WelcomeFragment injector; a null fragment throws NullPointerException.
         */
        public final class OnboardingWelcomeInjectorBuilder implements WelcomeFragmentSubcomponent.Factory {
            public OnboardingWelcomeInjectorBuilder() {}

            @Override
            public WelcomeFragmentSubcomponent create(WelcomeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new OnboardingWelcomeInjector(fragment);
            }
        }

        /**
         * Injects a GeneralFragment with main, app, lock and misc preferences plus the
         * notification helper.
         */
        public final class GeneralFragmentInjector implements GeneralFragmentSubcomponent {
            public GeneralFragmentInjector(GeneralFragment fragment) {}

            @Override
            public void inject(GeneralFragment fragment) {
                injectGeneralFragment(fragment);
            }

            public final GeneralFragment injectGeneralFragment(GeneralFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getDispatchingAndroidInjector(ActivityComponent.this));
                GeneralFragmentAccessor.injectMainPrefs(fragment, (MainPrefs) AppComponent.getMainPrefsProvider(AppComponent.this).get());
                GeneralFragmentAccessor.injectAppPrefs(fragment, (AppPrefs) AppComponent.getAppPrefsProvider(AppComponent.this).get());
                GeneralFragmentAccessor.injectLockPrefs(fragment, (LockPrefs) AppComponent.getLockPrefsProvider(AppComponent.this).get());
                // The notification helper comes from a direct accessor, while the four preference
                // stores around it come from provider get() calls.
                GeneralFragmentAccessor.injectNotificationHelper(fragment, AppComponent.getNotificationHelper(AppComponent.this));
                GeneralFragmentAccessor.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Factory for the GeneralFragment injector, producing a new injector per fragment.
         */
        public final class GeneralFragmentInjectorBuilder implements GeneralFragmentSubcomponent.Factory {
            public GeneralFragmentInjectorBuilder() {}

            @Override
            public GeneralFragmentSubcomponent create(GeneralFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GeneralFragmentInjector(fragment);
            }
        }

        /**
         * Injects a NotificationFragment: the base switch fragment fields first, then its own
         * notification helper field.
         */
        public final class NotificationFragmentInjector implements NotificationFragmentSubcomponent {
            public NotificationFragmentInjector(NotificationFragment fragment) {}

            @Override
            public void inject(NotificationFragment fragment) {
                injectNotificationFragment(fragment);
            }

            public final NotificationFragment injectNotificationFragment(NotificationFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getDispatchingAndroidInjector(ActivityComponent.this));
                BaseSwitchFragmentFields.injectViewModelFactory(fragment, AppComponent.getViewModelFactory(AppComponent.this));
                BaseSwitchFragmentFields.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
                BaseSwitchFragmentFields.injectMainPrefs(fragment, (MainPrefs) AppComponent.getMainPrefsProvider(AppComponent.this).get());
                BaseSwitchFragmentFields.injectLockPrefs(fragment, (LockPrefs) AppComponent.getLockPrefsProvider(AppComponent.this).get());
                // Set through NotificationFragmentFields, not BaseSwitchFragmentFields, because
                // this field belongs to the NotificationFragment type rather than to the shared
                // base.
                NotificationFragmentFields.injectNotificationHelper(fragment, AppComponent.getNotificationHelper(AppComponent.this));
                return fragment;
            }
        }

        /**
         * Factory for the NotificationFragment injector; create checks for null and returns a
         * fresh instance.
         */
        public final class NotificationFragmentInjectorBuilder implements NotificationFragmentSubcomponent.Factory {
            public NotificationFragmentInjectorBuilder() {}

            @Override
            public NotificationFragmentSubcomponent create(NotificationFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new NotificationFragmentInjector(fragment);
            }
        }

        /**
         * Injects a DarkModeFragment with only the base switch fragment fields; it adds no fields
         * of its own.
         */
        public final class OnboardingAccessInjector implements DarkModeFragmentSubcomponent {
            public OnboardingAccessInjector(DarkModeFragment fragment) {}

            @Override
            public void inject(DarkModeFragment fragment) {
                injectAccess(fragment);
            }

            public final DarkModeFragment injectAccess(DarkModeFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getDispatchingAndroidInjector(ActivityComponent.this));
                BaseSwitchFragmentFields.injectViewModelFactory(fragment, AppComponent.getViewModelFactory(AppComponent.this));
                BaseSwitchFragmentFields.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
                BaseSwitchFragmentFields.injectMainPrefs(fragment, (MainPrefs) AppComponent.getMainPrefsProvider(AppComponent.this).get());
                BaseSwitchFragmentFields.injectLockPrefs(fragment, (LockPrefs) AppComponent.getLockPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Factory for the DarkModeFragment injector, returning an OnboardingAccessInjector.
         */
        public final class OnboardingAccessInjectorBuilder implements DarkModeFragmentSubcomponent.Factory {
            public OnboardingAccessInjectorBuilder() {}

            @Override
            public DarkModeFragmentSubcomponent create(DarkModeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new OnboardingAccessInjector(fragment);
            }
        }

        /**
         * Injects a FloatButtonFragment with only the base switch fragment fields.
         */
        public final class OnboardingSettingsInjector implements FloatButtonFragmentSubcomponent {
            public OnboardingSettingsInjector(FloatButtonFragment fragment) {}

            @Override
            public void inject(FloatButtonFragment fragment) {
                injectSettings(fragment);
            }

            public final FloatButtonFragment injectSettings(FloatButtonFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getDispatchingAndroidInjector(ActivityComponent.this));
                BaseSwitchFragmentFields.injectViewModelFactory(fragment, AppComponent.getViewModelFactory(AppComponent.this));
                BaseSwitchFragmentFields.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
                BaseSwitchFragmentFields.injectMainPrefs(fragment, (MainPrefs) AppComponent.getMainPrefsProvider(AppComponent.this).get());
                BaseSwitchFragmentFields.injectLockPrefs(fragment, (LockPrefs) AppComponent.getLockPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Despite its name, the object this factory creates is an OnboardingSettingsInjector for a
         * FloatButtonFragment.
         */
        public final class FloatButtonFragmentSubcomponentBuilder implements FloatButtonFragmentSubcomponent.Factory {
            public FloatButtonFragmentSubcomponentBuilder() {}

            @Override
            public FloatButtonFragmentSubcomponent create(FloatButtonFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new OnboardingSettingsInjector(fragment);
            }
        }

        /**
         * Injects a DebugNotificationFragment with main and misc preferences after its Android
         * injector.
         */
        public final class OnboardingLockInjector implements DebugNotificationFragmentSubcomponent {
            public OnboardingLockInjector(DebugNotificationFragment fragment) {}

            @Override
            public void inject(DebugNotificationFragment fragment) {
                injectLock(fragment);
            }

            public final DebugNotificationFragment injectLock(DebugNotificationFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getDispatchingAndroidInjector(ActivityComponent.this));
                DebugNotificationFragmentInjector.injectMainPrefs(fragment, (MainPrefs) AppComponent.getMainPrefsProvider(AppComponent.this).get());
                DebugNotificationFragmentInjector.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Despite its name, this factory serves DebugNotificationFragment and returns an
         * OnboardingLockInjector.
         */
        public final class LockFragmentSubcomponentBuilder implements DebugNotificationFragmentSubcomponent.Factory {
            public LockFragmentSubcomponentBuilder() {}

            @Override
            public DebugNotificationFragmentSubcomponent create(DebugNotificationFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new OnboardingLockInjector(fragment);
            }
        }

        /**
         * Injects an AppIconFragment with only the base switch fragment fields, the same as the
         * dark mode and float button injectors.
         */
        public final class ThemeInjector implements AppIconFragmentSubcomponent {
            public ThemeInjector(AppIconFragment fragment) {}

            @Override
            public void inject(AppIconFragment fragment) {
                injectTheme(fragment);
            }

            public final AppIconFragment injectTheme(AppIconFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getDispatchingAndroidInjector(ActivityComponent.this));
                BaseSwitchFragmentFields.injectViewModelFactory(fragment, AppComponent.getViewModelFactory(AppComponent.this));
                BaseSwitchFragmentFields.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
                BaseSwitchFragmentFields.injectMainPrefs(fragment, (MainPrefs) AppComponent.getMainPrefsProvider(AppComponent.this).get());
                BaseSwitchFragmentFields.injectLockPrefs(fragment, (LockPrefs) AppComponent.getLockPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Factory for the AppIconFragment injector; a null fragment throws before construction.
         */
        public final class ThemeInjectorBuilder implements AppIconFragmentSubcomponent.Factory {
            public ThemeInjectorBuilder() {}

            @Override
            public AppIconFragmentSubcomponent create(AppIconFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ThemeInjector(fragment);
            }
        }

        /**
         * Injects a HomeFragment with more bindings than any other fragment here: three preference
         * stores, view model factory, lazy credentials and notification helper.
         */
        public final class HomeFragmentBindingInjector implements HomeFragmentSubcomponent {
            public HomeFragmentBindingInjector(HomeFragment fragment) {}

            @Override
            public void inject(HomeFragment fragment) {
                injectHomeFragment(fragment);
            }

            public final HomeFragment injectHomeFragment(HomeFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getDispatchingAndroidInjector(ActivityComponent.this));
                HomeFragmentAccessor.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
                HomeFragmentAccessor.injectMainPrefs(fragment, (MainPrefs) AppComponent.getMainPrefsProvider(AppComponent.this).get());
                HomeFragmentAccessor.injectLockPrefs(fragment, (LockPrefs) AppComponent.getLockPrefsProvider(AppComponent.this).get());
                HomeFragmentAccessor.injectViewModelFactory(fragment, AppComponent.getViewModelFactory(AppComponent.this));
                // As in the activity injector, credentials are wrapped in a DoubleCheck lazy, so
                // they are built on the fragment's first get() and cached for its later calls.
                HomeFragmentAccessor.injectCredentials(fragment, DoubleCheck.lazy(AppComponent.getCredentialsProvider(AppComponent.this)));
                HomeFragmentAccessor.injectNotificationHelper(fragment, AppComponent.getNotificationHelper(AppComponent.this));
                return fragment;
            }
        }

        /**
         * Factory for the HomeFragment injector; each create call yields a new
         * HomeFragmentBindingInjector.
         */
        public final class HomeFragmentBindingInjectorBuilder implements HomeFragmentSubcomponent.Factory {
            public HomeFragmentBindingInjectorBuilder() {}

            @Override
            public HomeFragmentSubcomponent create(HomeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HomeFragmentBindingInjector(fragment);
            }
        }
    }

    /**
     * Each create call builds a new ActivityComponent, so every onboarding activity instance gets
     * its own set of fragment factory providers.
     */
    public final class OnboardingSubcomponentBuilder implements OnboardingActivityComponent.SubcomponentBuilder {
        public OnboardingSubcomponentBuilder() {}

        @Override
        public OnboardingActivityComponent create(OnboardingActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ActivityComponent(activity);
        }
    }

    /**
     * Subcomponent for the main activity, holding providers of factories for the fragments and
     * dialog it can host; each factory turns one fragment into its injector.
     */
    public final class MainActivityComponentImpl implements MainActivityComponent {
        /**
         * The backup, lock, dialog and record factories appear here but not among
         * ActivityComponent's fields, so those targets are reached through this subcomponent's
         * fields.
         */
        public Provider<BackupFragmentSubcomponent.Factory> backupFragmentFactoryProvider;
        public Provider<LockFragmentSubcomponent.Factory> lockFragmentFactoryProvider;
        public Provider<DialogSubcomponent.Factory> dialogFactoryProvider;
        public Provider<RecordFragmentSubcomponent.Factory> recordFragmentFactoryProvider;
        public Provider<HomeFragmentSubcomponent.Factory> homeFragmentFactoryProvider;
        public Provider<AppIconFragmentSubcomponent.Factory> appIconFragmentFactoryProvider;
        public Provider<DebugNotificationFragmentSubcomponent.Factory> debugNotificationFragmentFactoryProvider;
        public Provider<FloatButtonFragmentSubcomponent.Factory> floatButtonFragmentFactoryProvider;
        public Provider<DarkModeFragmentSubcomponent.Factory> darkModeFragmentFactoryProvider;
        public Provider<NotificationFragmentSubcomponent.Factory> notificationFragmentFactoryProvider;
        public Provider<GeneralFragmentSubcomponent.Factory> generalFragmentFactoryProvider;
        public Provider<WelcomeFragmentSubcomponent.Factory> welcomeFragmentFactoryProvider;
        public Provider<DelayFragmentSubcomponent.Factory> delayFragmentFactoryProvider;
        public Provider<FrameSettingsFragmentSubcomponent.Factory> frameSettingsFragmentFactoryProvider;
    }
}
