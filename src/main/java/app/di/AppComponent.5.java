/*
 * Wires dependencies into the app's activities, services and fragments using Dagger Android. The
 * component holds providers of subcomponent factories. A factory's create call rejects null and
 * returns a subcomponent whose inject method fills the target's fields from the component's shared
 * providers. Nested classes reach that shared state through static accessors on AppComponent that
 * take the enclosing instance, for example getAppPrefsProvider(AppComponent.this). MainActivity's
 * subcomponent adds a second level: it holds factory providers for thirty fragment types and
 * builds a DispatchingAndroidInjector over those plus sixteen activity and service entries. It
 * hands that injector to the activity and to each fragment it injects. The order a caller follows
 * is get a factory, call create, then call inject.
 */
package app.di;

import android.content.Context;

import app.base.BaseActivity;
import app.BaseActivity_MembersInjector;
import app.lock.CredentialsActivity_MembersInjector;
import app.money.api.PurchaseApi;
import app.money.repository.PurchaseRepository;
import app.services.AccService_MembersInjector;
import app.settings.MainActivity_MembersInjector;
import app.settings.apps.AppsService_MembersInjector;
import app.settings.fragment.AdvancedFragment;
import app.settings.fragment.AppIconFragment;
import app.settings.fragment.AppsFragment;
import app.settings.fragment.AppsFragment_MembersInjector;
import app.settings.fragment.BasePrefsFragment_MembersInjector;
import app.settings.fragment.BaseSwitchFragment;
import app.settings.fragment.BaseSwitchFragment2;
import app.settings.fragment.CallFragment;
import app.settings.fragment.DarkModeFragment;
import app.settings.fragment.DelayFragment;
import app.settings.fragment.DisplayFragment;
import app.settings.fragment.FloatButtonFragment;
import app.settings.fragment.FrameAreaFragment;
import app.settings.fragment.FrameSettingsFragment;
import app.settings.fragment.FullLockFragment;
import app.settings.fragment.KidsModeFragment;
import app.settings.fragment.ModeSelectFragment;
import app.settings.fragment.NotificationFragment;
import app.settings.fragment.PanelFragment;
import app.settings.fragment.PanelFragment_MembersInjector;
import app.settings.fragment.PlaybackFragment;
import app.settings.fragment.PlaybackFragment_MembersInjector;
import app.settings.fragment.PrefToggleFragment;
import app.settings.fragment.SelectAppsFragment;
import app.settings.fragment.ShakeFragment;
import app.settings.fragment.StandardLockFragment;
import app.settings.fragment.SwitchFragment;
import app.settings.fragment.TransparencyFragment;
import app.settings.fragment.TransparencyFragment_MembersInjector;
import app.settings.fragment.VolumeFragment;
import app.base.prefs.AppPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;
import app.settings.prefs.UiPrefs;
import app.util.SystemHelper;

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
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component: holds the subcomponent factories for activities, services and fragments.
 */
public final class AppComponent implements LockAppComponent {
	/**
	 * Provider fields shared by every nested subcomponent. They are public and not final, so they
	 * are assigned after construction rather than in a field initializer, and reading one before
	 * that assignment yields null.
	 */
	public Provider<k.a0> httpClientProvider;
	public Provider<n.u.b_2> retrofitProvider;
	public Provider<PurchaseApi> purchaseApiProvider;
	public Provider<PurchaseRepository> purchaseRepositoryProvider;
	/**
	 * One provider per activity or service subcomponent factory. MainActivitySubcomponentImpl
	 * reads these through static accessors when it builds its class-keyed injector map.
	 */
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
	/**
	 * Providers of app-wide objects such as the Context, preference stores and SystemHelper.
	 * Inject methods call get() on them at injection time, not when the subcomponent is created.
	 */
	public Provider<Context> contextProvider;
	public Provider<MiscPrefs> miscPrefsProvider;
	public Provider<MainPrefs> mainPrefsProvider;
	public Provider<SystemHelper> systemHelperProvider;
	/**
	 * Final fields, so each is assigned exactly once by the constructor and cannot be swapped
	 * later.
	 */
	public final AppModule appModule;
	public final LockApp lockApp;
	public final ProvidersModule providersModule;

	/**
	 * Injects AppsService. It is stateless apart from its implicit link to the enclosing
	 * AppComponent, which supplies every value it sets.
	 */
	public final class AppsServiceSubcomponentImpl implements AppsServiceSubcomponent {
		/**
		 * The service argument is not stored; inject receives the instance again and works on that
		 * one.
		 */
		public AppsServiceSubcomponentImpl(AppsService service) {}

		@Override
		public void inject(AppsService service) {
			// Delegates to the returning variant, so both entry points fill the same fields in the
			// same order.
			injectAppsService(service);
		}

		/**
		 * Sets two fields on the service and returns the same instance, so a caller can chain or
		 * reuse it.
		 */
		public final AppsService injectAppsService(AppsService service) {
			// The AppPrefs value comes from calling get() on the shared provider each time a
			// service is injected. Whether two services share one AppPrefs depends on how that
			// provider is scoped.
			AppsService_MembersInjector.injectAppPrefs(service, (AppPrefs) AppComponent.getAppPrefsProvider(AppComponent.this).get());
			// AppsHelper is fetched eagerly through a static accessor rather than wrapped in a
			// Lazy, so it is built or looked up during injection itself.
			AppsService_MembersInjector.injectAppsHelper(service, AppComponent.getAppsHelper(AppComponent.this));
			return service;
		}
	}

	/**
	 * Holds no state, so any number of instances behave the same. Its only job is to validate the
	 * target and wrap it in a subcomponent.
	 */
	public final class AppsServiceSubcomponentFactory implements AppsServiceSubcomponent.Factory {
		public AppsServiceSubcomponentFactory() {}

		@Override
		public AppsServiceSubcomponent create(AppsService service) {
			// Throws NullPointerException for a null service before any subcomponent exists, so
			// inject is never reached with null from this path.
			Preconditions.checkNotNull(service);
			return new AppsServiceSubcomponentImpl(service);
		}
	}

	/**
	 * Injects AccService with two preference stores and a deferred LockController.
	 */
	public final class AccServiceSubcomponentImpl implements AccServiceSubcomponent {
		public AccServiceSubcomponentImpl(AccService service) {}

		@Override
		public void inject(AccService service) {
			injectAccService(service);
		}

		/**
		 * The field order is MainPrefs, AppPrefs, then the lazy LockController. The first two
		 * providers are queried immediately and the third is only wrapped.
		 */
		public final AccService injectAccService(AccService service) {
			AccService_MembersInjector.injectMainPrefs(service, (MainPrefs) AppComponent.getMainPrefsProvider(AppComponent.this).get());
			AccService_MembersInjector.injectAppPrefs(service, (AppPrefs) AppComponent.getAppPrefsProvider(AppComponent.this).get());
			// DoubleCheck.lazy wraps the provider in a Lazy that calls get() on first use and
			// caches the result for that Lazy. LockController is therefore not created until the
			// service first asks for it, and each injected service gets its own Lazy wrapper.
			AccService_MembersInjector.injectLockController(service, DoubleCheck.lazy(AppComponent.getLockControllerProvider(AppComponent.this)));
			return service;
		}
	}

	/**
	 * Stateless factory for AccService subcomponents, following the same null-check-then-wrap
	 * pattern as the other factories here.
	 */
	public final class AccServiceSubcomponentFactory implements AccServiceSubcomponent.Factory {
		public AccServiceSubcomponentFactory() {}

		@Override
		public AccServiceSubcomponent create(AccService service) {
			Preconditions.checkNotNull(service);
			return new AccServiceSubcomponentImpl(service);
		}
	}

	/**
	 * Injects CredentialsActivity with the app-level dispatching injector and MainPrefs. It holds
	 * no fragment factories of its own.
	 */
	public final class CredentialsActivitySubcomponentImpl implements CredentialsActivitySubcomponent {
		public CredentialsActivitySubcomponentImpl(CredentialsActivity activity) {}

		@Override
		public void inject(CredentialsActivity activity) {
			injectCredentialsActivity(activity);
		}

		/**
		 * Sets the supertype's androidInjector first, then the activity's own MainPrefs field, and
		 * returns the same activity.
		 */
		public final CredentialsActivity injectCredentialsActivity(CredentialsActivity activity) {
			// Uses the component-level DispatchingAndroidInjector, not a MainActivity-style one.
			// Fragments attached here can only be injected if their class has an entry in that
			// component-level map.
			DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.getDispatchingAndroidInjector(AppComponent.this));
			CredentialsActivity_MembersInjector.injectMainPrefs(activity, (MainPrefs) AppComponent.getMainPrefsProvider(AppComponent.this).get());
			return activity;
		}
	}

	/**
	 * Injects a plain BaseActivity. The same BaseActivity fields are also set, by the same
	 * injector calls, inside MainActivitySubcomponentImpl.
	 */
	public final class BaseActivitySubcomponentImpl implements BaseActivitySubcomponent {
		public BaseActivitySubcomponentImpl(BaseActivity activity) {}

		@Override
		public void inject(BaseActivity activity) {
			injectBaseActivity(activity);
		}

		/**
		 * Injection moves from the Dagger base class outward: first androidInjector, then
		 * AppPrefs, then the lazy LanguageHelper.
		 */
		public final BaseActivity injectBaseActivity(BaseActivity activity) {
			DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.getDispatchingAndroidInjector(AppComponent.this));
			BaseActivity_MembersInjector.injectAppPrefs(activity, (AppPrefs) AppComponent.getAppPrefsProvider(AppComponent.this).get());
			// LanguageHelper is deferred through DoubleCheck.lazy, so its provider runs at most
			// once per injected activity, on the first get() call.
			BaseActivity_MembersInjector.injectLanguageHelper(activity, DoubleCheck.lazy(AppComponent.getLanguageHelperProvider(AppComponent.this)));
			return activity;
		}
	}

	/**
	 * Subcomponent for MainActivity. It owns factory providers for every fragment type it can
	 * inject and exposes them, along with the app-level entries, through one class-keyed injector
	 * map.
	 */
	public final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
		/**
		 * Thirty per-fragment factory providers. All of them are assigned in initialize, which the
		 * constructor calls, so they are non-null once construction returns.
		 */
		public Provider<PlaybackFragmentSubcomponent.Factory> playbackFragmentSubcomponentFactoryProvider;
		public Provider<PanelFragmentSubcomponent.Factory> panelFragmentSubcomponentFactoryProvider;
		public Provider<AppsFragmentSubcomponent.Factory> appsFragmentSubcomponentFactoryProvider;
		public Provider<TransparencyFragmentSubcomponent.Factory> transparencyFragmentSubcomponentFactoryProvider;
		public Provider<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;
		public Provider<BaseSwitchFragmentSubcomponent.Factory> baseSwitchFragmentSubcomponentFactoryProvider;
		public Provider<BaseSwitchFragment2Subcomponent.Factory> baseSwitchFragment2SubcomponentFactoryProvider;
		public Provider<ShakeFragmentSubcomponent.Factory> shakeFragmentSubcomponentFactoryProvider;
		public Provider<NotificationFragmentSubcomponent.Factory> notificationFragmentSubcomponentFactoryProvider;
		public Provider<AppIconFragmentSubcomponent.Factory> appIconFragmentSubcomponentFactoryProvider;
		public Provider<GeneralFragmentSubcomponent.Factory> generalFragmentSubcomponentFactoryProvider;
		public Provider<DarkModeFragmentSubcomponent.Factory> darkModeFragmentSubcomponentFactoryProvider;
		public Provider<DelayFragmentSubcomponent.Factory> delayFragmentSubcomponentFactoryProvider;
		public Provider<FrameSettingsFragmentSubcomponent.Factory> frameSettingsFragmentSubcomponentFactoryProvider;
		public Provider<FrameAreaFragmentSubcomponent.Factory> frameAreaFragmentSubcomponentFactoryProvider;
		public Provider<SelectAppsFragmentSubcomponent.Factory> selectAppsFragmentSubcomponentFactoryProvider;
		public Provider<FloatButtonFragmentSubcomponent.Factory> floatButtonFragmentSubcomponentFactoryProvider;
		public Provider<StandardLockFragmentSubcomponent.Factory> standardLockFragmentSubcomponentFactoryProvider;
		public Provider<HelloFragmentSubcomponent.Factory> helloFragmentSubcomponentFactoryProvider;
		public Provider<LockModesFragmentSubcomponent.Factory> lockModesFragmentSubcomponentFactoryProvider;
		public Provider<ModeSelectFragmentSubcomponent.Factory> modeSelectFragmentSubcomponentFactoryProvider;
		public Provider<PrefToggleFragmentSubcomponent.Factory> prefToggleFragmentSubcomponentFactoryProvider;
		public Provider<SwitchFragmentSubcomponent.Factory> switchFragmentSubcomponentFactoryProvider;
		public Provider<AdvancedFragmentSubcomponent.Factory> advancedFragmentSubcomponentFactoryProvider;
		public Provider<KidsModeFragmentSubcomponent.Factory> kidsModeFragmentSubcomponentFactoryProvider;
		public Provider<FullLockFragmentSubcomponent.Factory> fullLockFragmentSubcomponentFactoryProvider;
		public Provider<UnlockFragmentSubcomponent.Factory> unlockFragmentSubcomponentFactoryProvider;
		public Provider<CallFragmentSubcomponent.Factory> callFragmentSubcomponentFactoryProvider;
		public Provider<VolumeFragmentSubcomponent.Factory> volumeFragmentSubcomponentFactoryProvider;
		public Provider<DisplayFragmentSubcomponent.Factory> displayFragmentSubcomponentFactoryProvider;

		/**
		 * Calls initialize before the instance is used, so every fragment provider is in place
		 * before getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf reads them.
		 */
		public MainActivitySubcomponentImpl(MainActivity activity) {
			initialize(activity);
		}

		/**
		 * Builds a new DispatchingAndroidInjector on every call. Each activity or fragment
		 * injection therefore gets a fresh injector backed by a freshly built map, not a shared
		 * one.
		 */
		public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
			// The second argument is the string-keyed map, left empty, so lookups rely only on the
			// class-keyed entries. When asked to inject an instance, the injector finds the entry
			// for its exact runtime class, creates a subcomponent through that factory and
			// injects. A class without an entry is rejected by the library.
			return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
		}

		/**
		 * The raw Provider casts let the fragment-specific provider fields go into a map typed by
		 * the generic AndroidInjector.Factory. The suppressions only silence the resulting
		 * compiler warnings.
		 */
		@SuppressWarnings({"rawtypes", "unchecked"})
		public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
			// The expected size of 46 matches the entries that follow: 13 activities, 3 services
			// and 30 fragments (13 + 3 + 30 = 46). Guava's build() throws if the same class key is
			// put twice, so adding a duplicate entry fails when the map is built.
			return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46)
					.put(LaunchActivity.class, AppComponent.getLaunchActivitySubcomponentFactoryProvider(AppComponent.this))
					.put(BaseActivity.class, AppComponent.getBaseActivitySubcomponentFactoryProvider(AppComponent.this))
					.put(MainActivity.class, AppComponent.getMainActivitySubcomponentFactoryProvider(AppComponent.this))
					.put(OnboardingActivity.class, AppComponent.getOnboardingActivitySubcomponentFactoryProvider(AppComponent.this))
					.put(PinningActivity.class, AppComponent.getPinningActivitySubcomponentFactoryProvider(AppComponent.this))
					.put(LanguageActivity.class, AppComponent.getLanguageActivitySubcomponentFactoryProvider(AppComponent.this))
					.put(SubScreenActivity.class, AppComponent.getSubScreenActivitySubcomponentFactoryProvider(AppComponent.this))
					.put(CredentialsActivity.class, AppComponent.getCredentialsActivitySubcomponentFactoryProvider(AppComponent.this))
					.put(GrantAccActivity.class, AppComponent.getGrantAccActivitySubcomponentFactoryProvider(AppComponent.this))
					.put(ReportBugActivity.class, AppComponent.getReportBugActivitySubcomponentFactoryProvider(AppComponent.this))
					.put(SelectAppsActivity.class, AppComponent.getSelectAppsActivitySubcomponentFactoryProvider(AppComponent.this))
					.put(TariffsActivity.class, AppComponent.getTariffsActivitySubcomponentFactoryProvider(AppComponent.this))
					.put(ManualRestoreActivity.class, AppComponent.getManualRestoreActivitySubcomponentFactoryProvider(AppComponent.this))
					.put(MainService.class, AppComponent.getMainServiceSubcomponentFactoryProvider(AppComponent.this))
					.put(AccService.class, AppComponent.getAccServiceSubcomponentFactoryProvider(AppComponent.this))
					.put(AppsService.class, AppComponent.getAppsServiceSubcomponentFactoryProvider(AppComponent.this))
					.put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
					.put(BaseSwitchFragment.class, (Provider) baseSwitchFragmentSubcomponentFactoryProvider)
					.put(BaseSwitchFragment2.class, (Provider) baseSwitchFragment2SubcomponentFactoryProvider)
					.put(ShakeFragment.class, (Provider) shakeFragmentSubcomponentFactoryProvider)
					.put(NotificationFragment.class, (Provider) notificationFragmentSubcomponentFactoryProvider)
					.put(AppIconFragment.class, (Provider) appIconFragmentSubcomponentFactoryProvider)
					.put(GeneralFragment.class, (Provider) generalFragmentSubcomponentFactoryProvider)
					.put(DarkModeFragment.class, (Provider) darkModeFragmentSubcomponentFactoryProvider)
					.put(DelayFragment.class, (Provider) delayFragmentSubcomponentFactoryProvider)
					.put(FrameSettingsFragment.class, (Provider) frameSettingsFragmentSubcomponentFactoryProvider)
					.put(FrameAreaFragment.class, (Provider) frameAreaFragmentSubcomponentFactoryProvider)
					.put(SelectAppsFragment.class, (Provider) selectAppsFragmentSubcomponentFactoryProvider)
					.put(FloatButtonFragment.class, (Provider) floatButtonFragmentSubcomponentFactoryProvider)
					.put(StandardLockFragment.class, (Provider) standardLockFragmentSubcomponentFactoryProvider)
					.put(HelloFragment.class, (Provider) helloFragmentSubcomponentFactoryProvider)
					.put(LockModesFragment.class, (Provider) lockModesFragmentSubcomponentFactoryProvider)
					.put(ModeSelectFragment.class, (Provider) modeSelectFragmentSubcomponentFactoryProvider)
					.put(PrefToggleFragment.class, (Provider) prefToggleFragmentSubcomponentFactoryProvider)
					.put(SwitchFragment.class, (Provider) switchFragmentSubcomponentFactoryProvider)
					.put(AdvancedFragment.class, (Provider) advancedFragmentSubcomponentFactoryProvider)
					.put(KidsModeFragment.class, (Provider) kidsModeFragmentSubcomponentFactoryProvider)
					.put(FullLockFragment.class, (Provider) fullLockFragmentSubcomponentFactoryProvider)
					.put(UnlockFragment.class, (Provider) unlockFragmentSubcomponentFactoryProvider)
					.put(CallFragment.class, (Provider) callFragmentSubcomponentFactoryProvider)
					.put(VolumeFragment.class, (Provider) volumeFragmentSubcomponentFactoryProvider)
					.put(DisplayFragment.class, (Provider) displayFragmentSubcomponentFactoryProvider)
					.put(PlaybackFragment.class, (Provider) playbackFragmentSubcomponentFactoryProvider)
					.put(PanelFragment.class, (Provider) panelFragmentSubcomponentFactoryProvider)
					.put(AppsFragment.class, (Provider) appsFragmentSubcomponentFactoryProvider)
					.put(TransparencyFragment.class, (Provider) transparencyFragmentSubcomponentFactoryProvider)
					.build();
		}

		/**
		 * Assigns each fragment factory provider as an anonymous Provider whose get() returns a
		 * new factory object every time. Nothing is cached, but the factories are stateless, so
		 * this only costs an allocation per lookup.
		 */
		public final void initialize(MainActivity activity) {
			// Each factory created here is an inner class of this subcomponent. Fragments injected
			// through it therefore use this activity's dispatching injector, not the app-level
			// one.
			homeFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentSubcomponent.Factory>() {
				@Override
				public HomeFragmentSubcomponent.Factory get() {
					return new HomeFragmentSubcomponentFactory();
				}
			};
			baseSwitchFragmentSubcomponentFactoryProvider = new Provider<BaseSwitchFragmentSubcomponent.Factory>() {
				@Override
				public BaseSwitchFragmentSubcomponent.Factory get() {
					return new BaseSwitchFragmentSubcomponentFactory();
				}
			};
			baseSwitchFragment2SubcomponentFactoryProvider = new Provider<BaseSwitchFragment2Subcomponent.Factory>() {
				@Override
				public BaseSwitchFragment2Subcomponent.Factory get() {
					return new BaseSwitchFragment2SubcomponentFactory();
				}
			};
			shakeFragmentSubcomponentFactoryProvider = new Provider<ShakeFragmentSubcomponent.Factory>() {
				@Override
				public ShakeFragmentSubcomponent.Factory get() {
					return new ShakeFragmentSubcomponentFactory();
				}
			};
			notificationFragmentSubcomponentFactoryProvider = new Provider<NotificationFragmentSubcomponent.Factory>() {
				@Override
				public NotificationFragmentSubcomponent.Factory get() {
					return new NotificationFragmentSubcomponentFactory();
				}
			};
			appIconFragmentSubcomponentFactoryProvider = new Provider<AppIconFragmentSubcomponent.Factory>() {
				@Override
				public AppIconFragmentSubcomponent.Factory get() {
					return new AppIconFragmentSubcomponentFactory();
				}
			};
			generalFragmentSubcomponentFactoryProvider = new Provider<GeneralFragmentSubcomponent.Factory>() {
				@Override
				public GeneralFragmentSubcomponent.Factory get() {
					return new GeneralFragmentSubcomponentFactory();
				}
			};
			darkModeFragmentSubcomponentFactoryProvider = new Provider<DarkModeFragmentSubcomponent.Factory>() {
				@Override
				public DarkModeFragmentSubcomponent.Factory get() {
					return new DarkModeFragmentSubcomponentFactory();
				}
			};
			delayFragmentSubcomponentFactoryProvider = new Provider<DelayFragmentSubcomponent.Factory>() {
				@Override
				public DelayFragmentSubcomponent.Factory get() {
					return new DelayFragmentSubcomponentFactory();
				}
			};
			frameSettingsFragmentSubcomponentFactoryProvider = new Provider<FrameSettingsFragmentSubcomponent.Factory>() {
				@Override
				public FrameSettingsFragmentSubcomponent.Factory get() {
					return new FrameSettingsFragmentSubcomponentFactory();
				}
			};
			frameAreaFragmentSubcomponentFactoryProvider = new Provider<FrameAreaFragmentSubcomponent.Factory>() {
				@Override
				public FrameAreaFragmentSubcomponent.Factory get() {
					return new FrameAreaFragmentSubcomponentFactory();
				}
			};
			selectAppsFragmentSubcomponentFactoryProvider = new Provider<SelectAppsFragmentSubcomponent.Factory>() {
				@Override
				public SelectAppsFragmentSubcomponent.Factory get() {
					return new SelectAppsFragmentSubcomponentFactory();
				}
			};
			floatButtonFragmentSubcomponentFactoryProvider = new Provider<FloatButtonFragmentSubcomponent.Factory>() {
				@Override
				public FloatButtonFragmentSubcomponent.Factory get() {
					return new FloatButtonFragmentSubcomponentFactory();
				}
			};
			standardLockFragmentSubcomponentFactoryProvider = new Provider<StandardLockFragmentSubcomponent.Factory>() {
				@Override
				public StandardLockFragmentSubcomponent.Factory get() {
					return new StandardLockFragmentSubcomponentFactory();
				}
			};
			helloFragmentSubcomponentFactoryProvider = new Provider<HelloFragmentSubcomponent.Factory>() {
				@Override
				public HelloFragmentSubcomponent.Factory get() {
					return new HelloFragmentSubcomponentFactory();
				}
			};
			lockModesFragmentSubcomponentFactoryProvider = new Provider<LockModesFragmentSubcomponent.Factory>() {
				@Override
				public LockModesFragmentSubcomponent.Factory get() {
					return new LockModesFragmentSubcomponentFactory();
				}
			};
			modeSelectFragmentSubcomponentFactoryProvider = new Provider<ModeSelectFragmentSubcomponent.Factory>() {
				@Override
				public ModeSelectFragmentSubcomponent.Factory get() {
					return new ModeSelectFragmentSubcomponentFactory();
				}
			};
			prefToggleFragmentSubcomponentFactoryProvider = new Provider<PrefToggleFragmentSubcomponent.Factory>() {
				@Override
				public PrefToggleFragmentSubcomponent.Factory get() {
					return new PrefToggleFragmentSubcomponentFactory();
				}
			};
			switchFragmentSubcomponentFactoryProvider = new Provider<SwitchFragmentSubcomponent.Factory>() {
				@Override
				public SwitchFragmentSubcomponent.Factory get() {
					return new SwitchFragmentSubcomponentFactory();
				}
			};
			advancedFragmentSubcomponentFactoryProvider = new Provider<AdvancedFragmentSubcomponent.Factory>() {
				@Override
				public AdvancedFragmentSubcomponent.Factory get() {
					return new AdvancedFragmentSubcomponentFactory();
				}
			};
			kidsModeFragmentSubcomponentFactoryProvider = new Provider<KidsModeFragmentSubcomponent.Factory>() {
				@Override
				public KidsModeFragmentSubcomponent.Factory get() {
					return new KidsModeFragmentSubcomponentFactory();
				}
			};
			fullLockFragmentSubcomponentFactoryProvider = new Provider<FullLockFragmentSubcomponent.Factory>() {
				@Override
				public FullLockFragmentSubcomponent.Factory get() {
					return new FullLockFragmentSubcomponentFactory();
				}
			};
			unlockFragmentSubcomponentFactoryProvider = new Provider<UnlockFragmentSubcomponent.Factory>() {
				@Override
				public UnlockFragmentSubcomponent.Factory get() {
					return new UnlockFragmentSubcomponentFactory();
				}
			};
			callFragmentSubcomponentFactoryProvider = new Provider<CallFragmentSubcomponent.Factory>() {
				@Override
				public CallFragmentSubcomponent.Factory get() {
					return new CallFragmentSubcomponentFactory();
				}
			};
			volumeFragmentSubcomponentFactoryProvider = new Provider<VolumeFragmentSubcomponent.Factory>() {
				@Override
				public VolumeFragmentSubcomponent.Factory get() {
					return new VolumeFragmentSubcomponentFactory();
				}
			};
			displayFragmentSubcomponentFactoryProvider = new Provider<DisplayFragmentSubcomponent.Factory>() {
				@Override
				public DisplayFragmentSubcomponent.Factory get() {
					return new DisplayFragmentSubcomponentFactory();
				}
			};
			// The Playback, Panel, Apps and Transparency providers are assigned last here, while
			// their fields are declared first. The order of assignment does not matter, because
			// nothing reads them until the map is built after initialize returns.
			playbackFragmentSubcomponentFactoryProvider = new Provider<PlaybackFragmentSubcomponent.Factory>() {
				@Override
				public PlaybackFragmentSubcomponent.Factory get() {
					return new PlaybackFragmentSubcomponentFactory();
				}
			};
			panelFragmentSubcomponentFactoryProvider = new Provider<PanelFragmentSubcomponent.Factory>() {
				@Override
				public PanelFragmentSubcomponent.Factory get() {
					return new PanelFragmentSubcomponentFactory();
				}
			};
			appsFragmentSubcomponentFactoryProvider = new Provider<AppsFragmentSubcomponent.Factory>() {
				@Override
				public AppsFragmentSubcomponent.Factory get() {
					return new AppsFragmentSubcomponentFactory();
				}
			};
			// This is the last provider initialize sets. Once it is assigned, all thirty fragment
			// entries in the injector map point at non-null providers.
			transparencyFragmentSubcomponentFactoryProvider = new Provider<TransparencyFragmentSubcomponent.Factory>() {
				@Override
				public TransparencyFragmentSubcomponent.Factory get() {
					return new TransparencyFragmentSubcomponentFactory();
				}
			};
		}

		/**
		 * Entry point used by Dagger Android for MainActivity. It delegates so that both inject
		 * forms share one ordering of field writes.
		 */
		@Override
		public void inject(MainActivity activity) {
			injectMainActivity(activity);
		}

		/**
		 * Fills MainActivity's inherited fields before its own: first the Dagger base
		 * androidInjector, then BaseActivity's AppPrefs and LanguageHelper, then the
		 * MainActivity-specific services. It returns the same instance.
		 */
		public final MainActivity injectMainActivity(MainActivity activity) {
			// Unlike the other activities here, MainActivity gets the activity-level injector. Its
			// map includes the thirty fragment entries, so fragments it hosts can be injected.
			DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
			BaseActivity_MembersInjector.injectAppPrefs(activity, (AppPrefs) AppComponent.getAppPrefsProvider(AppComponent.this).get());
			BaseActivity_MembersInjector.injectLanguageHelper(activity, DoubleCheck.lazy(AppComponent.getLanguageHelperProvider(AppComponent.this)));
			// MiscPrefs, UiPrefs, ViewModelFactory, BillingManager, AdsManager and AppsHelper are
			// all resolved eagerly during this call.
			MainActivity_MembersInjector.injectMiscPrefs(activity, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
			MainActivity_MembersInjector.injectViewModelFactory(activity, AppComponent.getViewModelFactory(AppComponent.this));
			// The purchase checker is built here from the purchase-state provider itself rather
			// than from a value already taken from it. The checker therefore holds a Provider and
			// can query it later.
			MainActivity_MembersInjector.injectPurchaseChecker(activity, ProvidePurchaseCheckerFactory.provide(AppComponent.getPurchaseStateProvider(AppComponent.this)));
			MainActivity_MembersInjector.injectUiPrefs(activity, (UiPrefs) AppComponent.getUiPrefsProvider(AppComponent.this).get());
			MainActivity_MembersInjector.injectBillingManager(activity, AppComponent.getBillingManager(AppComponent.this));
			MainActivity_MembersInjector.injectAdsManager(activity, AppComponent.getAdsManager(AppComponent.this));
			// ReviewHelper and UpdateHelper are wrapped in Lazy, like LanguageHelper. Their
			// providers are not called until the activity first uses them, and each result is
			// cached for that activity.
			MainActivity_MembersInjector.injectReviewHelper(activity, DoubleCheck.lazy(AppComponent.getReviewHelperProvider(AppComponent.this)));
			MainActivity_MembersInjector.injectAppsHelper(activity, AppComponent.getAppsHelper(AppComponent.this));
			MainActivity_MembersInjector.injectUpdateHelper(activity, DoubleCheck.lazy(AppComponent.getUpdateHelperProvider(AppComponent.this)));
			return activity;
		}

		/**
		 * Injects TransparencyFragment, one level below the MainActivity subcomponent. It reaches
		 * both the activity's injector and the app-level providers through its enclosing
		 * instances.
		 */
		public final class TransparencyFragmentSubcomponentImpl implements TransparencyFragmentSubcomponent {
			public TransparencyFragmentSubcomponentImpl(TransparencyFragment fragment) {}

			@Override
			public void inject(TransparencyFragment fragment) {
				injectTransparencyFragment(fragment);
			}

			/**
			 * Sets the fragment's androidInjector, then AppPrefs and UiPrefs, and returns the same
			 * fragment.
			 */
			public final TransparencyFragment injectTransparencyFragment(TransparencyFragment fragment) {
				// Passes this activity's dispatching injector. Child fragments attached under this
				// fragment therefore resolve against the same 46-entry map.
				DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
				TransparencyFragment_MembersInjector.injectAppPrefs(fragment, (AppPrefs) AppComponent.getAppPrefsProvider(AppComponent.this).get());
				TransparencyFragment_MembersInjector.injectUiPrefs(fragment, (UiPrefs) AppComponent.getUiPrefsProvider(AppComponent.this).get());
				return fragment;
			}
		}

		/**
		 * Stateless factory, created fresh by the matching provider in initialize each time the
		 * injector looks up TransparencyFragment.
		 */
		public final class TransparencyFragmentSubcomponentFactory implements TransparencyFragmentSubcomponent.Factory {
			public TransparencyFragmentSubcomponentFactory() {}

			@Override
			public TransparencyFragmentSubcomponent create(TransparencyFragment fragment) {
				// Throws NullPointerException for a null fragment before a subcomponent is built.
				Preconditions.checkNotNull(fragment);
				return new TransparencyFragmentSubcomponentImpl(fragment);
			}
		}

		/**
		 * Injects AppsFragment. Its preference fields come from the BasePrefsFragment injector and
		 * its own fields from AppsFragment's injector.
		 */
		public final class AppsFragmentSubcomponentImpl implements AppsFragmentSubcomponent {
			public AppsFragmentSubcomponentImpl(AppsFragment fragment) {}

			@Override
			public void inject(AppsFragment fragment) {
				injectAppsFragment(fragment);
			}

			/**
			 * Sets supertype fields before subtype fields: the Dagger fragment injector, then
			 * BasePrefsFragment's AppPrefs and UiPrefs, then AppsFragment's ViewModelFactory and
			 * AppsHelper.
			 */
			public final AppsFragment injectAppsFragment(AppsFragment fragment) {
				DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
				// These two preference fields belong to BasePrefsFragment, so any other fragment
				// built on BasePrefsFragment would need the same two calls in its own inject
				// method.
				BasePrefsFragment_MembersInjector.injectAppPrefs(fragment, (AppPrefs) AppComponent.getAppPrefsProvider(AppComponent.this).get());
				BasePrefsFragment_MembersInjector.injectUiPrefs(fragment, (UiPrefs) AppComponent.getUiPrefsProvider(AppComponent.this).get());
				// The ViewModelFactory comes from the same accessor MainActivity uses, so the
				// activity and this fragment get whatever that accessor returns on each call.
				AppsFragment_MembersInjector.injectViewModelFactory(fragment, AppComponent.getViewModelFactory(AppComponent.this));
				AppsFragment_MembersInjector.injectAppsHelper(fragment, AppComponent.getAppsHelper(AppComponent.this));
				return fragment;
			}
		}

		/**
		 * Null-checks the fragment and wraps it. Like the other factories here, it keeps no
		 * reference to the fragment it was given.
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
		 * Injects PanelFragment with AppPrefs and MiscPrefs, both taken from the shared providers
		 * at injection time.
		 */
		public final class PanelFragmentSubcomponentImpl implements PanelFragmentSubcomponent {
			public PanelFragmentSubcomponentImpl(PanelFragment fragment) {}

			@Override
			public void inject(PanelFragment fragment) {
				injectPanelFragment(fragment);
			}

			/**
			 * The androidInjector is set first, then the two preference stores, and the same
			 * fragment is returned.
			 */
			public final PanelFragment injectPanelFragment(PanelFragment fragment) {
				DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
				PanelFragment_MembersInjector.injectAppPrefs(fragment, (AppPrefs) AppComponent.getAppPrefsProvider(AppComponent.this).get());
				PanelFragment_MembersInjector.injectMiscPrefs(fragment, (MiscPrefs) AppComponent.getMiscPrefsProvider(AppComponent.this).get());
				return fragment;
			}
		}

		/**
		 * Stateless factory for PanelFragment subcomponents, returned anew by its provider on each
		 * lookup.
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
		 * Injects PlaybackFragment. It has no matching factory class among these members, yet
		 * initialize's provider still creates a PlaybackFragmentSubcomponentFactory.
		 */
		public final class PlaybackFragmentSubcomponentImpl implements PlaybackFragmentSubcomponent {
			public PlaybackFragmentSubcomponentImpl(PlaybackFragment fragment) {}

			@Override
			public void inject(PlaybackFragment fragment) {
				injectPlaybackFragment(fragment);
			}

			/**
			 * Sets the dispatching injector, then UiPrefs before AppPrefs, and returns the same
			 * fragment. This is the reverse preference order of the TransparencyFragment
			 * injection.
			 */
			public final PlaybackFragment injectPlaybackFragment(PlaybackFragment fragment) {
				DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
				// UiPrefs comes from the same shared provider as in the activity and the other
				// fragments, so the settings screens see the same store whenever that provider
				// returns a single instance.
				PlaybackFragment_MembersInjector.injectUiPrefs(fragment, (UiPrefs) AppComponent.getUiPrefsProvider(AppComponent.this).get());
				PlaybackFragment_MembersInjector.injectAppPrefs(fragment, (AppPrefs) AppComponent.getAppPrefsProvider(AppComponent.this).get());
				return fragment;
			}
		}
	}
}
