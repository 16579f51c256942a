/*
 * Builds and holds the app's dependency graph, then fills the fields of activities, services and
 * fragments when they ask to be injected. The factories reject a null target and return an
 * injector. That injector's inject call reads values from the enclosing component's providers and
 * writes them into the target through static members-injector helpers. The activity injectors also
 * give each activity a dispatching injector that maps classes to factories, which the framework
 * uses to inject what that activity hosts. SubScreenActivity instead gets a dispatcher built by
 * ScreenComponentImpl, whose map also covers thirty settings fragments. The inner classes are
 * non-static, so they can only be created from a component instance, and they share state only
 * through that instance.
 */
package app.di;

import android.content.Context;

import app.base.BaseActivity;
import app.base.ShakeServiceInjector;
import app.api.common.CommonApi;
import app.api.extra.ExtraApi;
import feedback.usecase.FeedbackUseCase;
import app.ui.helper.CredentialsBinder;
import app.services.AccService_MembersInjector;
import app.settings.GrantAccActivity_MembersInjector;
import app.settings.ReportBugActivity_MembersInjector;
import app.settings.SettingsManager;
import app.settings.injectors.SubScreenActivityInjector;
import app.settings.apps.AppsService_MembersInjector;
import app.settings.apps.SelectAppsActivity_MembersInjector;
import app.settings.fragment.AboutFragment;
import app.settings.fragment.AppearanceFragment;
import app.settings.fragment.BackupFragment;
import app.settings.fragment.BatteryFragment;
import app.settings.fragment.ButtonsFragment;
import app.settings.fragment.DisplayFragment;
import app.settings.fragment.FloatingButtonFragment;
import app.settings.fragment.GesturesFragment;
import app.settings.fragment.KeysFragment;
import app.settings.fragment.NotificationFragment;
import app.settings.fragment.OverlayFragment;
import app.settings.fragment.PermissionsFragment;
import app.settings.fragment.PinFragment;
import app.settings.fragment.PremiumFragment;
import app.settings.fragment.ProximityFragment;
import app.settings.fragment.ScheduleFragment;
import app.settings.fragment.ShakeFragment;
import app.settings.fragment.ShortcutsFragment;
import app.settings.fragment.SoundFragment;
import app.settings.fragment.ThemeFragment;
import app.settings.fragment.TimerFragment;
import app.settings.fragment.TransparencyFragment;
import app.settings.fragment.TransparencyFragmentInjector;
import app.settings.fragment.VibrationFragment;
import app.settings.fragment.VoiceFragment;
import app.settings.fragment.WidgetFragment;
import app.base.prefs.AppPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;
import app.base.prefs.PanelState;
import app.util.AppUtils;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component object whose fields are shared by every inner injector below. The injectors reach
 * it as DaggerAppComponent.this and mostly go through static accessors such as
 * getMainPrefsProvider, so values are looked up when inject runs, not when the injector is
 * created.
 */
public final class DaggerAppComponent implements AppComponent {
  public Provider<k.a0> clientProvider;
  public Provider<n.u.b_2> converterProvider;
  public Provider<CommonApi> commonApiProvider;
  public Provider<ExtraApi> extraApiProvider;
  public Provider<SettingsManager> settingsManagerProvider;
  /**
   * One provider of a subcomponent builder per activity or service entry point.
   * getInjectorFactories obtains the matching providers through the static get...FactoryProvider
   * accessors rather than reading these fields by name.
   */
  public Provider<LaunchActivityComponent.SubcomponentBuilder> launchActivityComponentFactoryProvider;
  public Provider<ShakeServiceComponent.SubcomponentBuilder> baseActivityComponentFactoryProvider;
  public Provider<MainActivityComponent.SubcomponentBuilder> mainActivityComponentFactoryProvider;
  public Provider<OnboardingActivityComponent.SubcomponentBuilder> onboardingActivityComponentFactoryProvider;
  public Provider<PinningActivityComponent.SubcomponentBuilder> pinningActivityComponentFactoryProvider;
  public Provider<LanguageActivityComponent.SubcomponentBuilder> languageActivityComponentFactoryProvider;
  public Provider<ScreenComponent.SubcomponentBuilder> subScreenActivityComponentFactoryProvider;
  public Provider<CredentialsActivityComponent.SubcomponentBuilder> credentialsActivityComponentFactoryProvider;
  public Provider<GrantAccessActivityComponent.SubcomponentBuilder> grantAccActivityComponentFactoryProvider;
  public Provider<ReportBugActivityComponent.SubcomponentBuilder> reportBugActivityComponentFactoryProvider;
  public Provider<SelectAppsActivityComponent.SubcomponentBuilder> selectAppsActivityComponentFactoryProvider;
  public Provider<TariffsActivityComponent.SubcomponentBuilder> tariffsActivityComponentFactoryProvider;
  public Provider<ManualRestoreActivityComponent.SubcomponentBuilder> manualRestoreActivityComponentFactoryProvider;
  public Provider<MainServiceMembersInjector.Builder> mainServiceComponentFactoryProvider;
  public Provider<Context> contextProvider;
  public Provider<PanelState> panelStateProvider;
  public Provider<AppPrefs> appPrefsProvider;
  public Provider<AppUtils> appUtilsProvider;
  public final DataModule dataModule;
  public final LockApp lockApp;
  public final AppModule appModule;

  /**
   * Fills an AppsService with main prefs and an installed-apps finder. The constructor ignores its
   * argument, so the injector keeps no per-service state and only the object passed to inject is
   * filled.
   */
  public final class AppsServiceInjector implements AppsServiceMembersInjector {
    public AppsServiceInjector(AppsService service) {}

    @Override
    public void inject(AppsService service) {
      // Delegates so the filling logic lives in one method that also returns the target.
      injectAppsService(service);
    }

    /**
     * The main-prefs value comes from provider.get() at this moment, so whether two services share
     * one instance depends on how that provider is bound. The finder comes straight from an
     * accessor call on each injection.
     */
    public final AppsService injectAppsService(AppsService service) {
      AppsService_MembersInjector.injectMainPrefs(service, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
      AppsService_MembersInjector.injectInstalledAppsFinder(service, DaggerAppComponent.getInstalledAppsFinder(DaggerAppComponent.this));
      return service;
    }
  }

  /**
   * Builder looked up for AppsService. It creates a new injector per call and does not reuse one.
   */
  public final class AppsServiceInjectorFactory implements AppsServiceMembersInjector.Builder {
    public AppsServiceInjectorFactory() {}

    @Override
    public AppsServiceMembersInjector create(AppsService service) {
      // A null service fails here with NullPointerException, before any injector exists, so inject
      // never sees null from this path.
      Preconditions.checkNotNull(service);
      return new AppsServiceInjector(service);
    }
  }

  /**
   * Fills an AccService with app prefs, main prefs and a deferred helper. Like the other injectors
   * it holds nothing from its constructor argument.
   */
  public final class AccServiceInjector implements AccServiceMembersInjector {
    public AccServiceInjector(AccService service) {}

    @Override
    public void inject(AccService service) {
      injectAccService(service);
    }

    /**
     * The app and main prefs are fetched eagerly. Only the helper is deferred.
     */
    public final AccService injectAccService(AccService service) {
      AccService_MembersInjector.injectAppPrefs(service, (AppPrefs) DaggerAppComponent.getAppPrefsProvider(DaggerAppComponent.this).get());
      AccService_MembersInjector.injectMainPrefs(service, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
      // DoubleCheck.lazy wraps the helper provider in a Lazy. Injection does not call the
      // provider. The first get() on that Lazy calls it and later calls return the same result, so
      // the helper is built at most once per injected service and only if the service asks for it.
      AccService_MembersInjector.injectAccHelper(service, DoubleCheck.lazy(DaggerAppComponent.getAccHelperProvider(DaggerAppComponent.this)));
      return service;
    }
  }

  /**
   * Builder registered for AccService; create checks for null and then wraps the service in a new
   * injector.
   */
  public final class AccServiceInjectorFactory implements AccServiceMembersInjector.Builder {
    public AccServiceInjectorFactory() {}

    @Override
    public AccServiceMembersInjector create(AccService service) {
      Preconditions.checkNotNull(service);
      return new AccServiceInjector(service);
    }
  }

  /**
   * Unlike the other factories here, this one returns a MainServiceSubcomponent rather than an
   * injector class defined in this component. A null service still fails the check first.
   */
  public final class MainServiceInjectorFactory implements MainServiceMembersInjector.Builder {
    public MainServiceInjectorFactory() {}

    @Override
    public MainServiceMembersInjector create(MainService service) {
      Preconditions.checkNotNull(service);
      return new MainServiceSubcomponent(service);
    }
  }

  /**
   * Builder for ManualRestoreActivity; create returns a ManualRestoreSubcomponent once the
   * activity passes the null check.
   */
  public final class ManualRestoreActivityInjectorFactory implements ManualRestoreActivityComponent.SubcomponentBuilder {
    public ManualRestoreActivityInjectorFactory() {}

    @Override
    public ManualRestoreActivityComponent create(ManualRestoreActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ManualRestoreSubcomponent(activity);
    }
  }

  /**
   * Builder for TariffsActivity; create returns a new TariffsActivityInjector after the null
   * check, one per call.
   */
  public final class TariffsActivityInjectorBuilder implements TariffsActivityComponent.SubcomponentBuilder {
    public TariffsActivityInjectorBuilder() {}

    @Override
    public TariffsActivityComponent create(TariffsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TariffsActivityInjector(activity);
    }
  }

  /**
   * Injector for BaseActivity, typed as ShakeServiceComponent. It fills the dispatching injector,
   * main prefs and a lazily built activity helper.
   */
  public final class ApplicationInjector implements ShakeServiceComponent {
    public ApplicationInjector(BaseActivity activity) {}

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    public final BaseActivity injectBaseActivity(BaseActivity activity) {
      // Uses the component-wide dispatcher from getDispatchingAndroidInjector, whereas
      // SubScreenActivity receives the screen-level map built in ScreenComponentImpl.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DaggerAppComponent.getDispatchingAndroidInjector(DaggerAppComponent.this));
      ShakeServiceInjector.injectMainPrefs(activity, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
      // Same deferred pattern as the AccService helper: the activity helper provider runs on the
      // first get() of this Lazy, not during injection.
      ShakeServiceInjector.injectActivityHelper(activity, DoubleCheck.lazy(DaggerAppComponent.getActivityHelperProvider(DaggerAppComponent.this)));
      return activity;
    }
  }

  /**
   * Fills a SelectAppsActivity with the dispatcher and a view-model factory and nothing else.
   */
  public final class SelectAppsActivityInjector implements SelectAppsActivityComponent {
    public SelectAppsActivityInjector(SelectAppsActivity activity) {}

    @Override
    public void inject(SelectAppsActivity activity) {
      injectSelectAppsActivity(activity);
    }

    public final SelectAppsActivity injectSelectAppsActivity(SelectAppsActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DaggerAppComponent.getDispatchingAndroidInjector(DaggerAppComponent.this));
      // getViewModelFactory is called on each injection, so each activity gets whatever the
      // accessor returns at that time.
      SelectAppsActivity_MembersInjector.injectViewModelFactory(activity, DaggerAppComponent.getViewModelFactory(DaggerAppComponent.this));
      return activity;
    }
  }

  /**
   * Builder for SelectAppsActivity; a null activity throws before an injector is created.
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
   * Fills a ReportBugActivity with six values, the most of any injector here.
   */
  public final class ReportBugActivityInjector implements ReportBugActivityComponent {
    public ReportBugActivityInjector(ReportBugActivity activity) {}

    @Override
    public void inject(ReportBugActivity activity) {
      injectReportBugActivity(activity);
    }

    /**
     * The report API and view-model factory come from direct accessor calls. The feedback use case
     * and both prefs come from provider.get(). The calls run in order, so if one of them throws,
     * the fields after it stay unset and the activity is left partly injected.
     */
    public final ReportBugActivity injectReportBugActivity(ReportBugActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DaggerAppComponent.getDispatchingAndroidInjector(DaggerAppComponent.this));
      ReportBugActivity_MembersInjector.injectReportApi(activity, DaggerAppComponent.getReportApi(DaggerAppComponent.this));
      ReportBugActivity_MembersInjector.injectViewModelFactory(activity, DaggerAppComponent.getViewModelFactory(DaggerAppComponent.this));
      ReportBugActivity_MembersInjector.injectFeedbackUseCase(activity, (FeedbackUseCase) DaggerAppComponent.getFeedbackUseCaseProvider(DaggerAppComponent.this).get());
      ReportBugActivity_MembersInjector.injectMainPrefs(activity, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
      // Misc prefs are cast from the provider result just like main prefs. A provider bound to
      // another type would fail here with ClassCastException.
      ReportBugActivity_MembersInjector.injectMiscPrefs(activity, (MiscPrefs) DaggerAppComponent.getMiscPrefsProvider(DaggerAppComponent.this).get());
      return activity;
    }
  }

  /**
   * Builder for ReportBugActivity, following the same check-then-wrap steps as the other
   * factories.
   */
  public final class ReportBugActivityInjectorFactory implements ReportBugActivityComponent.SubcomponentBuilder {
    public ReportBugActivityInjectorFactory() {}

    @Override
    public ReportBugActivityComponent create(ReportBugActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReportBugActivityInjector(activity);
    }
  }

  /**
   * Fills a GrantAccActivity with only the dispatcher and main prefs.
   */
  public final class GrantAccActivityInjector implements GrantAccessActivityComponent {
    public GrantAccActivityInjector(GrantAccActivity activity) {}

    @Override
    public void inject(GrantAccActivity activity) {
      injectGrantAccActivity(activity);
    }

    public final GrantAccActivity injectGrantAccActivity(GrantAccActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DaggerAppComponent.getDispatchingAndroidInjector(DaggerAppComponent.this));
      GrantAccActivity_MembersInjector.injectMainPrefs(activity, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
      return activity;
    }
  }

  /**
   * Builder for GrantAccActivity, returning a GrantAccActivityInjector after the null check.
   */
  public final class GrantAccActivityInjectorFactory implements GrantAccessActivityComponent.SubcomponentBuilder {
    public GrantAccActivityInjectorFactory() {}

    @Override
    public GrantAccessActivityComponent create(GrantAccActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GrantAccActivityInjector(activity);
    }
  }

  /**
   * Fills a CredentialsActivity with the dispatcher and app prefs.
   */
  public final class CredentialsActivityInjector implements CredentialsActivityComponent {
    public CredentialsActivityInjector(CredentialsActivity activity) {}

    @Override
    public void inject(CredentialsActivity activity) {
      injectCredentialsActivity(activity);
    }

    public final CredentialsActivity injectCredentialsActivity(CredentialsActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DaggerAppComponent.getDispatchingAndroidInjector(DaggerAppComponent.this));
      // The app prefs are written through CredentialsBinder rather than a
      // CredentialsActivity_MembersInjector helper, and the value is read from the provider at
      // inject time.
      CredentialsBinder.injectAppPrefs(activity, (AppPrefs) DaggerAppComponent.getAppPrefsProvider(DaggerAppComponent.this).get());
      return activity;
    }
  }

  /**
   * Builder for CredentialsActivity; create never returns null, since it either throws on a null
   * activity or returns a new injector.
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
   * Subcomponent for SubScreenActivity. Its constructor runs initialize, which assigns one builder
   * provider per settings fragment. getInjectorFactories merges those providers with the outer
   * activity and service providers into one class-keyed map. Each call to
   * createDispatchingAndroidInjector wraps a newly built copy of that map, but every copy points
   * at the same provider objects.
   */
  public final class ScreenComponentImpl implements ScreenComponent {

    /**
     * Builder behind displayFragmentComponentFactoryProvider. It checks the DisplayFragment for
     * null and returns a new DisplayFragmentInjector.
     */
    public final class FragmentInjectorFactory implements DisplayFragmentComponent.SubcomponentBuilder {
      public FragmentInjectorFactory() {}

      @Override
      public DisplayFragmentComponent create(DisplayFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DisplayFragmentInjector(fragment);
      }
    }
    /**
     * These providers are null until initialize has run. ImmutableMap's builder throws
     * NullPointerException on a null value, so getInjectorFactories only works after construction
     * has finished. The constructor guarantees this in normal use.
     */
    public Provider<PremiumFragmentComponent.SubcomponentBuilder> premiumFragmentComponentFactoryProvider;
    public Provider<OverlayFragmentComponent.SubcomponentBuilder> overlayFragmentComponentFactoryProvider;
    public Provider<BatteryFragmentComponent.SubcomponentBuilder> batteryFragmentComponentFactoryProvider;
    public Provider<TransparencyFragmentComponent.SubcomponentBuilder> transparencyFragmentComponentFactoryProvider;
    public Provider<HomeFragmentComponent.SubcomponentBuilder> homeFragmentComponentFactoryProvider;
    public Provider<AboutFragmentComponent.SubcomponentBuilder> aboutFragmentComponentFactoryProvider;
    public Provider<ShortcutsFragmentComponent.SubcomponentBuilder> shortcutsFragmentComponentFactoryProvider;
    public Provider<ShakeFragmentComponent.SubcomponentBuilder> shakeFragmentComponentFactoryProvider;
    public Provider<ProximityFragmentComponent.SubcomponentBuilder> proximityFragmentComponentFactoryProvider;
    public Provider<AppearanceFragmentComponent.SubcomponentBuilder> appearanceFragmentComponentFactoryProvider;
    public Provider<GeneralFragmentComponent.SubcomponentBuilder> generalFragmentComponentFactoryProvider;
    public Provider<FloatingButtonFragmentComponent.SubcomponentBuilder> floatingButtonFragmentComponentFactoryProvider;
    public Provider<NotificationFragmentComponent.SubcomponentBuilder> notificationFragmentComponentFactoryProvider;
    public Provider<TimerFragmentComponent.SubcomponentBuilder> timerFragmentComponentFactoryProvider;
    public Provider<ScheduleFragmentComponent.SubcomponentBuilder> scheduleFragmentComponentFactoryProvider;
    public Provider<SoundFragmentComponent.SubcomponentBuilder> soundFragmentComponentFactoryProvider;
    public Provider<VibrationFragmentComponent.SubcomponentBuilder> vibrationFragmentComponentFactoryProvider;
    public Provider<VoiceFragmentComponent.SubcomponentBuilder> voiceFragmentComponentFactoryProvider;
    public Provider<HelloFragmentComponent.SubcomponentBuilder> helloFragmentComponentFactoryProvider;
    public Provider<LockModesFragmentComponent.SubcomponentBuilder> lockModesFragmentComponentFactoryProvider;
    public Provider<GesturesFragmentComponent.SubcomponentBuilder> gesturesFragmentComponentFactoryProvider;
    public Provider<ButtonsFragmentComponent.SubcomponentBuilder> buttonsFragmentComponentFactoryProvider;
    public Provider<KeysFragmentComponent.SubcomponentBuilder> keysFragmentComponentFactoryProvider;
    public Provider<PermissionsFragmentComponent.SubcomponentBuilder> permissionsFragmentComponentFactoryProvider;
    public Provider<WidgetFragmentComponent.SubcomponentBuilder> widgetFragmentComponentFactoryProvider;
    public Provider<PinFragmentComponent.SubcomponentBuilder> pinFragmentComponentFactoryProvider;
    public Provider<UnlockFragmentComponent.SubcomponentBuilder> unlockFragmentComponentFactoryProvider;
    public Provider<ThemeFragmentComponent.SubcomponentBuilder> themeFragmentComponentFactoryProvider;
    public Provider<BackupFragmentComponent.SubcomponentBuilder> backupFragmentComponentFactoryProvider;
    public Provider<DisplayFragmentComponent.SubcomponentBuilder> displayFragmentComponentFactoryProvider;

    /**
     * The activity argument is only passed to initialize and is not stored, so this subcomponent
     * keeps no reference to the activity it was built for.
     */
    public ScreenComponentImpl(SubScreenActivity activity) {
      initialize(activity);
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call. Factories are keyed by class, and the
     * string-keyed map is empty. Lookup uses the injected object's own class, so a subclass of a
     * listed type needs its own entry, and an object with no entry makes inject throw
     * IllegalArgumentException.
     */
    public final DispatchingAndroidInjector<Object> createDispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactories(), ImmutableMap.of());
    }

    // Injector factories of the app-wide activities and services plus the fragments of this screen
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorFactories() {
      // The map holds 16 activity and service entries plus 30 fragment entries, 46 in all,
      // matching the size hint. The hint only presizes the builder, so a changed count still
      // builds. A class key added twice makes build() throw IllegalArgumentException. The raw
      // (Provider) casts are needed because Provider<X.SubcomponentBuilder> is not a subtype of
      // Provider<AndroidInjector.Factory<?>>. They are unchecked, so the compiler does not confirm
      // that each builder matches its class key.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46).put(LaunchActivity.class, DaggerAppComponent.getLaunchActivityFactoryProvider(DaggerAppComponent.this))
          .put(BaseActivity.class, DaggerAppComponent.getBaseActivityFactoryProvider(DaggerAppComponent.this)).put(MainActivity.class, DaggerAppComponent.getMainActivityFactoryProvider(DaggerAppComponent.this))
          .put(OnboardingActivity.class, DaggerAppComponent.getOnboardingActivityFactoryProvider(DaggerAppComponent.this)).put(PinningActivity.class, DaggerAppComponent.getPinningActivityFactoryProvider(DaggerAppComponent.this))
          .put(LanguageActivity.class, DaggerAppComponent.getLanguageActivityFactoryProvider(DaggerAppComponent.this)).put(SubScreenActivity.class, DaggerAppComponent.getSubScreenActivityFactoryProvider(DaggerAppComponent.this))
          .put(CredentialsActivity.class, DaggerAppComponent.getCredentialsActivityFactoryProvider(DaggerAppComponent.this)).put(GrantAccActivity.class, DaggerAppComponent.getGrantAccActivityFactoryProvider(DaggerAppComponent.this))
          .put(ReportBugActivity.class, DaggerAppComponent.getReportBugActivityFactoryProvider(DaggerAppComponent.this)).put(SelectAppsActivity.class, DaggerAppComponent.getSelectAppsActivityFactoryProvider(DaggerAppComponent.this))
          .put(TariffsActivity.class, DaggerAppComponent.getTariffsActivityFactoryProvider(DaggerAppComponent.this)).put(ManualRestoreActivity.class, DaggerAppComponent.getManualRestoreActivityFactoryProvider(DaggerAppComponent.this))
          .put(MainService.class, DaggerAppComponent.getMainServiceFactoryProvider(DaggerAppComponent.this)).put(AccService.class, DaggerAppComponent.getAccServiceFactoryProvider(DaggerAppComponent.this))
          .put(AppsService.class, DaggerAppComponent.getAppsServiceFactoryProvider(DaggerAppComponent.this)).put(HomeFragment.class, (Provider) homeFragmentComponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentComponentFactoryProvider)
          .put(ShortcutsFragment.class, (Provider) shortcutsFragmentComponentFactoryProvider).put(ShakeFragment.class, (Provider) shakeFragmentComponentFactoryProvider).put(ProximityFragment.class, (Provider) proximityFragmentComponentFactoryProvider)
          .put(AppearanceFragment.class, (Provider) appearanceFragmentComponentFactoryProvider).put(GeneralFragment.class, (Provider) generalFragmentComponentFactoryProvider).put(FloatingButtonFragment.class, (Provider) floatingButtonFragmentComponentFactoryProvider)
          .put(NotificationFragment.class, (Provider) notificationFragmentComponentFactoryProvider).put(TimerFragment.class, (Provider) timerFragmentComponentFactoryProvider).put(ScheduleFragment.class, (Provider) scheduleFragmentComponentFactoryProvider)
          .put(SoundFragment.class, (Provider) soundFragmentComponentFactoryProvider).put(VibrationFragment.class, (Provider) vibrationFragmentComponentFactoryProvider).put(VoiceFragment.class, (Provider) voiceFragmentComponentFactoryProvider)
          .put(HelloFragment.class, (Provider) helloFragmentComponentFactoryProvider).put(LockModesFragment.class, (Provider) lockModesFragmentComponentFactoryProvider).put(GesturesFragment.class, (Provider) gesturesFragmentComponentFactoryProvider)
          .put(ButtonsFragment.class, (Provider) buttonsFragmentComponentFactoryProvider).put(KeysFragment.class, (Provider) keysFragmentComponentFactoryProvider).put(PermissionsFragment.class, (Provider) permissionsFragmentComponentFactoryProvider)
          .put(WidgetFragment.class, (Provider) widgetFragmentComponentFactoryProvider).put(PinFragment.class, (Provider) pinFragmentComponentFactoryProvider).put(UnlockFragment.class, (Provider) unlockFragmentComponentFactoryProvider)
          .put(ThemeFragment.class, (Provider) themeFragmentComponentFactoryProvider).put(BackupFragment.class, (Provider) backupFragmentComponentFactoryProvider).put(DisplayFragment.class, (Provider) displayFragmentComponentFactoryProvider)
          .put(PremiumFragment.class, (Provider) premiumFragmentComponentFactoryProvider).put(OverlayFragment.class, (Provider) overlayFragmentComponentFactoryProvider).put(BatteryFragment.class, (Provider) batteryFragmentComponentFactoryProvider)
          .put(TransparencyFragment.class, (Provider) transparencyFragmentComponentFactoryProvider).build();
    }

    /**
     * Assigns each fragment provider as an anonymous Provider whose get() returns a new factory
     * object on every call, with nothing cached. None of these providers reads another, so the
     * order of assignment does not matter. Every field must be set here, though, because
     * getInjectorFactories reads all thirty.
     */
    public final void initialize(SubScreenActivity activity) {
      // Example of the pattern: each time the dispatcher resolves HomeFragment, this get()
      // produces a new HomeFragmentComponentFactory.
      homeFragmentComponentFactoryProvider = new Provider<HomeFragmentComponent.SubcomponentBuilder>() {
        @Override
        public HomeFragmentComponent.SubcomponentBuilder get() {
          return new HomeFragmentComponentFactory();
        }
      };
      aboutFragmentComponentFactoryProvider = new Provider<AboutFragmentComponent.SubcomponentBuilder>() {
        @Override
        public AboutFragmentComponent.SubcomponentBuilder get() {
          return new AboutFragmentComponentFactory();
        }
      };
      shortcutsFragmentComponentFactoryProvider = new Provider<ShortcutsFragmentComponent.SubcomponentBuilder>() {
        @Override
        public ShortcutsFragmentComponent.SubcomponentBuilder get() {
          return new ShortcutsFragmentComponentFactory();
        }
      };
      shakeFragmentComponentFactoryProvider = new Provider<ShakeFragmentComponent.SubcomponentBuilder>() {
        @Override
        public ShakeFragmentComponent.SubcomponentBuilder get() {
          return new ShakeFragmentComponentFactory();
        }
      };
      proximityFragmentComponentFactoryProvider = new Provider<ProximityFragmentComponent.SubcomponentBuilder>() {
        @Override
        public ProximityFragmentComponent.SubcomponentBuilder get() {
          return new ProximityFragmentComponentFactory();
        }
      };
      appearanceFragmentComponentFactoryProvider = new Provider<AppearanceFragmentComponent.SubcomponentBuilder>() {
        @Override
        public AppearanceFragmentComponent.SubcomponentBuilder get() {
          return new AppearanceFragmentComponentFactory();
        }
      };
      generalFragmentComponentFactoryProvider = new Provider<GeneralFragmentComponent.SubcomponentBuilder>() {
        @Override
        public GeneralFragmentComponent.SubcomponentBuilder get() {
          return new GeneralFragmentComponentFactory();
        }
      };
      floatingButtonFragmentComponentFactoryProvider = new Provider<FloatingButtonFragmentComponent.SubcomponentBuilder>() {
        @Override
        public FloatingButtonFragmentComponent.SubcomponentBuilder get() {
          return new FloatingButtonFragmentComponentFactory();
        }
      };
      notificationFragmentComponentFactoryProvider = new Provider<NotificationFragmentComponent.SubcomponentBuilder>() {
        @Override
        public NotificationFragmentComponent.SubcomponentBuilder get() {
          return new NotificationFragmentComponentFactory();
        }
      };
      timerFragmentComponentFactoryProvider = new Provider<TimerFragmentComponent.SubcomponentBuilder>() {
        @Override
        public TimerFragmentComponent.SubcomponentBuilder get() {
          return new TimerFragmentComponentFactory();
        }
      };
      scheduleFragmentComponentFactoryProvider = new Provider<ScheduleFragmentComponent.SubcomponentBuilder>() {
        @Override
        public ScheduleFragmentComponent.SubcomponentBuilder get() {
          return new ScheduleFragmentComponentFactory();
        }
      };
      soundFragmentComponentFactoryProvider = new Provider<SoundFragmentComponent.SubcomponentBuilder>() {
        @Override
        public SoundFragmentComponent.SubcomponentBuilder get() {
          return new SoundFragmentComponentFactory();
        }
      };
      vibrationFragmentComponentFactoryProvider = new Provider<VibrationFragmentComponent.SubcomponentBuilder>() {
        @Override
        public VibrationFragmentComponent.SubcomponentBuilder get() {
          return new VibrationFragmentComponentFactory();
        }
      };
      voiceFragmentComponentFactoryProvider = new Provider<VoiceFragmentComponent.SubcomponentBuilder>() {
        @Override
        public VoiceFragmentComponent.SubcomponentBuilder get() {
          return new VoiceFragmentComponentFactory();
        }
      };
      helloFragmentComponentFactoryProvider = new Provider<HelloFragmentComponent.SubcomponentBuilder>() {
        @Override
        public HelloFragmentComponent.SubcomponentBuilder get() {
          return new HelloFragmentComponentFactory();
        }
      };
      lockModesFragmentComponentFactoryProvider = new Provider<LockModesFragmentComponent.SubcomponentBuilder>() {
        @Override
        public LockModesFragmentComponent.SubcomponentBuilder get() {
          return new LockModesFragmentComponentFactory();
        }
      };
      gesturesFragmentComponentFactoryProvider = new Provider<GesturesFragmentComponent.SubcomponentBuilder>() {
        @Override
        public GesturesFragmentComponent.SubcomponentBuilder get() {
          return new GesturesFragmentComponentFactory();
        }
      };
      buttonsFragmentComponentFactoryProvider = new Provider<ButtonsFragmentComponent.SubcomponentBuilder>() {
        @Override
        public ButtonsFragmentComponent.SubcomponentBuilder get() {
          return new ButtonsFragmentComponentFactory();
        }
      };
      keysFragmentComponentFactoryProvider = new Provider<KeysFragmentComponent.SubcomponentBuilder>() {
        @Override
        public KeysFragmentComponent.SubcomponentBuilder get() {
          return new KeysFragmentComponentFactory();
        }
      };
      permissionsFragmentComponentFactoryProvider = new Provider<PermissionsFragmentComponent.SubcomponentBuilder>() {
        @Override
        public PermissionsFragmentComponent.SubcomponentBuilder get() {
          return new PermissionsFragmentComponentFactory();
        }
      };
      widgetFragmentComponentFactoryProvider = new Provider<WidgetFragmentComponent.SubcomponentBuilder>() {
        @Override
        public WidgetFragmentComponent.SubcomponentBuilder get() {
          return new WidgetFragmentComponentFactory();
        }
      };
      pinFragmentComponentFactoryProvider = new Provider<PinFragmentComponent.SubcomponentBuilder>() {
        @Override
        public PinFragmentComponent.SubcomponentBuilder get() {
          return new PinFragmentComponentFactory();
        }
      };
      unlockFragmentComponentFactoryProvider = new Provider<UnlockFragmentComponent.SubcomponentBuilder>() {
        @Override
        public UnlockFragmentComponent.SubcomponentBuilder get() {
          return new UnlockFragmentComponentFactory();
        }
      };
      themeFragmentComponentFactoryProvider = new Provider<ThemeFragmentComponent.SubcomponentBuilder>() {
        @Override
        public ThemeFragmentComponent.SubcomponentBuilder get() {
          return new ThemeFragmentComponentFactory();
        }
      };
      backupFragmentComponentFactoryProvider = new Provider<BackupFragmentComponent.SubcomponentBuilder>() {
        @Override
        public BackupFragmentComponent.SubcomponentBuilder get() {
          return new BackupFragmentComponentFactory();
        }
      };
      // Display is the only fragment whose provider returns the FragmentInjectorFactory declared
      // at the top of this class. The others return separately defined ...ComponentFactory
      // classes.
      displayFragmentComponentFactoryProvider = new Provider<DisplayFragmentComponent.SubcomponentBuilder>() {
        @Override
        public DisplayFragmentComponent.SubcomponentBuilder get() {
          return new FragmentInjectorFactory();
        }
      };
      premiumFragmentComponentFactoryProvider = new Provider<PremiumFragmentComponent.SubcomponentBuilder>() {
        @Override
        public PremiumFragmentComponent.SubcomponentBuilder get() {
          return new PremiumFragmentComponentFactory();
        }
      };
      overlayFragmentComponentFactoryProvider = new Provider<OverlayFragmentComponent.SubcomponentBuilder>() {
        @Override
        public OverlayFragmentComponent.SubcomponentBuilder get() {
          return new OverlayFragmentComponentFactory();
        }
      };
      batteryFragmentComponentFactoryProvider = new Provider<BatteryFragmentComponent.SubcomponentBuilder>() {
        @Override
        public BatteryFragmentComponent.SubcomponentBuilder get() {
          return new BatteryFragmentComponentFactory();
        }
      };
      // Last assignment. After it, all thirty fragment fields are non-null and the map can be
      // built.
      transparencyFragmentComponentFactoryProvider = new Provider<TransparencyFragmentComponent.SubcomponentBuilder>() {
        @Override
        public TransparencyFragmentComponent.SubcomponentBuilder get() {
          return new TransparencyFragmentComponentFactory();
        }
      };
    }

    /**
     * Entry point used for SubScreenActivity; it runs the full injection and ignores the returned
     * activity.
     */
    @Override
    public void inject(SubScreenActivity activity) {
      injectSubScreenActivity(activity);
    }

    /**
     * Unlike the other activity injectors, this passes createDispatchingAndroidInjector() rather
     * than the component-wide dispatcher. The screen's fragments therefore resolve against the map
     * that includes the thirty fragment entries. The main prefs and lazy helper are then set
     * through ShakeServiceInjector, the same two steps used for BaseActivity.
     */
    public final SubScreenActivity injectSubScreenActivity(SubScreenActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, createDispatchingAndroidInjector());
      ShakeServiceInjector.injectMainPrefs(activity, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
      ShakeServiceInjector.injectActivityHelper(activity, DoubleCheck.lazy(DaggerAppComponent.getActivityHelperProvider(DaggerAppComponent.this)));
      // Panel state is read from the outer provider at inject time and set last, after the prefs
      // and helper.
      SubScreenActivityInjector.injectPanelState(activity, (PanelState) DaggerAppComponent.getPanelStateProvider(DaggerAppComponent.this).get());
      return activity;
    }

    /**
     * Fills a TransparencyFragment with a screen-level dispatcher, main prefs and misc prefs. The
     * constructor argument is ignored, as in the other injectors.
     */
    public final class FragmentInjector implements TransparencyFragmentComponent {
      public FragmentInjector(TransparencyFragment fragment) {}

      @Override
      public void inject(TransparencyFragment fragment) {
        injectTransparencyFragment(fragment);
      }

      public final TransparencyFragment injectTransparencyFragment(TransparencyFragment fragment) {
        // Builds another dispatcher and map just for this fragment, separate from the one its
        // activity got, though both wrap the same providers. That dispatcher is handed to
        // f.b.j.e_2.a together with the fragment.
        f.b.j.e_2.a(fragment, ScreenComponentImpl.this.createDispatchingAndroidInjector());
        TransparencyFragmentInjector.injectMainPrefs(fragment, (MainPrefs) DaggerAppComponent.getMainPrefsProvider(DaggerAppComponent.this).get());
        // Misc prefs are fetched after main prefs. If fetching main prefs throws, this field stays
        // unset.
        TransparencyFragmentInjector.injectMiscPrefs(fragment, (MiscPrefs) DaggerAppComponent.getMiscPrefsProvider(DaggerAppComponent.this).get());
        return fragment;
      }
    }
  }
}
