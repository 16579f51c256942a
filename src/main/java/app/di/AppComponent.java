/*
 * Builds one application-wide dependency graph and uses it to fill the fields of the app's
 * activities, services and fragments. Factory.create makes the component, and the constructor runs
 * initialize, which stores one Provider per dependency; most are cached through DoubleCheck, so
 * prefs, Retrofit and billing objects exist once per component. inject(LockApp) gives the
 * application a dispatcher whose map sends each concrete class to one inject method below. Those
 * methods chain, for example injectMainActivity runs injectBaseActivity, which runs
 * injectActivity, before setting its own members, and all of them read provider fields that
 * initialize must already have set.
 */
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
import com.melmerix.odaru.voicetouchlock.onboarding.HelloFragment;
import com.melmerix.odaru.voicetouchlock.onboarding.OnboardingActivity;
import com.melmerix.odaru.voicetouchlock.services.AccService;
import com.melmerix.odaru.voicetouchlock.settings.GrantAccActivity;
import com.melmerix.odaru.voicetouchlock.settings.MainActivity;
import com.melmerix.odaru.voicetouchlock.settings.ReportBugActivity;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity;
import com.melmerix.odaru.voicetouchlock.settings.apps.AppsService;
import com.melmerix.odaru.voicetouchlock.settings.apps.SelectAppsActivity;
import com.melmerix.odaru.voicetouchlock.settings.fragment.GeneralFragment;
import com.melmerix.odaru.voicetouchlock.settings.fragment.HomeFragment;
import com.melmerix.odaru.voicetouchlock.settings.fragment.LockModesFragment;
import com.melmerix.odaru.voicetouchlock.settings.fragment.UnlockFragment;
import com.melmerix.odaru.voicetouchlock.settings.language.LanguageActivity;
import com.google.common.collect.ImmutableMap;

import app.api.ReportApi;
import app.base.BaseActivity;
import app.base.LaunchActivityInjector;
import app.base.ShakeServiceInjector;
import app.base.apps.InstalledAppsFinder;
import app.base.apps.NetworkChecker;
import app.base.apps.NotificationHelper;
import app.base.prefs.AppPrefs;
import app.base.prefs.FramePrefs;
import app.base.prefs.LockPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;
import app.base.prefs.PanelState;
import app.billing.BillingServiceFactory;
import app.billing.PurchaseViewModel;
import app.billing.api.BillingApi;
import app.billing.contract.BillingClientWrapper;
import app.billing.contract.RemoteBillingSource;
import app.billing.mapping.HandlePurchaseUseCase;
import app.data.firestore.FireStoreRepository;
import app.money.helper.PurchaseHelper;
import app.onboarding.injectors.HelloFragmentInjector;
import app.onboarding.injectors.OnboardingActivityInjector;
import app.request.RequestBuilder;
import app.service.injectors.AccServiceInjector;
import app.settings.fragment.AdvancedFragment;
import app.settings.fragment.AdvancedFragmentInjector;
import app.settings.fragment.AppIconFieldInjector;
import app.settings.fragment.AppIconFragment;
import app.settings.fragment.AppsFragment;
import app.settings.fragment.BaseFieldInjector;
import app.settings.fragment.BaseFragmentFieldsKt;
import app.settings.fragment.BaseSwitchFragment;
import app.settings.fragment.BaseSwitchFragment2;
import app.settings.fragment.BaseSwitchFragmentFields;
import app.settings.fragment.CallFragment;
import app.settings.fragment.CallFragmentInjector;
import app.settings.fragment.DarkModeFragment;
import app.settings.fragment.DelayFragment;
import app.settings.fragment.DelayFragmentFields;
import app.settings.fragment.DisplayFragment;
import app.settings.fragment.DisplayFragmentFields;
import app.settings.fragment.FloatButtonFragment;
import app.settings.fragment.FragmentFieldSettersKt;
import app.settings.fragment.FrameAreaFragment;
import app.settings.fragment.FrameAreaFragmentInjector;
import app.settings.fragment.FrameSettingsFragment;
import app.settings.fragment.FrameSettingsFragmentInjector;
import app.settings.fragment.FullLockFragment;
import app.settings.fragment.GeneralFragmentAccessor;
import app.settings.fragment.HomeFragmentAccessor;
import app.settings.fragment.KidsModeFragment;
import app.settings.fragment.LockModesFieldInjector;
import app.settings.fragment.ModeSelectFragment;
import app.settings.fragment.NotificationFragment;
import app.settings.fragment.PanelFragment;
import app.settings.fragment.PanelFragmentFieldsKt;
import app.settings.fragment.PlaybackFragment;
import app.settings.fragment.PlaybackFragmentInjector;
import app.settings.fragment.PrefToggleFragment;
import app.settings.fragment.RecordFragmentInjector;
import app.settings.fragment.SelectAppsFragment;
import app.settings.fragment.SettingsFragmentInjector;
import app.settings.fragment.ShakeFragment;
import app.settings.fragment.StandardLockFragment;
import app.settings.fragment.StandardLockFragmentFields;
import app.settings.fragment.SwitchFragment;
import app.settings.fragment.TransparencyFragment;
import app.settings.fragment.TransparencyFragmentInjector;
import app.settings.fragment.UnlockFragmentInjector;
import app.settings.fragment.VolumeFragment;
import app.settings.fragment.VolumeFragmentInjector;
import app.settings.injectors.GrantAccActivityInjector;
import app.settings.injectors.MainActivityInjector;
import app.settings.injectors.ReportBugActivityInjector;
import app.settings.injectors.SettingsViewModel;
import app.settings.injectors.SettingsViewModelFactory;
import app.settings.injectors.SubScreenActivityInjector;
import app.settings.language.LanguageActivityAccessor;
import app.tariffs.injectors.ManualRestoreInjector;
import app.tariffs.injectors.TariffsInjector;
import app.ui.apps.AppsServiceInjector;
import app.ui.apps.SelectAppsActivityInjector;
import app.ui.helper.CredentialsBinder;
import app.ui.helper.MainServiceSetters;
import app.ui.helper.PinningActivityBinder;
import dagger.android.AndroidInjector;
import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import feedback.usecase.FeedbackUseCase;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import java.util.Map;

import javax.inject.Provider;

// Dagger component that builds the app's object graph and injects activities, services and fragments.
public final class AppComponent implements LockAppComponent {

    /**
     * Builds the component for a given application and creates the three modules itself, so a
     * caller supplies only the LockApp.
     */
    public static final class Factory implements LockAppComponent.Factory {
        public Factory() {}

        @Override
        public LockAppComponent create(LockApp app) {
            // A null app fails here with a NullPointerException, before any module or provider
            // exists.
            Preconditions.checkNotNull(app);
            // Each create call makes new modules and a new component, so two calls give two
            // separate graphs whose cached objects, such as SharedPreferences and PanelState, are
            // not shared between them.
            return new AppComponent(new AppModule(), new PreferencesModule(), new AppProvidersModule(), app);
        }
    }

    /**
     * Wraps exactly the app passed to create, and contextProvider resolves through it on every
     * get().
     */
    public Provider<LockApp> lockAppProvider;
    /**
     * Unscoped: each get() calls AppModule.provideContext again with the stored app, so nothing
     * here keeps a Context object of its own.
     */
    public Provider<Context> contextProvider;
    /**
     * Cached after its first get(); all five prefs providers below are built over this one
     * SharedPreferences instance.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Each prefs provider is cached on its own, so every activity, fragment and service that
     * receives, say, AppPrefs gets the same object.
     */
    public Provider<AppPrefs> appPrefsProvider;
    public Provider<FramePrefs> framePrefsProvider;
    public Provider<LockPrefs> lockPrefsProvider;
    public Provider<MainPrefs> mainPrefsProvider;
    public Provider<MiscPrefs> miscPrefsProvider;
    public Provider<PanelState> panelStateProvider;
    /**
     * The OkHttpClient and Retrofit pair is cached, so every API built from Retrofit shares one
     * HTTP client.
     */
    public Provider<OkHttpClient> httpClientProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<ReportApi> reportApiProvider;
    public Provider<BillingApi> billingApiProvider;
    public Provider<BillingClientWrapper> billingClientProvider;
    public Provider<RemoteBillingSource> remoteBillingSourceProvider;
    /**
     * Cached; PurchaseHelper and PurchaseViewModel instances all wrap this one use case.
     */
    public Provider<HandlePurchaseUseCase> handlePurchaseUseCaseProvider;
    public Provider<FeedbackUseCase> feedbackUseCaseProvider;
    public Provider<FireStoreRepository> fireStoreRepositoryProvider;
    public Provider<NetworkChecker> networkCheckerProvider;
    /**
     * The providers from here to requestBuilderProvider are filled by factory classes or plain
     * lambdas and are not wrapped in DoubleCheck here.
     */
    public Provider<InstalledAppsFinder> installedAppsFinderProvider;
    public Provider<NotificationHelper> notificationHelperProvider;
    public Provider<RequestBuilder> requestBuilderProvider;
    /**
     * The two view-model providers are only reached through getViewModelMap, never read directly
     * by an inject method.
     */
    public Provider<SettingsViewModel> settingsViewModelProvider;
    public Provider<PurchaseViewModel> purchaseViewModelProvider;
    /**
     * These three are final and outlive initialize: getContext, getPurchaseHelper and the module
     * calls inside the inject methods use them after construction.
     */
    public final AppProvidersModule appProvidersModule;
    public final LockApp lockApp;
    public final AppModule appModule;

    /**
     * PreferencesModule is not stored on the component; only the lambdas created in initialize
     * hold on to it.
     */
    public AppComponent(AppModule appModule, PreferencesModule preferencesModule, AppProvidersModule appProvidersModule, LockApp lockApp) {
        this.appProvidersModule = appProvidersModule;
        this.lockApp = lockApp;
        this.appModule = appModule;
        // initialize only assigns providers; the lambdas it creates do their work when get() is
        // first called, for example during the first injection.
        initialize(appModule, preferencesModule, appProvidersModule, lockApp);
    }

    /**
     * Returns a new, stateless Factory each call, so any one of them builds an equivalent
     * component.
     */
    public static LockAppComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Calls the module directly rather than going through contextProvider, passing the same stored
     * app.
     */
    public final Context getContext() {
        return appModule.provideContext(lockApp);
    }

    /**
     * Builds a new 46-entry map and a new dispatcher on each call; nothing caches them, so every
     * injectLockApp, injectActivity, injectFragment and injectLaunchActivity call repeats that
     * work. The empty second map means no injector is found by class name.
     */
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactoryMap(),
                ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * A new factory per call, but every one reads the same two view-model providers, so screens
     * share the providers and not the factory object.
     */
    public final ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getViewModelMap());
    }

    public final PurchaseHelper getPurchaseHelper() {
        // A new PurchaseHelper is created per call, but every one wraps the single cached
        // HandlePurchaseUseCase.
        return PurchaseHandlerFactory.proxyProvidePurchaseHandler(appProvidersModule, handlePurchaseUseCaseProvider.get());
    }

    /**
     * One flat map for the whole app: every activity, fragment and the application get the same
     * dispatcher, so a fragment is found whichever activity hosts it. Lookup is by exact class,
     * so the abstract keys are never hit; their subclasses have entries of their own.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorFactoryMap() {
        // ImmutableMap's build() throws IllegalArgumentException on a duplicate key.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46)
                .put(LaunchActivity.class, bind(this::injectLaunchActivity))
                .put(BaseActivity.class, bind(this::injectBaseActivity))
                .put(MainActivity.class, bind(this::injectMainActivity))
                .put(OnboardingActivity.class, bind(this::injectOnboardingActivity))
                .put(PinningActivity.class, bind(this::injectPinningActivity))
                .put(LanguageActivity.class, bind(this::injectLanguageActivity))
                .put(SubScreenActivity.class, bind(this::injectSubScreenActivity))
                .put(CredentialsActivity.class, bind(this::injectCredentialsActivity))
                .put(GrantAccActivity.class, bind(this::injectGrantAccActivity))
                .put(ReportBugActivity.class, bind(this::injectReportBugActivity))
                .put(SelectAppsActivity.class, bind(this::injectSelectAppsActivity))
                .put(TariffsActivity.class, bind(this::injectTariffsActivity))
                .put(ManualRestoreActivity.class, bind(this::injectManualRestoreActivity))
                .put(MainService.class, bind(this::injectMainService))
                .put(AccService.class, bind(this::injectAccService))
                .put(AppsService.class, bind(this::injectAppsService))
                .put(HomeFragment.class, bind(this::injectHomeFragment))
                .put(BaseSwitchFragment.class, bind(this::injectBaseSwitchFragment))
                .put(BaseSwitchFragment2.class, bind(this::injectBaseSwitchFragment2))
                .put(ShakeFragment.class, bind(this::injectBaseSwitchFragment))
                .put(NotificationFragment.class, bind(this::injectBaseSwitchFragment))
                .put(AppIconFragment.class, bind(this::injectAppIconFragment))
                .put(GeneralFragment.class, bind(this::injectGeneralFragment))
                .put(DarkModeFragment.class, bind(this::injectDarkModeFragment))
                .put(DelayFragment.class, bind(this::injectDelayFragment))
                .put(FrameSettingsFragment.class, bind(this::injectFrameSettingsFragment))
                .put(FrameAreaFragment.class, bind(this::injectFrameAreaFragment))
                .put(SelectAppsFragment.class, bind(this::injectSelectAppsFragment))
                .put(FloatButtonFragment.class, bind(this::injectBaseSwitchFragment))
                .put(StandardLockFragment.class, bind(this::injectStandardLockFragment))
                .put(HelloFragment.class, bind(this::injectHelloFragment))
                .put(LockModesFragment.class, bind(this::injectLockModesFragment))
                .put(ModeSelectFragment.class, bind(this::injectModeSelectFragment))
                .put(PrefToggleFragment.class, bind(this::injectModeSelectFragment))
                .put(SwitchFragment.class, bind(this::injectModeSelectFragment))
                .put(AdvancedFragment.class, bind(this::injectAdvancedFragment))
                .put(KidsModeFragment.class, bind(this::injectBaseSwitchFragment2))
                .put(FullLockFragment.class, bind(this::injectBaseSwitchFragment2))
                .put(UnlockFragment.class, bind(this::injectUnlockFragment))
                .put(CallFragment.class, bind(this::injectCallFragment))
                .put(VolumeFragment.class, bind(this::injectVolumeFragment))
                .put(DisplayFragment.class, bind(this::injectDisplayFragment))
                .put(PlaybackFragment.class, bind(this::injectPlaybackFragment))
                .put(PanelFragment.class, bind(this::injectPanelFragment))
                .put(AppsFragment.class, bind(this::injectAppsFragment))
                .put(TransparencyFragment.class, bind(this::injectTransparencyFragment))
                .build();
    }

    /**
     * The factory every map entry hands out: it ignores the instance it is created for and
     * injects whatever instance is later passed to inject.
     */
    public static <T> Provider<AndroidInjector.Factory<?>> bind(AndroidInjector<T> injector) {
        // Example: when a ShakeFragment is injected, the dispatcher finds this provider under
        // ShakeFragment.class, calls get() and then create(fragment), receives
        // this::injectBaseSwitchFragment, and its inject(fragment) lands in
        // injectBaseSwitchFragment(fragment).
        AndroidInjector.Factory<T> factory = instance -> injector;
        // Every get() returns the one factory made above, so a repeated lookup of the same key
        // allocates nothing further here.
        return () -> factory;
    }

    /**
     * The raw casts are needed because a Provider<SettingsViewModel> is not a Provider<ViewModel>
     * in Java generics; the values are still the two view-model providers, so get() yields the
     * matching subtype.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> getViewModelMap() {
        // Two entries only; a ViewModel class not listed here has no provider in this map.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                SettingsViewModel.class, (Provider) settingsViewModelProvider,
                PurchaseViewModel.class, (Provider) purchaseViewModelProvider);
    }

    /**
     * Everything below is assignment; the wiring order is the only precondition, and re-running it
     * would replace every provider and with it every cached instance.
     */
    public final void initialize(AppModule appModule, PreferencesModule preferencesModule, AppProvidersModule appProvidersModule, LockApp app) {
        // Providers are wired in dependency order. Each provider reads the provider fields it
        // uses when get() is called, so a field must be assigned before the first get(). Keep
        // lockAppProvider and contextProvider first, and sharedPreferencesProvider ahead of every
        // prefs provider.
        lockAppProvider = InstanceFactory.create(app);
        // Every Context consumer goes through here, such as SharedPreferences on its first build,
        // Retrofit, the billing client, NetworkChecker and the factory-built providers.
        contextProvider = () -> appModule.provideContext(lockAppProvider.get());
        // Built on the first get() of any prefs provider, which in practice is the first injection
        // that reads a preference.
        sharedPreferencesProvider = DoubleCheck.provider(() -> preferencesModule.provideSharedPreferences(contextProvider.get()));
        appPrefsProvider = DoubleCheck.provider(() -> preferencesModule.provideAppPrefs(sharedPreferencesProvider.get()));
        // framePrefsProvider calls provideLockPreferences while lockPrefsProvider calls
        // provideLockPrefs: two separate cached providers, each over its own module method, though
        // both read the same SharedPreferences.
        framePrefsProvider = DoubleCheck.provider(() -> preferencesModule.provideLockPreferences(sharedPreferencesProvider.get()));
        lockPrefsProvider = DoubleCheck.provider(() -> preferencesModule.provideLockPrefs(sharedPreferencesProvider.get()));
        mainPrefsProvider = DoubleCheck.provider(() -> preferencesModule.provideMainPrefs(sharedPreferencesProvider.get()));
        miscPrefsProvider = DoubleCheck.provider(() -> preferencesModule.provideMiscPrefs(sharedPreferencesProvider.get()));
        // One PanelState for the whole app: LaunchActivity, the lock activities, AccService and
        // MainService read and write the same instance.
        panelStateProvider = DoubleCheck.provider(preferencesModule::provideDefaultPreferences);
        // Takes no inputs; cached so Retrofit is built around a single client.
        httpClientProvider = DoubleCheck.provider(appModule::provideHttpClient);
        // The Retrofit provider is cached and shared by both APIs.
        retrofitProvider = DoubleCheck.provider(() -> appModule.provideRetrofit(contextProvider.get(), httpClientProvider.get()));
        // The first get() of either API builds Retrofit, which in turn resolves the context and
        // builds the HTTP client; the second API then reuses that Retrofit.
        reportApiProvider = DoubleCheck.provider(() -> appModule.provideReportApi(retrofitProvider.get()));
        billingApiProvider = DoubleCheck.provider(() -> appModule.provideBillingApi(retrofitProvider.get()));
        // Depends only on the context; cached, so ReportBugActivity and HandlePurchaseUseCase
        // receive the same billing client.
        billingClientProvider = DoubleCheck.provider(() -> appModule.provideBillingClient(contextProvider.get()));
        // Built from the billing API, not from the billing client, so creating it goes through
        // Retrofit rather than billingClientProvider.
        remoteBillingSourceProvider = DoubleCheck.provider(() -> appModule.provideRemoteBillingSource(billingApiProvider.get()));
        // Trace of the first get(): the billing client is built from the context, the remote
        // source forces the billing API, Retrofit and the HTTP client, and AppPrefs forces
        // SharedPreferences; later gets return the cached use case without touching any of them.
        handlePurchaseUseCaseProvider = DoubleCheck.provider(() -> appModule.provideHandlePurchaseUseCase(
                billingClientProvider.get(), remoteBillingSourceProvider.get(), appPrefsProvider.get()));
        // Takes no inputs and is cached, so MainService's direct get() and MainActivity's Lazy
        // both end up with the one repository.
        fireStoreRepositoryProvider = DoubleCheck.provider(appModule::provideFireStoreRepository);
        // The remaining providers are unscoped, so each get() builds a new object over the shared
        // singletons.
        feedbackUseCaseProvider = () -> appModule.provideFeedbackUseCase(reportApiProvider.get());
        // Each get() builds a new checker; TariffsActivity receives one per injection.
        networkCheckerProvider = () -> appModule.provideNetworkChecker(contextProvider.get());
        // The factory receives the Context provider itself, not a Context, so the context is
        // resolved only when a finder is built.
        installedAppsFinderProvider = SensorRepositoryFactory.create(appProvidersModule, contextProvider);
        // NotificationHelper needs the context and MainPrefs; many screens and services take it
        // eagerly, so each of those gets a new helper over the shared MainPrefs.
        notificationHelperProvider = LockRuleRepositoryFactory.create(appProvidersModule, contextProvider, mainPrefsProvider);
        // RequestBuilder draws on the context and four prefs providers, all of which except the
        // context are cached, so each new builder sees the same prefs objects.
        requestBuilderProvider = SettingsPresenterFactory.create(appProvidersModule, contextProvider, mainPrefsProvider,
                appPrefsProvider, miscPrefsProvider, lockPrefsProvider);
        // The settings view model is given providers, not values, for the finder and the feedback
        // use case, so it decides when to build them.
        settingsViewModelProvider = SettingsViewModelFactory.create(installedAppsFinderProvider, feedbackUseCaseProvider);
        // PurchaseViewModel wraps the cached use-case provider and so works on the same
        // HandlePurchaseUseCase as every PurchaseHelper.
        purchaseViewModelProvider = BillingServiceFactory.create(handlePurchaseUseCaseProvider);
    }

    @Override
    public void inject(LockApp app) {
        // Application injection only sets the dispatcher; LockApp receives no other members here.
        injectLockApp(app);
    }

    public final LockApp injectLockApp(LockApp app) {
        // dagger.android activities ask the application for this injector when they inject
        // themselves, so this call is what lets them reach the inject methods through the map.
        DaggerApplication_MembersInjector.injectAndroidInjector(app, getDispatchingAndroidInjector());
        return app;
    }

    public final <T extends DaggerAppCompatActivity> T injectActivity(T activity) {
        // Gives the activity its own dispatcher over the same map, which DaggerFragments hosted in
        // it look up to inject themselves.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
        return activity;
    }

    public final <T extends DaggerFragment> T injectFragment(T fragment) {
        // Gives the fragment a dispatcher too, so fragments nested inside it can be injected
        // through their parent.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
        return fragment;
    }

    public final LaunchActivity injectLaunchActivity(LaunchActivity activity) {
        // LaunchActivity sets its dispatcher through the plain-activity members injector directly
        // instead of going through injectActivity.
        DaggerActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjector());
        LaunchActivityInjector.injectAppIconPreferences(activity, miscPrefsProvider.get());
        LaunchActivityInjector.injectDefaultPreferences(activity, panelStateProvider.get());
        LaunchActivityInjector.injectMainPreferencesField(activity, mainPrefsProvider.get());
        // The module call runs on each injection; no provider field caches the SensorController,
        // so each LaunchActivity gets whatever that call returns.
        LaunchActivityInjector.injectSensorController(activity, SensorControllerFactory.proxyProvideSensorController(appProvidersModule));
        return activity;
    }

    public final BaseActivity injectBaseActivity(BaseActivity activity) {
        // Sets the dispatcher before the BaseActivity members; MainActivity and SubScreenActivity
        // call this method first and then add their own.
        injectActivity(activity);
        ShakeServiceInjector.injectMainPreferences(activity, mainPrefsProvider.get());
        // DoubleCheck.lazy defers building InstalledAppsFinder until the activity's first get(),
        // then keeps that instance. Because the provider is unscoped, each activity gets its own.
        ShakeServiceInjector.injectSensorRepositoryProvider(activity, DoubleCheck.lazy(installedAppsFinderProvider));
        return activity;
    }

    public final MainActivity injectMainActivity(MainActivity activity) {
        // Must come first: it sets the dispatcher and the BaseActivity members, and without it a
        // MainActivity would receive only the members listed below.
        injectBaseActivity(activity);
        MainActivityInjector.injectThemeStore(activity, miscPrefsProvider.get());
        // A new ViewModelFactory per MainActivity, built over the two shared view-model providers.
        MainActivityInjector.injectViewModelFactory(activity, getViewModelFactory());
        // Same uncached SensorController module call as in LaunchActivity and MainService, passed
        // here under the analytics setter.
        MainActivityInjector.injectAnalytics(activity, SensorControllerFactory.proxyProvideSensorController(appProvidersModule));
        MainActivityInjector.injectRouter(activity, appPrefsProvider.get());
        MainActivityInjector.injectProductInfo(activity, getPurchaseHelper());
        // Calls the module with a fresh getContext result on each injection; nothing caches the
        // LockStore.
        MainActivityInjector.injectAdsController(activity, LockStoreFactory.proxyProvideLockStore(appProvidersModule, getContext()));
        // Lazy only postpones the repository's creation; its first get() calls the cached
        // provider, so it still yields the app-wide repository.
        MainActivityInjector.injectScreenViewModelProvider(activity, DoubleCheck.lazy(fireStoreRepositoryProvider));
        // Built eagerly here, so a new NotificationHelper exists as soon as the activity is
        // injected.
        MainActivityInjector.injectAccessibilityRepository(activity, notificationHelperProvider.get());
        // The RequestBuilder is built at the activity's first get() and then kept for it; another
        // MainActivity gets its own.
        MainActivityInjector.injectBugReportProvider(activity, DoubleCheck.lazy(requestBuilderProvider));
        return activity;
    }

    public final SubScreenActivity injectSubScreenActivity(SubScreenActivity activity) {
        // The BaseActivity chain runs first, then the theme store, which is the same cached
        // MiscPrefs MainActivity receives.
        injectBaseActivity(activity);
        SubScreenActivityInjector.injectThemeStore(activity, miscPrefsProvider.get());
        return activity;
    }

    public final OnboardingActivity injectOnboardingActivity(OnboardingActivity activity) {
        // Onboarding skips the BaseActivity members: it gets the dispatcher and then only its own
        // three values.
        injectActivity(activity);
        OnboardingActivityInjector.injectViewModelFactory(activity, getViewModelFactory());
        OnboardingActivityInjector.injectRouter(activity, appPrefsProvider.get());
        OnboardingActivityInjector.injectBillingState(activity, mainPrefsProvider.get());
        return activity;
    }

    public final PinningActivity injectPinningActivity(PinningActivity activity) {
        // PanelState here is the cached instance, so changes this activity makes are seen by the
        // services and the other lock activities holding it.
        injectActivity(activity);
        PinningActivityBinder.setPinningState(activity, panelStateProvider.get());
        PinningActivityBinder.setPinningHelper(activity, mainPrefsProvider.get());
        return activity;
    }

    public final LanguageActivity injectLanguageActivity(LanguageActivity activity) {
        // Receives the dispatcher and the main prefs and nothing else.
        injectActivity(activity);
        LanguageActivityAccessor.setMainPref(activity, mainPrefsProvider.get());
        return activity;
    }

    public final CredentialsActivity injectCredentialsActivity(CredentialsActivity activity) {
        // Like PinningActivity, it shares the one cached PanelState.
        injectActivity(activity);
        CredentialsBinder.setState(activity, panelStateProvider.get());
        return activity;
    }

    public final GrantAccActivity injectGrantAccActivity(GrantAccActivity activity) {
        // Only the cached main prefs, under the billing-state setter.
        injectActivity(activity);
        GrantAccActivityInjector.injectBillingState(activity, mainPrefsProvider.get());
        return activity;
    }

    public final ReportBugActivity injectReportBugActivity(ReportBugActivity activity) {
        // RequestBuilder is built eagerly here, unlike MainActivity's Lazy, so each
        // ReportBugActivity creates one during injection.
        injectActivity(activity);
        ReportBugActivityInjector.injectViewModelFactory(activity, getViewModelFactory());
        ReportBugActivityInjector.injectBugReportSender(activity, requestBuilderProvider.get());
        ReportBugActivityInjector.injectRouter(activity, appPrefsProvider.get());
        ReportBugActivityInjector.injectBillingState(activity, mainPrefsProvider.get());
        // The cached billing client, the same object HandlePurchaseUseCase was built with.
        ReportBugActivityInjector.injectBugReportForm(activity, billingClientProvider.get());
        return activity;
    }

    public final SelectAppsActivity injectSelectAppsActivity(SelectAppsActivity activity) {
        // Gets a new view-model factory and the shared main prefs; no BaseActivity members.
        injectActivity(activity);
        SelectAppsActivityInjector.injectViewModelFactory(activity, getViewModelFactory());
        SelectAppsActivityInjector.injectMainPref(activity, mainPrefsProvider.get());
        return activity;
    }

    public final TariffsActivity injectTariffsActivity(TariffsActivity activity) {
        // Only the dispatcher comes from the shared path; the four members below are
        // TariffsActivity's own.
        injectActivity(activity);
        // Both prefs are cached and shared. PurchaseHelper and NetworkChecker are new for each
        // TariffsActivity.
        TariffsInjector.injectPurchaseRepository(activity, networkCheckerProvider.get());
        TariffsInjector.injectProductInfo(activity, getPurchaseHelper());
        TariffsInjector.injectRouter(activity, appPrefsProvider.get());
        TariffsInjector.injectBillingState(activity, mainPrefsProvider.get());
        return activity;
    }

    public final ManualRestoreActivity injectManualRestoreActivity(ManualRestoreActivity activity) {
        // Receives a new view-model factory and the cached AppPrefs under the presenter setter.
        injectActivity(activity);
        ManualRestoreInjector.injectViewModelFactory(activity, getViewModelFactory());
        ManualRestoreInjector.injectPresenter(activity, appPrefsProvider.get());
        return activity;
    }

    public final MainService injectMainService(MainService service) {
        // Services receive no dispatching injector, only the members listed here.
        MainServiceSetters.setBrightnessController(service, ShakeHandlerFactory.proxyProvideShakeHandler(appProvidersModule, getContext()));
        // Fetched eagerly, so starting this service is enough to create the cached repository if
        // nothing has yet.
        MainServiceSetters.setFireStoreProvider(service, fireStoreRepositoryProvider.get());
        // Same uncached SensorController module call used for LaunchActivity and MainActivity.
        MainServiceSetters.setLpHelper(service, SensorControllerFactory.proxyProvideSensorController(appProvidersModule));
        // A new PurchaseHelper per service instance, over the shared use case.
        MainServiceSetters.setAdHelper(service, getPurchaseHelper());
        // lockPrefsProvider goes to setAddPref and framePrefsProvider to setLockPref below; keep
        // that pairing when changing setters.
        MainServiceSetters.setAddPref(service, lockPrefsProvider.get());
        MainServiceSetters.setMainPref(service, mainPrefsProvider.get());
        MainServiceSetters.setNotificationHelper(service, notificationHelperProvider.get());
        MainServiceSetters.setLockPref(service, framePrefsProvider.get());
        MainServiceSetters.setAccPref(service, panelStateProvider.get());
        // The feedback use case, and the ReportApi behind it, are built only when the service
        // first asks for it, then kept by this Lazy.
        MainServiceSetters.setCacheProvider(service, DoubleCheck.lazy(feedbackUseCaseProvider));
        MainServiceSetters.setAnalyticsProvider(service, DoubleCheck.lazy(requestBuilderProvider));
        MainServiceSetters.setNotificationPref(service, miscPrefsProvider.get());
        MainServiceSetters.setMyPref(service, appPrefsProvider.get());
        return service;
    }

    public final AccService injectAccService(AccService service) {
        // Like MainService, it gets no dispatcher, only PanelState, main prefs and the lazy
        // helper.
        AccServiceInjector.injectAccPref(service, panelStateProvider.get());
        AccServiceInjector.injectBillingState(service, mainPrefsProvider.get());
        // NotificationHelper is not built until the service's first get(). After that, this Lazy
        // keeps returning the same one.
        AccServiceInjector.injectNotificationHelper(service, DoubleCheck.lazy(notificationHelperProvider));
        return service;
    }

    public final AppsService injectAppsService(AppsService service) {
        // Both values are taken eagerly; the helper is new for each AppsService.
        AppsServiceInjector.injectSource(service, mainPrefsProvider.get());
        AppsServiceInjector.injectStore(service, notificationHelperProvider.get());
        return service;
    }

    public final HomeFragment injectHomeFragment(HomeFragment fragment) {
        // Sets the fragment's dispatcher first, then its six members.
        injectFragment(fragment);
        HomeFragmentAccessor.setViewModelFactory(fragment, getViewModelFactory());
        HomeFragmentAccessor.setSettingsHelper(fragment, appPrefsProvider.get());
        HomeFragmentAccessor.setPermissionHelper(fragment, miscPrefsProvider.get());
        // Each HomeFragment gets its own Lazy, so the finder is built on that fragment's first
        // get() and kept for it.
        HomeFragmentAccessor.setServiceProvider(fragment, DoubleCheck.lazy(installedAppsFinderProvider));
        HomeFragmentAccessor.setNotificationHelper(fragment, notificationHelperProvider.get());
        HomeFragmentAccessor.setMainPref(fragment, mainPrefsProvider.get());
        return fragment;
    }

    /**
     * Shake, Notification and FloatButton fragments receive these four values; AppIconFragment
     * adds its own.
     */
    public final BaseSwitchFragment injectBaseSwitchFragment(BaseSwitchFragment fragment) {
        // Sets the fragment's dispatcher before the four shared members; a new ViewModelFactory is
        // created for each fragment.
        injectFragment(fragment);
        BaseFragmentFieldsKt.setViewModelFactory(fragment, getViewModelFactory());
        BaseFragmentFieldsKt.setSettingsPref(fragment, appPrefsProvider.get());
        BaseFragmentFieldsKt.setMainPref(fragment, mainPrefsProvider.get());
        BaseFragmentFieldsKt.setAppIconPref(fragment, miscPrefsProvider.get());
        return fragment;
    }

    public final AppIconFragment injectAppIconFragment(AppIconFragment fragment) {
        // Runs the base-switch injection first, so the four shared members are set before the
        // notification helper is added.
        injectBaseSwitchFragment(fragment);
        AppIconFieldInjector.injectNotificationHelper(fragment, notificationHelperProvider.get());
        return fragment;
    }

    public final AppsFragment injectAppsFragment(AppsFragment fragment) {
        // Runs the BaseSwitchFragment2 members first; the view-model factory reaches AppsFragment
        // only through its own setter below.
        injectBaseSwitchFragment2(fragment);
        FragmentFieldSettersKt.setStateHolder(fragment, notificationHelperProvider.get());
        FragmentFieldSettersKt.setViewModelFactory(fragment, getViewModelFactory());
        return fragment;
    }

    /**
     * KidsModeFragment and FullLockFragment both go through BaseSwitchFragmentFields;
     * AppsFragment adds its own.
     */
    public final BaseSwitchFragment2 injectBaseSwitchFragment2(BaseSwitchFragment2 fragment) {
        // Dispatcher first, then the cached main and app prefs.
        injectFragment(fragment);
        BaseSwitchFragmentFields.setMainPref(fragment, mainPrefsProvider.get());
        BaseSwitchFragmentFields.setMyPref(fragment, appPrefsProvider.get());
        return fragment;
    }

    public final GeneralFragment injectGeneralFragment(GeneralFragment fragment) {
        // Five values: LockPrefs goes under the screen setter and AppPrefs under the lock setter;
        // the helper is new per fragment.
        injectFragment(fragment);
        GeneralFragmentAccessor.setMainPref(fragment, mainPrefsProvider.get());
        GeneralFragmentAccessor.setScreenPref(fragment, lockPrefsProvider.get());
        GeneralFragmentAccessor.setAppIconPref(fragment, miscPrefsProvider.get());
        GeneralFragmentAccessor.setNotificationHelper(fragment, notificationHelperProvider.get());
        GeneralFragmentAccessor.setLockPref(fragment, appPrefsProvider.get());
        return fragment;
    }

    public final DarkModeFragment injectDarkModeFragment(DarkModeFragment fragment) {
        // LockPrefs, MainPrefs and MiscPrefs, each the shared cached instance.
        injectFragment(fragment);
        SettingsFragmentInjector.setBackupPref(fragment, lockPrefsProvider.get());
        SettingsFragmentInjector.setMainPref(fragment, mainPrefsProvider.get());
        SettingsFragmentInjector.setExtraPref(fragment, miscPrefsProvider.get());
        return fragment;
    }

    public final DelayFragment injectDelayFragment(DelayFragment fragment) {
        // The same three prefs objects DarkModeFragment receives, set through DelayFragmentFields.
        injectFragment(fragment);
        DelayFragmentFields.setMainPref(fragment, mainPrefsProvider.get());
        DelayFragmentFields.setAddPref(fragment, lockPrefsProvider.get());
        DelayFragmentFields.setAppIconPref(fragment, miscPrefsProvider.get());
        return fragment;
    }

    public final FrameSettingsFragment injectFrameSettingsFragment(FrameSettingsFragment fragment) {
        // Besides the three prefs DelayFragment gets, this one receives FramePrefs, which
        // MainService and FrameAreaFragment also hold.
        injectFragment(fragment);
        FrameSettingsFragmentInjector.setMainPref(fragment, mainPrefsProvider.get());
        FrameSettingsFragmentInjector.setAddPref(fragment, lockPrefsProvider.get());
        FrameSettingsFragmentInjector.setAppIconPref(fragment, miscPrefsProvider.get());
        FrameSettingsFragmentInjector.setLockPref(fragment, framePrefsProvider.get());
        return fragment;
    }

    public final FrameAreaFragment injectFrameAreaFragment(FrameAreaFragment fragment) {
        // FramePrefs and main prefs only; both cached, so edits here reach MainService's copy.
        injectFragment(fragment);
        FrameAreaFragmentInjector.setLockPref(fragment, framePrefsProvider.get());
        FrameAreaFragmentInjector.setMainPref(fragment, mainPrefsProvider.get());
        return fragment;
    }

    public final SelectAppsFragment injectSelectAppsFragment(SelectAppsFragment fragment) {
        // Dispatcher first, as for every fragment here.
        injectFragment(fragment);
        // SelectAppsFragment is filled through RecordFragmentInjector. Its view-model factory is
        // built the same way as SelectAppsActivity's.
        RecordFragmentInjector.setMainPref(fragment, mainPrefsProvider.get());
        RecordFragmentInjector.setViewModel(fragment, getViewModelFactory());
        return fragment;
    }

    public final StandardLockFragment injectStandardLockFragment(StandardLockFragment fragment) {
        // Main and misc prefs only, both the shared cached instances.
        injectFragment(fragment);
        StandardLockFragmentFields.setMainPref(fragment, mainPrefsProvider.get());
        StandardLockFragmentFields.setAppIconPref(fragment, miscPrefsProvider.get());
        return fragment;
    }

    public final HelloFragment injectHelloFragment(HelloFragment fragment) {
        // Receives the cached AppPrefs under the presenter setter.
        injectFragment(fragment);
        HelloFragmentInjector.injectPresenter(fragment, appPrefsProvider.get());
        return fragment;
    }

    public final LockModesFragment injectLockModesFragment(LockModesFragment fragment) {
        // The same three kinds of value ModeSelectFragment gets, set through
        // LockModesFieldInjector; the notification helper is new each time.
        injectFragment(fragment);
        LockModesFieldInjector.injectMainPref(fragment, mainPrefsProvider.get());
        LockModesFieldInjector.injectConfig(fragment, miscPrefsProvider.get());
        LockModesFieldInjector.injectNotificationHelper(fragment, notificationHelperProvider.get());
        return fragment;
    }

    /**
     * SwitchFragment and PrefToggleFragment receive the same three values through
     * BaseFieldInjector.
     */
    public final ModeSelectFragment injectModeSelectFragment(ModeSelectFragment fragment) {
        // Dispatcher first, then the shared prefs and a new notification helper.
        injectFragment(fragment);
        BaseFieldInjector.injectMainPref(fragment, mainPrefsProvider.get());
        BaseFieldInjector.injectConfig(fragment, miscPrefsProvider.get());
        BaseFieldInjector.injectNotificationHelper(fragment, notificationHelperProvider.get());
        return fragment;
    }

    public final AdvancedFragment injectAdvancedFragment(AdvancedFragment fragment) {
        // Receives only the dispatcher and the main prefs.
        injectFragment(fragment);
        AdvancedFragmentInjector.injectMainPref(fragment, mainPrefsProvider.get());
        return fragment;
    }

    public final UnlockFragment injectUnlockFragment(UnlockFragment fragment) {
        // App prefs and main prefs, both cached and shared.
        injectFragment(fragment);
        UnlockFragmentInjector.setMyPref(fragment, appPrefsProvider.get());
        UnlockFragmentInjector.setMainPref(fragment, mainPrefsProvider.get());
        return fragment;
    }

    public final CallFragment injectCallFragment(CallFragment fragment) {
        // Main prefs only, after the dispatcher.
        injectFragment(fragment);
        CallFragmentInjector.setMainPref(fragment, mainPrefsProvider.get());
        return fragment;
    }

    public final VolumeFragment injectVolumeFragment(VolumeFragment fragment) {
        // LockPrefs only; unlike most fragments here it receives no main prefs.
        injectFragment(fragment);
        VolumeFragmentInjector.setAddPref(fragment, lockPrefsProvider.get());
        return fragment;
    }

    public final DisplayFragment injectDisplayFragment(DisplayFragment fragment) {
        // Main and app prefs, the shared cached instances.
        injectFragment(fragment);
        DisplayFragmentFields.setMainPref(fragment, mainPrefsProvider.get());
        DisplayFragmentFields.setMyPref(fragment, appPrefsProvider.get());
        return fragment;
    }

    public final PlaybackFragment injectPlaybackFragment(PlaybackFragment fragment) {
        // The same pair as DisplayFragment, set through PlaybackFragmentInjector.
        injectFragment(fragment);
        PlaybackFragmentInjector.setMyPref(fragment, appPrefsProvider.get());
        PlaybackFragmentInjector.setMainPref(fragment, mainPrefsProvider.get());
        return fragment;
    }

    public final PanelFragment injectPanelFragment(PanelFragment fragment) {
        // Misc and main prefs, both cached.
        injectFragment(fragment);
        PanelFragmentFieldsKt.setAppIconPref(fragment, miscPrefsProvider.get());
        PanelFragmentFieldsKt.setMainPref(fragment, mainPrefsProvider.get());
        return fragment;
    }

    public final TransparencyFragment injectTransparencyFragment(TransparencyFragment fragment) {
        // Main and app prefs; this is the last entry the map routes to its own method.
        injectFragment(fragment);
        TransparencyFragmentInjector.setMainPref(fragment, mainPrefsProvider.get());
        TransparencyFragmentInjector.setMyPref(fragment, appPrefsProvider.get());
        return fragment;
    }
}
