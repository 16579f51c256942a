package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.melmerix.odaru.voicetouchlock.LaunchActivity;
import com.melmerix.odaru.voicetouchlock.LockApp;
import com.melmerix.odaru.voicetouchlock.lock.CredentialsActivity;
import com.melmerix.odaru.voicetouchlock.lock.MainService;
import com.melmerix.odaru.voicetouchlock.lock.PinningActivity;
import com.melmerix.odaru.voicetouchlock.money.ui.ManualRestoreActivity;
import com.melmerix.odaru.voicetouchlock.money.ui.TariffsActivity;
import com.melmerix.odaru.voicetouchlock.onboarding.OnboardingActivity;
import com.melmerix.odaru.voicetouchlock.services.AccService;
import com.melmerix.odaru.voicetouchlock.settings.GrantAccActivity;
import com.melmerix.odaru.voicetouchlock.settings.MainActivity;
import com.melmerix.odaru.voicetouchlock.settings.ReportBugActivity;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;
import com.melmerix.odaru.voicetouchlock.settings.apps.AppsService;
import com.melmerix.odaru.voicetouchlock.settings.apps.SelectAppsActivity;
import com.melmerix.odaru.voicetouchlock.settings.language.LanguageActivity;
import com.google.common.collect.ImmutableMap;

import app.base.BaseActivity;
import app.BaseActivity_MembersInjector;
import app.helper.ContextHelper;
import app.helper.ResourceHelper;
import app.helper.SettingsHelper;
import app.lock.CredentialsActivity_MembersInjector;
import app.lock.LockController;
import app.lock.MainService_MembersInjector;
import app.money.MoneyViewModel;
import app.money.MoneyViewModel_Factory;
import app.money.api.MoneyApi;
import app.money.repository.PurchaseRepository;
import app.money.source.LocalPurchaseSource;
import app.money.source.RemotePurchaseSource;
import app.money.ui.ManualRestoreActivity_MembersInjector;
import app.money.ui.TariffsActivity_MembersInjector;
import app.money.usecase.PurchaseUseCase;
import app.network.api.Api;
import app.network.manager.NetworkManager;
import app.network.repository.NetworkRepository;
import app.services.AccService_MembersInjector;
import app.settings.injectors.SettingsViewModel;
import app.settings.SettingsViewModel_Factory;
import app.settings.apps.AppsService_MembersInjector;
import app.settings.control.ControlManager;
import app.settings.prefs.AppState;
import app.settings.prefs.ConfigPrefs;
import app.base.prefs.LockPrefs;
import app.settings.prefs.PurchasePrefs;
import app.settings.prefs.ServicePrefs;
import app.settings.prefs.SettingsPrefs;
import app.util.DeviceHelper;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

// Dagger component that builds the app's object graph and injects activities and services.
public final class AppComponent implements LockAppComponent {

    public final class GrantAccActivitySubcomponentFactory implements GrantAccActivitySubcomponent.Factory {
        public GrantAccActivitySubcomponentFactory() {}

        @Override
        public GrantAccActivitySubcomponent create(GrantAccActivity activity) {
            // checkNotNull throws NullPointerException for a null activity. The impl then ignores
            // the instance, because none of its bindings depend on it.
            Preconditions.checkNotNull(activity);
            return new GrantAccActivitySubcomponentImpl(activity);
        }
    }

    public final class CredentialsActivitySubcomponentImpl implements CredentialsActivitySubcomponent {
        public CredentialsActivitySubcomponentImpl(CredentialsActivity activity) {}

        @Override
        public void inject(CredentialsActivity activity) {
            injectCredentialsActivity(activity);
        }

        public final CredentialsActivity injectCredentialsActivity(CredentialsActivity activity) {
            // Activities receive the dispatching injector first, so fragments they host can be
            // injected from the same class map.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
            CredentialsActivity_MembersInjector.injectAppState(activity, appStateProvider.get());
            return activity;
        }
    }

    public final class CredentialsActivitySubcomponentFactory implements CredentialsActivitySubcomponent.Factory {
        public CredentialsActivitySubcomponentFactory() {}

        @Override
        public CredentialsActivitySubcomponent create(CredentialsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CredentialsActivitySubcomponentImpl(activity);
        }
    }

    public final class BaseActivitySubcomponentImpl implements BaseActivitySubcomponent {
        public BaseActivitySubcomponentImpl(BaseActivity activity) {}

        @Override
        public void inject(BaseActivity activity) {
            injectBaseActivity(activity);
        }

        public final BaseActivity injectBaseActivity(BaseActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
            BaseActivity_MembersInjector.injectSettingsPrefs(activity, settingsPrefsProvider.get());
            // DoubleCheck.lazy defers building ContextHelper until the activity's first get(),
            // then keeps that instance. Because the provider is unscoped, each activity gets its
            // own.
            BaseActivity_MembersInjector.injectContextHelper(activity, DoubleCheck.lazy(contextHelperProvider));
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

    public static final class Factory implements LockAppComponent.Factory {
        public Factory() {}

        @Override
        public LockAppComponent create(LockApp app) {
            Preconditions.checkNotNull(app);
            // Each call builds new modules and a whole new graph, so DoubleCheck-cached objects
            // are per component, not per process. A null app fails here with NullPointerException
            // before any wiring happens.
            return new AppComponent(new AppModule(), new PrefsModule(), new HelperModule(), app);
        }
    }

    public Provider<k.a0> httpClientProvider;
    public Provider<n.u.b_2> retrofitProvider;
    public Provider<Api> apiProvider;
    public Provider<NetworkRepository> networkRepositoryProvider;
    public Provider<SettingsViewModel> settingsViewModelProvider;
    public Provider<LocalPurchaseSource> localPurchaseSourceProvider;
    public Provider<MoneyApi> moneyApiProvider;
    public Provider<RemotePurchaseSource> remotePurchaseSourceProvider;
    public Provider<PurchasePrefs> purchasePrefsProvider;
    public Provider<PurchaseRepository> purchaseRepositoryProvider;
    public Provider<MoneyViewModel> moneyViewModelProvider;
    public Provider<ControlManager> controlManagerProvider;
    public Provider<LockPrefs> lockPrefsProvider;
    public Provider<NetworkManager> networkManagerProvider;
    public Provider<ServicePrefs> servicePrefsProvider;
    public Provider<ResourceHelper> resourceHelperProvider;
    public Provider<SettingsHelper> settingsHelperProvider;
    public Provider<LaunchActivitySubcomponent.Factory> launchActivitySubcomponentFactoryProvider;
    public Provider<BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;
    public Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    public Provider<OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;
    public Provider<PinningActivitySubcomponent.Factory> pinningActivitySubcomponentFactoryProvider;
    public Provider<LanguageActivitySubcomponent.Factory> languageActivitySubcomponentFactoryProvider;
    public Provider<SubScreenActivitySubcomponent.Factory> subScreenActivitySubcomponentFactoryProvider;
    public Provider<CredentialsActivitySubcomponent.Factory> credentialsActivitySubcomponentFactoryProvider;
    public Provider<GrantAccActivitySubcomponent.Factory> grantAccActivitySubcomponentFactoryProvider;
    public Provider<ReportBugActivitySubcomponent.Factory> reportBugActivitySubcomponentFactoryProvider;
    public Provider<SelectAppsActivitySubcomponent.Factory> selectAppsActivitySubcomponentFactoryProvider;
    public Provider<TariffsActivitySubcomponent.Factory> tariffsActivitySubcomponentFactoryProvider;
    public Provider<ManualRestoreActivitySubcomponent.Factory> manualRestoreActivitySubcomponentFactoryProvider;
    public Provider<MainServiceSubcomponent.Factory> mainServiceSubcomponentFactoryProvider;
    public Provider<AccServiceSubcomponent.Factory> accServiceSubcomponentFactoryProvider;
    public Provider<AppsServiceSubcomponent.Factory> appsServiceSubcomponentFactoryProvider;
    public Provider<LockApp> lockAppProvider;
    public Provider<Context> contextProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<ConfigPrefs> configPrefsProvider;
    public Provider<SettingsPrefs> settingsPrefsProvider;
    public Provider<AppState> appStateProvider;
    public Provider<ContextHelper> contextHelperProvider;
    public final HelperModule helperModule;
    public final LockApp lockApp;
    public final AppModule appModule;

    /**
     * The three fields back the getX() methods, which call module methods directly without
     * providers. initialize() only fills the provider fields.
     */
    public AppComponent(AppModule appModule, PrefsModule prefsModule, HelperModule helperModule, LockApp lockApp) {
        this.helperModule = helperModule;
        this.lockApp = lockApp;
        this.appModule = appModule;
        initialize(appModule, prefsModule, helperModule, lockApp);
    }

    public static LockAppComponent.Factory factory() {
        return new Factory();
    }

    public final LockController getLockController() {
        // Not cached. Each call asks HelperModule for a new LockController, so every MainService
        // injection gets its own.
        return HelperModule_ProvideLockControllerFactory.provideLockController(helperModule, getContext());
    }

    public final Context getContext() {
        // The module method is invoked on every call. No Context is kept apart from lockApp.
        return AppModule_ProvideContextFactory.provideContext(appModule, lockApp);
    }

    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
        // A new DispatchingAndroidInjector is built on every call over a freshly built class map.
        // The second map is empty, so only class-keyed entries are available. An object whose
        // exact class has no entry in getInjectorFactoryMap() cannot be injected through it.
        return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactoryMap(),
                ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    public final NetworkManager getNetworkManager() {
        // This uses the same module method as networkManagerProvider, so each call yields a new
        // NetworkManager built over the shared prefs.
        return HelperModule_ProvideNetworkManagerFactory.provideNetworkManager(helperModule, getContext(),
                settingsPrefsProvider.get(), purchasePrefsProvider.get(), configPrefsProvider.get(), lockPrefsProvider.get());
    }

    public final ViewModelFactory getViewModelFactory() {
        // Each call returns a new ViewModelFactory over a newly built map. Every activity injected
        // with it therefore has its own factory.
        return new ViewModelFactory(getViewModelMap());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorFactoryMap() {
        // The expected size of 16 matches the entries below. A new injectable activity or service
        // needs both an entry here and a provider assigned in initialize(). ImmutableMap's build()
        // throws IllegalArgumentException on a duplicate key. The raw Provider casts are required
        // because Provider<X.Factory> is not a Provider<AndroidInjector.Factory<?>> under Java's
        // invariant generics.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(16)
                .put(LaunchActivity.class, (Provider) launchActivitySubcomponentFactoryProvider)
                .put(BaseActivity.class, (Provider) baseActivitySubcomponentFactoryProvider)
                .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
                .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider)
                .put(PinningActivity.class, (Provider) pinningActivitySubcomponentFactoryProvider)
                .put(LanguageActivity.class, (Provider) languageActivitySubcomponentFactoryProvider)
                .put(SubScreenActivity.class, (Provider) subScreenActivitySubcomponentFactoryProvider)
                .put(CredentialsActivity.class, (Provider) credentialsActivitySubcomponentFactoryProvider)
                .put(GrantAccActivity.class, (Provider) grantAccActivitySubcomponentFactoryProvider)
                .put(ReportBugActivity.class, (Provider) reportBugActivitySubcomponentFactoryProvider)
                .put(SelectAppsActivity.class, (Provider) selectAppsActivitySubcomponentFactoryProvider)
                .put(TariffsActivity.class, (Provider) tariffsActivitySubcomponentFactoryProvider)
                .put(ManualRestoreActivity.class, (Provider) manualRestoreActivitySubcomponentFactoryProvider)
                .put(MainService.class, (Provider) mainServiceSubcomponentFactoryProvider)
                .put(AccService.class, (Provider) accServiceSubcomponentFactoryProvider)
                .put(AppsService.class, (Provider) appsServiceSubcomponentFactoryProvider)
                .build();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> getViewModelMap() {
        // Both providers are unscoped, so each get() through this map creates a new view model.
        // Repeating a key would make of(...) throw IllegalArgumentException.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                SettingsViewModel.class, (Provider) settingsViewModelProvider,
                MoneyViewModel.class, (Provider) moneyViewModelProvider);
    }

    public final DeviceHelper getDeviceHelper() {
        return HelperModule_ProvideDeviceHelperFactory.provideDeviceHelper(helperModule, getContext());
    }

    public final SettingsHelper getSettingsHelper() {
        // Not cached. AppsService and MainService each receive their own SettingsHelper from this
        // method.
        return HelperModule_ProvideSettingsHelperFactory.provideSettingsHelper(helperModule, getContext(), settingsPrefsProvider.get());
    }

    public final PurchaseUseCase getPurchaseUseCase() {
        // A new PurchaseUseCase is created per call, but every one wraps the single cached
        // PurchaseRepository.
        return HelperModule_ProvidePurchaseUseCaseFactory.providePurchaseUseCase(helperModule, purchaseRepositoryProvider.get());
    }

    public final void initialize(AppModule appModule, PrefsModule prefsModule, HelperModule helperModule, LockApp app) {
        // The subcomponent factory providers read no fields and hold no state. Their position in
        // this method does not matter, and each get() returns a new factory.
        launchActivitySubcomponentFactoryProvider = new Provider<LaunchActivitySubcomponent.Factory>() {
            @Override
            public LaunchActivitySubcomponent.Factory get() {
                return new LaunchActivitySubcomponentFactory();
            }
        };
        baseActivitySubcomponentFactoryProvider = new Provider<BaseActivitySubcomponent.Factory>() {
            @Override
            public BaseActivitySubcomponent.Factory get() {
                return new BaseActivitySubcomponentFactory();
            }
        };
        mainActivitySubcomponentFactoryProvider = new Provider<MainActivitySubcomponent.Factory>() {
            @Override
            public MainActivitySubcomponent.Factory get() {
                return new MainActivitySubcomponentFactory();
            }
        };
        onboardingActivitySubcomponentFactoryProvider = new Provider<OnboardingActivitySubcomponent.Factory>() {
            @Override
            public OnboardingActivitySubcomponent.Factory get() {
                return new OnboardingActivitySubcomponentFactory();
            }
        };
        pinningActivitySubcomponentFactoryProvider = new Provider<PinningActivitySubcomponent.Factory>() {
            @Override
            public PinningActivitySubcomponent.Factory get() {
                return new PinningActivitySubcomponentFactory();
            }
        };
        languageActivitySubcomponentFactoryProvider = new Provider<LanguageActivitySubcomponent.Factory>() {
            @Override
            public LanguageActivitySubcomponent.Factory get() {
                return new LanguageActivitySubcomponentFactory();
            }
        };
        subScreenActivitySubcomponentFactoryProvider = new Provider<SubScreenActivitySubcomponent.Factory>() {
            @Override
            public SubScreenActivitySubcomponent.Factory get() {
                return new SubScreenActivitySubcomponentFactory();
            }
        };
        credentialsActivitySubcomponentFactoryProvider = new Provider<CredentialsActivitySubcomponent.Factory>() {
            @Override
            public CredentialsActivitySubcomponent.Factory get() {
                return new CredentialsActivitySubcomponentFactory();
            }
        };
        grantAccActivitySubcomponentFactoryProvider = new Provider<GrantAccActivitySubcomponent.Factory>() {
            @Override
            public GrantAccActivitySubcomponent.Factory get() {
                return new GrantAccActivitySubcomponentFactory();
            }
        };
        reportBugActivitySubcomponentFactoryProvider = new Provider<ReportBugActivitySubcomponent.Factory>() {
            @Override
            public ReportBugActivitySubcomponent.Factory get() {
                return new ReportBugActivitySubcomponentFactory();
            }
        };
        selectAppsActivitySubcomponentFactoryProvider = new Provider<SelectAppsActivitySubcomponent.Factory>() {
            @Override
            public SelectAppsActivitySubcomponent.Factory get() {
                return new SelectAppsActivitySubcomponentFactory();
            }
        };
        tariffsActivitySubcomponentFactoryProvider = new Provider<TariffsActivitySubcomponent.Factory>() {
            @Override
            public TariffsActivitySubcomponent.Factory get() {
                return new TariffsActivitySubcomponentFactory();
            }
        };
        manualRestoreActivitySubcomponentFactoryProvider = new Provider<ManualRestoreActivitySubcomponent.Factory>() {
            @Override
            public ManualRestoreActivitySubcomponent.Factory get() {
                return new ManualRestoreActivitySubcomponentFactory();
            }
        };
        mainServiceSubcomponentFactoryProvider = new Provider<MainServiceSubcomponent.Factory>() {
            @Override
            public MainServiceSubcomponent.Factory get() {
                return new MainServiceSubcomponentFactory();
            }
        };
        accServiceSubcomponentFactoryProvider = new Provider<AccServiceSubcomponent.Factory>() {
            @Override
            public AccServiceSubcomponent.Factory get() {
                return new AccServiceSubcomponentFactory();
            }
        };
        appsServiceSubcomponentFactoryProvider = new Provider<AppsServiceSubcomponent.Factory>() {
            @Override
            public AppsServiceSubcomponent.Factory get() {
                return new AppsServiceSubcomponentFactory();
            }
        };
        // Providers are wired in dependency order. Each create(...) call captures the provider
        // fields passed to it at that moment, so a field used before its own assignment would be
        // captured as null and fail only on the first get(). Keep lockAppProvider and
        // contextProvider first, and sharedPreferencesProvider ahead of every prefs provider.
        lockAppProvider = InstanceFactory.create(app);
        contextProvider = AppModule_ProvideContextFactory.create(appModule, lockAppProvider);
        // DoubleCheck.provider keeps the first instance it builds, so every prefs object in this
        // component shares one SharedPreferences.
        sharedPreferencesProvider = DoubleCheck.provider(PrefsModule_ProvideSharedPreferencesFactory.create(prefsModule, contextProvider));
        configPrefsProvider = DoubleCheck.provider(PrefsModule_ProvideConfigPrefsFactory.create(prefsModule, sharedPreferencesProvider));
        settingsPrefsProvider = DoubleCheck.provider(PrefsModule_ProvideSettingsPrefsFactory.create(prefsModule, sharedPreferencesProvider));
        appStateProvider = DoubleCheck.provider(PrefsModule_ProvideAppStateFactory.create(prefsModule));
        // This provider is not wrapped in DoubleCheck, so each get() asks HelperModule for a new
        // ContextHelper.
        contextHelperProvider = HelperModule_ProvideContextHelperFactory.create(helperModule, contextProvider);
        httpClientProvider = DoubleCheck.provider(AppModule_ProvideHttpClientFactory.create(appModule));
        // The Retrofit-style provider is cached and shared by apiProvider and moneyApiProvider.
        // apiProvider itself is not cached, so each get() builds a new Api from that shared value.
        retrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(appModule, httpClientProvider));
        apiProvider = AppModule_ProvideApiFactory.create(appModule, retrofitProvider);
        networkRepositoryProvider = AppModule_ProvideNetworkRepositoryFactory.create(appModule, apiProvider);
        // This must come after contextHelperProvider and networkRepositoryProvider are assigned.
        // It is unscoped, so every get() yields a new SettingsViewModel.
        settingsViewModelProvider = SettingsViewModel_Factory.create(contextHelperProvider, networkRepositoryProvider);
        localPurchaseSourceProvider = DoubleCheck.provider(AppModule_ProvideLocalPurchaseSourceFactory.create(appModule, contextProvider));
        moneyApiProvider = DoubleCheck.provider(AppModule_ProvideMoneyApiFactory.create(appModule, retrofitProvider));
        remotePurchaseSourceProvider = DoubleCheck.provider(AppModule_ProvideRemotePurchaseSourceFactory.create(appModule, moneyApiProvider));
        purchasePrefsProvider = DoubleCheck.provider(PrefsModule_ProvidePurchasePrefsFactory.create(prefsModule, sharedPreferencesProvider));
        // This reads localPurchaseSourceProvider, remotePurchaseSourceProvider and
        // purchasePrefsProvider, so those three must already be assigned above.
        purchaseRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePurchaseRepositoryFactory.create(appModule,
                localPurchaseSourceProvider, remotePurchaseSourceProvider, purchasePrefsProvider));
        moneyViewModelProvider = MoneyViewModel_Factory.create(purchaseRepositoryProvider);
        controlManagerProvider = DoubleCheck.provider(AppModule_ProvideControlManagerFactory.create(appModule));
        lockPrefsProvider = DoubleCheck.provider(PrefsModule_ProvideLockPrefsFactory.create(prefsModule, sharedPreferencesProvider));
        // Unscoped, so each get() builds a new NetworkManager. The prefs it receives are still the
        // single cached instances.
        networkManagerProvider = HelperModule_ProvideNetworkManagerFactory.create(helperModule, contextProvider,
                settingsPrefsProvider, purchasePrefsProvider, configPrefsProvider, lockPrefsProvider);
        servicePrefsProvider = DoubleCheck.provider(PrefsModule_ProvideServicePrefsFactory.create(prefsModule, sharedPreferencesProvider));
        resourceHelperProvider = DoubleCheck.provider(AppModule_ProvideResourceHelperFactory.create(appModule, contextProvider));
        // Unscoped, like getSettingsHelper(). Each get() returns a separate SettingsHelper.
        settingsHelperProvider = HelperModule_ProvideSettingsHelperFactory.create(helperModule, contextProvider, settingsPrefsProvider);
    }

    @Override
    public void inject(LockApp app) {
        injectLockApp(app);
    }

    public final LockApp injectLockApp(LockApp app) {
        // The app's dispatching injector must be set here before any mapped activity or service is
        // injected through the application.
        DaggerApplication_MembersInjector.injectAndroidInjector(app, getDispatchingAndroidInjector());
        return app;
    }

    public final class AppsServiceSubcomponentImpl implements AppsServiceSubcomponent {
        public AppsServiceSubcomponentImpl(AppsService service) {}

        @Override
        public void inject(AppsService service) {
            injectAppsService(service);
        }

        public final AppsService injectAppsService(AppsService service) {
            // Services receive no dispatching injector, only the members listed here.
            // settingsPrefs is the shared cached instance.
            AppsService_MembersInjector.injectSettingsPrefs(service, settingsPrefsProvider.get());
            AppsService_MembersInjector.injectSettingsHelper(service, getSettingsHelper());
            return service;
        }
    }

    public final class AppsServiceSubcomponentFactory implements AppsServiceSubcomponent.Factory {
        public AppsServiceSubcomponentFactory() {}

        @Override
        public AppsServiceSubcomponent create(AppsService service) {
            Preconditions.checkNotNull(service);
            return new AppsServiceSubcomponentImpl(service);
        }
    }

    public final class AccServiceSubcomponentImpl implements AccServiceSubcomponent {
        public AccServiceSubcomponentImpl(AccService service) {}

        @Override
        public void inject(AccService service) {
            injectAccService(service);
        }

        public final AccService injectAccService(AccService service) {
            AccService_MembersInjector.injectAppState(service, appStateProvider.get());
            AccService_MembersInjector.injectSettingsPrefs(service, settingsPrefsProvider.get());
            // SettingsHelper is not built until the service's first get(). After that, this Lazy
            // keeps returning the same one.
            AccService_MembersInjector.injectSettingsHelper(service, DoubleCheck.lazy(settingsHelperProvider));
            return service;
        }
    }

    public final class AccServiceSubcomponentFactory implements AccServiceSubcomponent.Factory {
        public AccServiceSubcomponentFactory() {}

        @Override
        public AccServiceSubcomponent create(AccService service) {
            Preconditions.checkNotNull(service);
            return new AccServiceSubcomponentImpl(service);
        }
    }

    public final class MainServiceSubcomponentImpl implements MainServiceSubcomponent {
        public MainServiceSubcomponentImpl(MainService service) {}

        @Override
        public void inject(MainService service) {
            injectMainService(service);
        }

        public final MainService injectMainService(MainService service) {
            MainService_MembersInjector.injectPurchasePrefs(service, purchasePrefsProvider.get());
            MainService_MembersInjector.injectServicePrefs(service, servicePrefsProvider.get());
            MainService_MembersInjector.injectSettingsPrefs(service, settingsPrefsProvider.get());
            MainService_MembersInjector.injectLockPrefs(service, lockPrefsProvider.get());
            MainService_MembersInjector.injectAppState(service, appStateProvider.get());
            MainService_MembersInjector.injectConfigPrefs(service, configPrefsProvider.get());
            MainService_MembersInjector.injectSettingsHelper(service, getSettingsHelper());
            // A new ServiceHelper is made directly by the module for each injection.
            MainService_MembersInjector.injectServiceHelper(service, HelperModule_ProvideServiceHelperFactory.provideServiceHelper(helperModule));
            MainService_MembersInjector.injectPurchaseUseCase(service, getPurchaseUseCase());
            MainService_MembersInjector.injectLockController(service, getLockController());
            MainService_MembersInjector.injectControlManager(service, controlManagerProvider.get());
            // The network objects are not built until MainService first calls get() on these Lazy
            // values. Each Lazy then keeps its first instance for the life of the service.
            MainService_MembersInjector.injectNetworkRepository(service, DoubleCheck.lazy(networkRepositoryProvider));
            MainService_MembersInjector.injectNetworkManager(service, DoubleCheck.lazy(networkManagerProvider));
            return service;
        }
    }

    public final class MainServiceSubcomponentFactory implements MainServiceSubcomponent.Factory {
        public MainServiceSubcomponentFactory() {}

        @Override
        public MainServiceSubcomponent create(MainService service) {
            Preconditions.checkNotNull(service);
            return new MainServiceSubcomponentImpl(service);
        }
    }

    public final class ManualRestoreActivitySubcomponentImpl implements ManualRestoreActivitySubcomponent {
        public ManualRestoreActivitySubcomponentImpl(ManualRestoreActivity activity) {}

        @Override
        public void inject(ManualRestoreActivity activity) {
            injectManualRestoreActivity(activity);
        }

        public final ManualRestoreActivity injectManualRestoreActivity(ManualRestoreActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
            ManualRestoreActivity_MembersInjector.injectPurchasePrefs(activity, purchasePrefsProvider.get());
            // ManualRestoreActivity gets a fresh ViewModelFactory. The view models it produces are
            // also new per request, because their providers are unscoped.
            ManualRestoreActivity_MembersInjector.injectViewModelFactory(activity, getViewModelFactory());
            return activity;
        }
    }

    public final class ManualRestoreActivitySubcomponentFactory implements ManualRestoreActivitySubcomponent.Factory {
        public ManualRestoreActivitySubcomponentFactory() {}

        @Override
        public ManualRestoreActivitySubcomponent create(ManualRestoreActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ManualRestoreActivitySubcomponentImpl(activity);
        }
    }

    public final class TariffsActivitySubcomponentImpl implements TariffsActivitySubcomponent {
        public TariffsActivitySubcomponentImpl(TariffsActivity activity) {}

        @Override
        public void inject(TariffsActivity activity) {
            injectTariffsActivity(activity);
        }

        public final TariffsActivity injectTariffsActivity(TariffsActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
            // resourceHelper and both prefs are cached and shared. PurchaseUseCase is new for each
            // TariffsActivity, over the shared repository.
            TariffsActivity_MembersInjector.injectResourceHelper(activity, resourceHelperProvider.get());
            TariffsActivity_MembersInjector.injectPurchaseUseCase(activity, getPurchaseUseCase());
            TariffsActivity_MembersInjector.injectPurchasePrefs(activity, purchasePrefsProvider.get());
            TariffsActivity_MembersInjector.injectSettingsPrefs(activity, settingsPrefsProvider.get());
            return activity;
        }
    }

    public final class TariffsActivitySubcomponentFactory implements TariffsActivitySubcomponent.Factory {
        public TariffsActivitySubcomponentFactory() {}

        @Override
        public TariffsActivitySubcomponent create(TariffsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TariffsActivitySubcomponentImpl(activity);
        }
    }
}
