/*
 * Builds the app's dependency graph with Dagger. The root component holds the application, its
 * module and a set of providers. Nested factories turn one service or activity instance into its
 * subcomponent. Inside the sub-screen activity subcomponent, one implementation and one factory
 * per settings fragment fill that fragment's injected fields. A factory's create only null-checks
 * the instance and constructs the implementation; the real work runs when inject is called, which
 * hands the fragment the activity's dispatching injector and then pulls preference stores and
 * models from the root. Every nested class is an inner class, so it is created from an existing
 * enclosing instance and reaches that instance through the qualified this references.
 */
package app.di;

import app.onboarding.HelloFragment_MembersInjector;
import app.pro.ProStatusModel;
import app.service.model.ServiceModel;
import app.settings.SettingsRepository;
import app.settings.fragment.AppsFragment;
import app.settings.fragment.AppsFragment_MembersInjector;
import app.settings.fragment.BaseSettingsFragment_MembersInjector;
import app.settings.fragment.CallFragment;
import app.settings.fragment.CallFragment_MembersInjector;
import app.settings.fragment.CameraFragment;
import app.settings.fragment.DelayFragment;
import app.settings.fragment.DelayFragment_MembersInjector;
import app.settings.fragment.GeneralFragment;
import app.settings.fragment.GeneralFragment_MembersInjector;
import app.settings.fragment.LockModesFragment_MembersInjector;
import app.settings.fragment.PanelFragment;
import app.settings.fragment.PanelFragment_MembersInjector;
import app.settings.fragment.PinFragment;
import app.settings.fragment.PinFragment_MembersInjector;
import app.settings.fragment.PlaybackFragment;
import app.settings.fragment.PlaybackFragment_MembersInjector;
import app.settings.fragment.SwitchFragment;
import app.settings.fragment.SwitchFragment_MembersInjector;
import app.settings.fragment.TouchFragment;
import app.settings.fragment.TouchFragment_MembersInjector;
import app.settings.fragment.TrainingFragment;
import app.settings.fragment.TransparencyFragment;
import app.settings.fragment.UnlockFragment_MembersInjector;
import app.settings.fragment.VoiceFragment;
import app.settings.fragment.VoiceFragment_MembersInjector;
import app.settings.fragment.VolumeFragment;
import app.base.prefs.LockPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;
import app.settings.prefs.SettingsPrefs;
import com.melmerix.odaru.voicetouchlock.LaunchActivity;
import com.melmerix.odaru.voicetouchlock.LockApp;
import com.melmerix.odaru.voicetouchlock.lock.MainService;
import com.melmerix.odaru.voicetouchlock.money.ui.ManualRestoreActivity;
import com.melmerix.odaru.voicetouchlock.money.ui.TariffsActivity;
import com.melmerix.odaru.voicetouchlock.onboarding.HelloFragment;
import com.melmerix.odaru.voicetouchlock.settings.apps.SelectAppsActivity;
import com.melmerix.odaru.voicetouchlock.settings.fragment.LockModesFragment;
import com.melmerix.odaru.voicetouchlock.settings.fragment.UnlockFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Root implementation of AppComponent. Its nested factories build the service and activity
 * subcomponents, and the fragment implementations deeper down call back into this instance through
 * DaggerAppComponent.this to fetch preference providers, the view model factory and the pro status
 * model.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Providers for app-wide objects. They are public and not final, so unlike application and
     * appModule the language allows them to be assigned after the component object exists.
     */
    public Provider<ServiceModel> serviceModelProvider;
    public Provider<SettingsRepository> settingsRepositoryProvider;
    public Provider<SettingsPrefs> settingsPrefsProvider;
    /**
     * One provider per activity kind, each yielding the factory whose create turns a single
     * activity instance into that activity's subcomponent.
     */
    public Provider<LaunchActivitySubcomponent.Factory> launchActivitySubcomponentFactoryProvider;
    public Provider<OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;
    public Provider<SubScreenActivitySubcomponent.Factory> subScreenActivitySubcomponentFactoryProvider;
    public Provider<CredentialsActivitySubcomponent.Factory> credentialsActivitySubcomponentFactoryProvider;
    public Provider<SelectAppsActivitySubcomponent.Factory> selectAppsActivitySubcomponentFactoryProvider;
    public Provider<ManualRestoreActivitySubcomponent.Factory> manualRestoreActivitySubcomponentFactoryProvider;
    /**
     * Final, so it is fixed for the component's lifetime, and every nested class that reaches the
     * root through DaggerAppComponent.this sees the same application and module.
     */
    public final LockApp application;
    public final AppModule appModule;

    /**
     * Inner, not static, so each factory keeps a reference to the one DaggerAppComponent that
     * created it, and the subcomponent it builds belongs to that component's graph.
     */
    public final class MainServiceSubcomponentFactory implements MainServiceSubcomponent.Factory {
        /**
         * No fields of its own; the factory carries nothing but its link to the enclosing
         * component, so every instance of it behaves the same way.
         */
        public MainServiceSubcomponentFactory() {}

        /**
         * Builds the service-level subcomponent for one MainService instance; no injection happens
         * here, only construction.
         */
        @Override
        public MainServiceSubcomponent create(MainService service) {
            // Dagger's Preconditions.checkNotNull throws NullPointerException on null, so a
            // missing service fails at creation rather than later when injection runs.
            Preconditions.checkNotNull(service);
            // A new subcomponent on every call; calling create twice with the same service yields
            // two separate objects, since nothing is cached.
            return new MainServiceSubcomponentImpl(service);
        }
    }

    /**
     * Factory for the ManualRestoreActivity subcomponent. Like the service factory, it validates
     * the activity and constructs the implementation, leaving all field injection to that
     * implementation.
     */
    public final class ManualRestoreActivitySubcomponentFactory implements ManualRestoreActivitySubcomponent.Factory {
        public ManualRestoreActivitySubcomponentFactory() {}

        @Override
        public ManualRestoreActivitySubcomponent create(ManualRestoreActivity activity) {
            // Null check before construction, so create never returns a subcomponent for a null
            // activity.
            Preconditions.checkNotNull(activity);
            return new ManualRestoreActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Factory for the TariffsActivity subcomponent; stateless apart from its outer reference, so
     * any number of these for one component are interchangeable.
     */
    public final class TariffsActivitySubcomponentFactory implements TariffsActivitySubcomponent.Factory {
        public TariffsActivitySubcomponentFactory() {}

        @Override
        public TariffsActivitySubcomponent create(TariffsActivity activity) {
            // Fails fast on a null activity, with the same NullPointerException behaviour as the
            // other factories.
            Preconditions.checkNotNull(activity);
            return new TariffsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Factory for the SelectAppsActivity subcomponent, following the same check-then-construct
     * pattern.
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
     * Factory for the LaunchActivity subcomponent, following the same check-then-construct
     * pattern.
     */
    public final class LaunchActivitySubcomponentFactory implements LaunchActivitySubcomponent.Factory {
        public LaunchActivitySubcomponentFactory() {}

        @Override
        public LaunchActivitySubcomponent create(LaunchActivity activity) {
            Preconditions.checkNotNull(activity);
            // Nothing is cached, so an activity that the system recreates gets a fresh
            // subcomponent each time create runs for it.
            return new LaunchActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Activity-level subcomponent that owns the settings fragment implementations and factories
     * below. Every fragment injected here receives this subcomponent's dispatching injector, so
     * each fragment's children are injected through this activity's bindings rather than directly
     * through the root.
     */
    public final class SubScreenActivitySubcomponentImpl implements SubScreenActivitySubcomponent {
        /**
         * Providers for the per-fragment factories. Each yields a factory whose create builds the
         * subcomponent for one fragment instance of that kind.
         */
        public Provider<PlaybackFragmentSubcomponent.Factory> playbackFragmentSubcomponentFactoryProvider;
        public Provider<AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;
        public Provider<TimerFragmentSubcomponent.Factory> timerFragmentSubcomponentFactoryProvider;
        public Provider<NotificationFragmentSubcomponent.Factory> notificationFragmentSubcomponentFactoryProvider;
        public Provider<LanguageFragmentSubcomponent.Factory> languageFragmentSubcomponentFactoryProvider;
        public Provider<GestureFragmentSubcomponent.Factory> gestureFragmentSubcomponentFactoryProvider;
        public Provider<ShortcutFragmentSubcomponent.Factory> shortcutFragmentSubcomponentFactoryProvider;
        public Provider<ScheduleFragmentSubcomponent.Factory> scheduleFragmentSubcomponentFactoryProvider;
        public Provider<LockModesFragmentSubcomponent.Factory> lockModesFragmentSubcomponentFactoryProvider;

        /**
         * Fills PlaybackFragment's fields. Like every fragment implementation here, it is an inner
         * class of the activity subcomponent, which in turn is inside the root, so both outer
         * instances are reachable from inject.
         */
        public final class PlaybackFragmentSubcomponentImpl implements PlaybackFragmentSubcomponent {
            /**
             * The argument is ignored: the fragment is passed again to inject, so the subcomponent
             * keeps no reference to the fragment it was created for.
             */
            public PlaybackFragmentSubcomponentImpl(PlaybackFragment fragment) {}

            /**
             * Entry point called through the subcomponent interface; delegates to
             * injectPlaybackFragment and drops its return value.
             */
            @Override
            public void inject(PlaybackFragment fragment) {
                injectPlaybackFragment(fragment);
            }

            /**
             * Sets every injected field and returns the same instance, so a caller can inject and
             * keep using the result in one expression.
             */
            public final PlaybackFragment injectPlaybackFragment(PlaybackFragment fragment) {
                // First step for every fragment in this subcomponent: DaggerFragment's
                // AndroidInjector field gets the dispatching injector from the enclosing activity
                // subcomponent, reached with SubScreenActivitySubcomponentImpl.this, and
                // DaggerFragment later uses it to inject its own child fragments.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.getDispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                // get() runs on every injection, so whether two fragments receive the same
                // MainPrefs object is decided by the root component's provider, not by this code.
                PlaybackFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
                PlaybackFragment_MembersInjector.injectSettingsPrefs(fragment, (SettingsPrefs) DaggerAppComponent.getSettingsPrefsProvider(DaggerAppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Fills DelayFragment's fields; it is the only fragment in this subcomponent given
         * MainPrefs, LockPrefs and MiscPrefs together.
         */
        public final class DelayFragmentSubcomponentImpl implements DelayFragmentSubcomponent {
            public DelayFragmentSubcomponentImpl(DelayFragment fragment) {}

            @Override
            public void inject(DelayFragment fragment) {
                injectDelayFragment(fragment);
            }

            /**
             * Same dispatching injector first, then the three preference stores, each fetched
             * through its own root provider accessor with DaggerAppComponent.this.
             */
            public final DelayFragment injectDelayFragment(DelayFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.getDispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                DelayFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
                DelayFragment_MembersInjector.injectLockPrefs(fragment, (LockPrefs) DaggerAppComponent.getLockPrefsProvider(DaggerAppComponent.this).get());
                DelayFragment_MembersInjector.injectMiscPrefs(fragment, (MiscPrefs) DaggerAppComponent.getMiscPrefsProvider(DaggerAppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Factory for PlaybackFragment; holds no state and creates a new implementation per call.
         */
        public final class PlaybackFragmentSubcomponentFactory implements PlaybackFragmentSubcomponent.Factory {
            public PlaybackFragmentSubcomponentFactory() {}

            @Override
            public PlaybackFragmentSubcomponent create(PlaybackFragment fragment) {
                // The implementation's constructor discards the fragment, so this check is what
                // catches a null fragment at creation time instead of at the first field write
                // inside inject.
                Preconditions.checkNotNull(fragment);
                return new PlaybackFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Fills GeneralFragment's fields: two preference stores from the base settings fragment
         * plus a view model factory and the pro status model.
         */
        public final class GeneralFragmentSubcomponentImpl implements GeneralFragmentSubcomponent {
            public GeneralFragmentSubcomponentImpl(GeneralFragment fragment) {}

            @Override
            public void inject(GeneralFragment fragment) {
                injectGeneralFragment(fragment);
            }

            /**
             * Fields declared on the base class are set first through
             * BaseSettingsFragment_MembersInjector, then GeneralFragment's own through
             * GeneralFragment_MembersInjector; in Dagger's scheme each members injector covers the
             * fields its own class declares.
             */
            public final GeneralFragment injectGeneralFragment(GeneralFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.getDispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                BaseSettingsFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
                BaseSettingsFragment_MembersInjector.injectSettingsPrefs(fragment, (SettingsPrefs) DaggerAppComponent.getSettingsPrefsProvider(DaggerAppComponent.this).get());
                // Unlike the preference stores, these two come from methods on the root component
                // instead of a provider's get(); each injection calls them again.
                GeneralFragment_MembersInjector.injectViewModelFactory(fragment, DaggerAppComponent.getViewModelFactory(DaggerAppComponent.this));
                GeneralFragment_MembersInjector.injectProStatusModel(fragment, DaggerAppComponent.getProStatusModel(DaggerAppComponent.this));
                return fragment;
            }
        }

        /**
         * Factory for GeneralFragment; rejects null, then constructs the implementation.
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
         * Fills PanelFragment's fields: main and misc preferences only, no SettingsPrefs.
         */
        public final class PanelFragmentSubcomponentImpl implements PanelFragmentSubcomponent {
            public PanelFragmentSubcomponentImpl(PanelFragment fragment) {}

            @Override
            public void inject(PanelFragment fragment) {
                injectPanelFragment(fragment);
            }

            /**
             * Dispatching injector first, then the two stores through PanelFragment's own members
             * injector.
             */
            public final PanelFragment injectPanelFragment(PanelFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.getDispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                PanelFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
                PanelFragment_MembersInjector.injectMiscPrefs(fragment, (MiscPrefs) DaggerAppComponent.getMiscPrefsProvider(DaggerAppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Factory for PanelFragment, same check-then-construct pattern.
         */
        public final class PanelFragmentSubcomponentFactory implements PanelFragmentSubcomponent.Factory {
            public PanelFragmentSubcomponentFactory() {}

            @Override
            public PanelFragmentSubcomponent create(PanelFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new PanelFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Fills VoiceFragment's fields with SettingsPrefs and MainPrefs, written in that order,
         * the reverse of PlaybackFragment.
         */
        public final class VoiceFragmentSubcomponentImpl implements VoiceFragmentSubcomponent {
            public VoiceFragmentSubcomponentImpl(VoiceFragment fragment) {}

            @Override
            public void inject(VoiceFragment fragment) {
                injectVoiceFragment(fragment);
            }

            /**
             * Both stores are set through VoiceFragment_MembersInjector, so the fields live on
             * VoiceFragment itself.
             */
            public final VoiceFragment injectVoiceFragment(VoiceFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.getDispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                VoiceFragment_MembersInjector.injectSettingsPrefs(fragment, (SettingsPrefs) DaggerAppComponent.getSettingsPrefsProvider(DaggerAppComponent.this).get());
                VoiceFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Factory for VoiceFragment.
         */
        public final class VoiceFragmentSubcomponentFactory implements VoiceFragmentSubcomponent.Factory {
            public VoiceFragmentSubcomponentFactory() {}

            @Override
            public VoiceFragmentSubcomponent create(VoiceFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new VoiceFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Fills TouchFragment's fields with MainPrefs and SettingsPrefs through its own members
         * injector.
         */
        public final class TouchFragmentSubcomponentImpl implements TouchFragmentSubcomponent {
            public TouchFragmentSubcomponentImpl(TouchFragment fragment) {}

            @Override
            public void inject(TouchFragment fragment) {
                injectTouchFragment(fragment);
            }

            /**
             * Same sequence as PlaybackFragment: dispatching injector, main prefs, settings prefs.
             */
            public final TouchFragment injectTouchFragment(TouchFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.getDispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                TouchFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
                TouchFragment_MembersInjector.injectSettingsPrefs(fragment, (SettingsPrefs) DaggerAppComponent.getSettingsPrefsProvider(DaggerAppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Factory for TouchFragment.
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
         * Fills PinFragment's fields; it receives only LockPrefs besides the dispatching injector,
         * so PinFragment has no injected main or settings preferences.
         */
        public final class PinFragmentSubcomponentImpl implements PinFragmentSubcomponent {
            public PinFragmentSubcomponentImpl(PinFragment fragment) {}

            @Override
            public void inject(PinFragment fragment) {
                injectPinFragment(fragment);
            }

            /**
             * The lock store comes from the root's lock preference provider, the same one
             * DelayFragment draws from.
             */
            public final PinFragment injectPinFragment(PinFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.getDispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                PinFragment_MembersInjector.injectLockPrefs(fragment, (LockPrefs) DaggerAppComponent.getLockPrefsProvider(DaggerAppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Factory for PinFragment.
         */
        public final class PinFragmentSubcomponentFactory implements PinFragmentSubcomponent.Factory {
            public PinFragmentSubcomponentFactory() {}

            @Override
            public PinFragmentSubcomponent create(PinFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new PinFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Fills CallFragment's fields; only MainPrefs is injected besides the dispatching
         * injector.
         */
        public final class CallFragmentSubcomponentImpl implements CallFragmentSubcomponent {
            public CallFragmentSubcomponentImpl(CallFragment fragment) {}

            @Override
            public void inject(CallFragment fragment) {
                injectCallFragment(fragment);
            }

            /**
             * A single store through CallFragment_MembersInjector; adding another injected field
             * to CallFragment would need a matching call here.
             */
            public final CallFragment injectCallFragment(CallFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.getDispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                CallFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Factory for CallFragment.
         */
        public final class CallFragmentSubcomponentFactory implements CallFragmentSubcomponent.Factory {
            public CallFragmentSubcomponentFactory() {}

            @Override
            public CallFragmentSubcomponent create(CallFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CallFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Fills UnlockFragment's fields with SettingsPrefs then MainPrefs, the same order
         * VoiceFragment uses.
         */
        public final class UnlockFragmentSubcomponentImpl implements UnlockFragmentSubcomponent {
            public UnlockFragmentSubcomponentImpl(UnlockFragment fragment) {}

            @Override
            public void inject(UnlockFragment fragment) {
                injectUnlockFragment(fragment);
            }

            /**
             * Dispatching injector first, then the two stores through UnlockFragment's own members
             * injector.
             */
            public final UnlockFragment injectUnlockFragment(UnlockFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.getDispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                UnlockFragment_MembersInjector.injectSettingsPrefs(fragment, (SettingsPrefs) DaggerAppComponent.getSettingsPrefsProvider(DaggerAppComponent.this).get());
                UnlockFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Factory for UnlockFragment.
         */
        public final class UnlockFragmentSubcomponentFactory implements UnlockFragmentSubcomponent.Factory {
            public UnlockFragmentSubcomponentFactory() {}

            @Override
            public UnlockFragmentSubcomponent create(UnlockFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new UnlockFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Fills CameraFragment's fields entirely through the base settings fragment's injector; no
         * CameraFragment-specific members injector is called, so only base-class fields are set.
         */
        public final class CameraFragmentSubcomponentImpl implements CameraFragmentSubcomponent {
            public CameraFragmentSubcomponentImpl(CameraFragment fragment) {}

            @Override
            public void inject(CameraFragment fragment) {
                injectCameraFragment(fragment);
            }

            /**
             * Main and settings preferences, fetched the same way as for GeneralFragment but
             * without the view model factory or pro status model.
             */
            public final CameraFragment injectCameraFragment(CameraFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.getDispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                BaseSettingsFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
                BaseSettingsFragment_MembersInjector.injectSettingsPrefs(fragment, (SettingsPrefs) DaggerAppComponent.getSettingsPrefsProvider(DaggerAppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Factory for CameraFragment.
         */
        public final class CameraFragmentSubcomponentFactory implements CameraFragmentSubcomponent.Factory {
            public CameraFragmentSubcomponentFactory() {}

            @Override
            public CameraFragmentSubcomponent create(CameraFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CameraFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Fills TransparencyFragment's fields exactly like CameraFragment: base-class preferences
         * only.
         */
        public final class TransparencyFragmentSubcomponentImpl implements TransparencyFragmentSubcomponent {
            public TransparencyFragmentSubcomponentImpl(TransparencyFragment fragment) {}

            @Override
            public void inject(TransparencyFragment fragment) {
                injectTransparencyFragment(fragment);
            }

            /**
             * A field added to TransparencyFragment itself would need its own members injector
             * call here, since only the base injector runs.
             */
            public final TransparencyFragment injectTransparencyFragment(TransparencyFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.getDispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                BaseSettingsFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
                BaseSettingsFragment_MembersInjector.injectSettingsPrefs(fragment, (SettingsPrefs) DaggerAppComponent.getSettingsPrefsProvider(DaggerAppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Factory for TransparencyFragment.
         */
        public final class TransparencyFragmentSubcomponentFactory implements TransparencyFragmentSubcomponent.Factory {
            public TransparencyFragmentSubcomponentFactory() {}

            @Override
            public TransparencyFragmentSubcomponent create(TransparencyFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new TransparencyFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Fills AppsFragment's fields; only MainPrefs is injected besides the dispatching
         * injector.
         */
        public final class AppsFragmentSubcomponentImpl implements AppsFragmentSubcomponent {
            public AppsFragmentSubcomponentImpl(AppsFragment fragment) {}

            @Override
            public void inject(AppsFragment fragment) {
                injectAppsFragment(fragment);
            }

            /**
             * Single store through AppsFragment_MembersInjector.
             */
            public final AppsFragment injectAppsFragment(AppsFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.getDispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                AppsFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Factory for AppsFragment.
         */
        public final class AppsFragmentSubcomponentFactory implements AppsFragmentSubcomponent.Factory {
            public AppsFragmentSubcomponentFactory() {}

            @Override
            public AppsFragmentSubcomponent create(AppsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AppsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Fills TrainingFragment's fields entirely through SwitchFragment_MembersInjector, so the
         * fields it receives are those SwitchFragment declares: main prefs, misc prefs and the pro
         * status model.
         */
        public final class TrainingFragmentSubcomponentImpl implements TrainingFragmentSubcomponent {
            public TrainingFragmentSubcomponentImpl(TrainingFragment fragment) {}

            @Override
            public void inject(TrainingFragment fragment) {
                injectTrainingFragment(fragment);
            }

            /**
             * The pro status model comes from a root method rather than a provider, so each
             * injection fetches it anew from the root.
             */
            public final TrainingFragment injectTrainingFragment(TrainingFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.getDispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                SwitchFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
                SwitchFragment_MembersInjector.injectMiscPrefs(fragment, (MiscPrefs) DaggerAppComponent.getMiscPrefsProvider(DaggerAppComponent.this).get());
                SwitchFragment_MembersInjector.injectProStatusModel(fragment, DaggerAppComponent.getProStatusModel(DaggerAppComponent.this));
                return fragment;
            }
        }

        /**
         * Factory for TrainingFragment.
         */
        public final class TrainingFragmentSubcomponentFactory implements TrainingFragmentSubcomponent.Factory {
            public TrainingFragmentSubcomponentFactory() {}

            @Override
            public TrainingFragmentSubcomponent create(TrainingFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new TrainingFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Fills VolumeFragment's fields with the same three SwitchFragment calls as
         * TrainingFragment.
         */
        public final class VolumeFragmentSubcomponentImpl implements VolumeFragmentSubcomponent {
            public VolumeFragmentSubcomponentImpl(VolumeFragment fragment) {}

            @Override
            public void inject(VolumeFragment fragment) {
                injectVolumeFragment(fragment);
            }

            /**
             * Dispatching injector, then main prefs, misc prefs and pro status through the
             * SwitchFragment injector.
             */
            public final VolumeFragment injectVolumeFragment(VolumeFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.getDispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                SwitchFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
                SwitchFragment_MembersInjector.injectMiscPrefs(fragment, (MiscPrefs) DaggerAppComponent.getMiscPrefsProvider(DaggerAppComponent.this).get());
                SwitchFragment_MembersInjector.injectProStatusModel(fragment, DaggerAppComponent.getProStatusModel(DaggerAppComponent.this));
                return fragment;
            }
        }

        /**
         * Factory for VolumeFragment.
         */
        public final class VolumeFragmentSubcomponentFactory implements VolumeFragmentSubcomponent.Factory {
            public VolumeFragmentSubcomponentFactory() {}

            @Override
            public VolumeFragmentSubcomponent create(VolumeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new VolumeFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Fills SwitchFragment itself; TrainingFragment and VolumeFragment use the same three
         * injector calls.
         */
        public final class SwitchFragmentSubcomponentImpl implements SwitchFragmentSubcomponent {
            public SwitchFragmentSubcomponentImpl(SwitchFragment fragment) {}

            @Override
            public void inject(SwitchFragment fragment) {
                injectSwitchFragment(fragment);
            }

            /**
             * A change to SwitchFragment's injected fields would have to be reflected in this
             * method and in the Training and Volume methods above.
             */
            public final SwitchFragment injectSwitchFragment(SwitchFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.getDispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                SwitchFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
                SwitchFragment_MembersInjector.injectMiscPrefs(fragment, (MiscPrefs) DaggerAppComponent.getMiscPrefsProvider(DaggerAppComponent.this).get());
                SwitchFragment_MembersInjector.injectProStatusModel(fragment, DaggerAppComponent.getProStatusModel(DaggerAppComponent.this));
                return fragment;
            }
        }

        /**
         * Factory for SwitchFragment.
         */
        public final class SwitchFragmentSubcomponentFactory implements SwitchFragmentSubcomponent.Factory {
            public SwitchFragmentSubcomponentFactory() {}

            @Override
            public SwitchFragmentSubcomponent create(SwitchFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SwitchFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Fills LockModesFragment with the same three values as the switch fragments, but through
         * LockModesFragment's own members injector.
         */
        public final class LockModesFragmentSubcomponentImpl implements LockModesFragmentSubcomponent {
            public LockModesFragmentSubcomponentImpl(LockModesFragment fragment) {}

            @Override
            public void inject(LockModesFragment fragment) {
                injectLockModesFragment(fragment);
            }

            /**
             * Main prefs, misc prefs and pro status model, fetched from the root after the
             * dispatching injector is set.
             */
            public final LockModesFragment injectLockModesFragment(LockModesFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.getDispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                LockModesFragment_MembersInjector.injectMainPrefs(fragment, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
                LockModesFragment_MembersInjector.injectMiscPrefs(fragment, (MiscPrefs) DaggerAppComponent.getMiscPrefsProvider(DaggerAppComponent.this).get());
                LockModesFragment_MembersInjector.injectProStatusModel(fragment, DaggerAppComponent.getProStatusModel(DaggerAppComponent.this));
                return fragment;
            }
        }

        /**
         * Factory for LockModesFragment.
         */
        public final class LockModesFragmentSubcomponentFactory implements LockModesFragmentSubcomponent.Factory {
            public LockModesFragmentSubcomponentFactory() {}

            @Override
            public LockModesFragmentSubcomponent create(LockModesFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new LockModesFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Fills HelloFragment's fields; only SettingsPrefs is injected besides the dispatching
         * injector.
         */
        public final class HelloFragmentSubcomponentImpl implements HelloFragmentSubcomponent {
            public HelloFragmentSubcomponentImpl(HelloFragment fragment) {}

            @Override
            public void inject(HelloFragment fragment) {
                injectHelloFragment(fragment);
            }

            /**
             * Because this runs inside the sub-screen activity subcomponent, the dispatching
             * injector handed to HelloFragment is the one this activity provides.
             */
            public final HelloFragment injectHelloFragment(HelloFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SubScreenActivitySubcomponentImpl.getDispatchingAndroidInjector(SubScreenActivitySubcomponentImpl.this));
                HelloFragment_MembersInjector.injectSettingsPrefs(fragment, (SettingsPrefs) DaggerAppComponent.getSettingsPrefsProvider(DaggerAppComponent.this).get());
                return fragment;
            }
        }

        /**
         * Factory for HelloFragment; rejects null and builds a new implementation per call.
         */
        public final class HelloFragmentSubcomponentFactory implements HelloFragmentSubcomponent.Factory {
            public HelloFragmentSubcomponentFactory() {}

            @Override
            public HelloFragmentSubcomponent create(HelloFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new HelloFragmentSubcomponentImpl(fragment);
            }
        }
    }
}
