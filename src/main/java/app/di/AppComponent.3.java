/*
 * Injects dependencies into the app's activities, services and onboarding fragments through
 * dagger.android's per-class injector factories. An AppComponent holds the application, two module
 * instances and a set of providers. Each nested factory checks its target for null and returns an
 * injector that holds no state, and whose inject method pushes preferences, panel state and other
 * objects into the target through static binder methods. ActivityComponent is built for one
 * OnboardingActivity: its constructor fills thirty fragment factory providers, and injectorMap
 * joins them with sixteen activity and service entries into the class-keyed map behind a
 * DispatchingAndroidInjector.
 */
package app.di;

import android.content.Context;

import app.base.BaseActivity;
import app.BaseActivityBinder;
import app.api.ReportApi;
import feedback.usecase.FeedbackUseCase;
import app.ui.helper.CredentialsBinder;
import app.ui.helper.PinningActivityBinder;
import app.onboarding.OnboardingActivityBinder;
import app.services.AccServiceBinder;
import app.settings.apps.AppsBinder;
import app.settings.language.LanguageActivityBinder;
import app.base.prefs.AppPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;
import app.base.prefs.PanelState;
import app.settings.screens.ActionsFragment;
import app.settings.fragment.AdvancedFragment;
import app.settings.screens.BasePrefsFragmentBinder;
import app.settings.screens.BasicsFragment;
import app.settings.screens.BehaviorFragment;
import app.settings.screens.CardFragment;
import app.settings.screens.ConfigFragment;
import app.settings.screens.ConfigFragmentBinder;
import app.settings.screens.ControlsFragment;
import app.settings.screens.DetailsFragment;
import app.settings.fragment.DisplayFragment;
import app.settings.screens.EntriesFragment;
import app.settings.screens.ExtrasFragment;
import app.settings.screens.InfoFragment;
import app.settings.screens.ItemFragment;
import app.settings.screens.OptionsFragment;
import app.settings.screens.OverviewFragment;
import app.settings.screens.PageFragment;
import app.settings.fragment.PanelFragment;
import app.settings.screens.PickerFragment;
import app.settings.screens.ProfileFragment;
import app.settings.screens.SectionFragment;
import app.settings.screens.SheetFragment;
import app.settings.screens.StatusFragment;
import app.settings.screens.SubFragment;
import app.settings.screens.SubFragmentBinder;
import app.settings.screens.SummaryFragment;
import app.settings.screens.ToolsFragment;
import app.base.apps.InstalledAppsFinder;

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
 * Every nested injector is an inner, non-static class, so it can reach this instance as
 * AppComponent.this and pass it to the static accessors (mainPrefsProvider, panelStateProvider,
 * alarm, speech and others) that hand out the objects being injected.
 */
public final class AppComponent implements LockAppComponent {

    public final LockApp app;

    /**
     * Stored as given. No injector in this class reads this field or appModule directly; they all
     * go through the static accessors on AppComponent instead.
     */
    public final AppProvidersModule appProvidersModule;

    public final AppModule appModule;

    /**
     * Sets only the three final fields. Java leaves every Provider field below null until
     * something assigns it, so code must not read one of those fields before it is set.
     */
    public AppComponent(LockApp app, AppProvidersModule appProvidersModule, AppModule appModule) {
        this.app = app;
        this.appProvidersModule = appProvidersModule;
        this.appModule = appModule;
    }

    public Provider<k.a0> k0Provider;

    public Provider<n.u.b_2> k1Provider;

    public Provider<ReportApi> k2Provider;

    /**
     * Supplies FeedbackUseCase instances. As with the fields below, the generic type, not the
     * field name, tells what the provider yields.
     */
    public Provider<FeedbackUseCase> getAppUpdateProvider;

    /**
     * This field and the next thirteen each supply a builder for the subcomponent named in their
     * generic type, here LaunchActivityComponent. Match each one to its screen or service by that
     * type, since the field names follow a different pattern.
     */
    public Provider<LaunchActivityComponent.SubcomponentBuilder> appInjectorFactory;

    /**
     * Yields ShakeServiceComponent builders. ShakeServiceComponent is the interface
     * ApplicationInjector implements, and that class injects BaseActivity.
     */
    public Provider<ShakeServiceComponent.SubcomponentBuilder> activityInjectorFactoryProvider;

    public Provider<MainActivityComponent.SubcomponentBuilder> fragmentInjectorFactoryProvider;

    /**
     * Builders of OnboardingActivityComponent, the interface that ActivityComponent below
     * implements for a single OnboardingActivity.
     */
    public Provider<OnboardingActivityComponent.SubcomponentBuilder> appsProvider;

    /**
     * Builders of PinningActivityComponent. PinningInjectorFactory at the end of this class is a
     * builder of this type and returns PinningInjector.
     */
    public Provider<PinningActivityComponent.SubcomponentBuilder> helloFragmentFactory;

    /**
     * Builders of LanguageActivityComponent. LanguageInjectorFactory is a builder of this type and
     * creates LanguageInjector.
     */
    public Provider<LanguageActivityComponent.SubcomponentBuilder> homeFragmentFactory;

    public Provider<SubScreenActivityComponent.SubcomponentBuilder> keyEntryProvider;

    /**
     * Builders of CredentialsActivityComponent, which CredentialsActivityInjector implements.
     */
    public Provider<CredentialsActivityComponent.SubcomponentBuilder> alarmProvider;

    public Provider<GrantAccActivityComponent.SubcomponentBuilder> languageInjectorFactoryProvider;

    public Provider<ReportBugActivityComponent.SubcomponentBuilder> credentialsInjectorFactoryProvider;

    public Provider<SelectAppsActivityComponent.SubcomponentBuilder> fragmentBuilderProvider;

    /**
     * Builders of TariffsActivityComponent. TariffsActivityInjectorBuilder is a builder of this
     * type.
     */
    public Provider<TariffsActivityComponent.SubcomponentBuilder> helloInjectorFactoryProvider;

    /**
     * Builders of ManualRestoreActivityComponent. ManualRestoreActivityInjectorFactory is a
     * builder of this type.
     */
    public Provider<ManualRestoreActivityComponent.SubcomponentBuilder> fragmentSettingsProvider;

    /**
     * Builders of MainServiceMembersInjector. MainServiceInjectorFactory is a builder of this
     * type.
     */
    public Provider<MainServiceMembersInjector.Builder> homeInjectorFactoryProvider;

    public Provider<Context> pinningInjectorFactoryProvider;

    public Provider<MiscPrefs> unlockFragmentProvider;

    /**
     * The injectors in this class get PanelState through the static panelStateProvider accessor
     * rather than by reading this field.
     */
    public Provider<PanelState> speechServiceProvider;

    public Provider<InstalledAppsFinder> commandParserProvider;

    /**
     * Serves one OnboardingActivity and the fragments attached to it. It extends the outer
     * component's activity and service entries with thirty fragment entries, so fragments are only
     * resolvable through an injector built here.
     */
    public final class ActivityComponent implements OnboardingActivityComponent {

        /**
         * initFactories, called from the constructor, fills all thirty provider fields below. Each
         * get returns a new factory object that has no fields, so nothing is cached between
         * fragment injections.
         */
        public Provider<SectionFragmentComponent.SubcomponentBuilder> sectionFragmentFactoryProvider;

        public Provider<CardFragmentComponent.SubcomponentBuilder> cardFragmentFactoryProvider;

        public Provider<ConfigFragmentComponent.SubcomponentBuilder> configFragmentFactoryProvider;

        public Provider<SubFragmentComponent.SubcomponentBuilder> subFragmentFactoryProvider;

        public Provider<HomeFragmentComponent.SubcomponentBuilder> homeFragmentFactoryProvider;

        public Provider<OverviewFragmentComponent.SubcomponentBuilder> overviewFragmentFactoryProvider;

        public Provider<OptionsFragmentComponent.SubcomponentBuilder> optionsFragmentFactoryProvider;

        public Provider<DetailsFragmentComponent.SubcomponentBuilder> detailsFragmentFactoryProvider;

        public Provider<SummaryFragmentComponent.SubcomponentBuilder> summaryFragmentFactoryProvider;

        public Provider<ControlsFragmentComponent.SubcomponentBuilder> controlsFragmentFactoryProvider;

        public Provider<GeneralFragmentComponent.SubcomponentBuilder> generalFragmentFactoryProvider;

        public Provider<ExtrasFragmentComponent.SubcomponentBuilder> extrasFragmentFactoryProvider;

        public Provider<AdvancedFragmentComponent.SubcomponentBuilder> advancedFragmentFactoryProvider;

        public Provider<BasicsFragmentComponent.SubcomponentBuilder> basicsFragmentFactoryProvider;

        public Provider<ProfileFragmentComponent.SubcomponentBuilder> profileFragmentFactoryProvider;

        public Provider<DisplayFragmentComponent.SubcomponentBuilder> displayFragmentFactoryProvider;

        public Provider<BehaviorFragmentComponent.SubcomponentBuilder> behaviorFragmentFactoryProvider;

        public Provider<ActionsFragmentComponent.SubcomponentBuilder> actionsFragmentFactoryProvider;

        public Provider<HelloFragmentComponent.SubcomponentBuilder> helloFragmentFactoryProvider;

        public Provider<LockModesFragmentComponent.SubcomponentBuilder> lockModesFragmentFactoryProvider;

        public Provider<EntriesFragmentComponent.SubcomponentBuilder> entriesFragmentFactoryProvider;

        public Provider<ItemFragmentComponent.SubcomponentBuilder> itemFragmentFactoryProvider;

        public Provider<PickerFragmentComponent.SubcomponentBuilder> pickerFragmentFactoryProvider;

        public Provider<InfoFragmentComponent.SubcomponentBuilder> infoFragmentFactoryProvider;

        public Provider<StatusFragmentComponent.SubcomponentBuilder> statusFragmentFactoryProvider;

        public Provider<ToolsFragmentComponent.SubcomponentBuilder> toolsFragmentFactoryProvider;

        public Provider<UnlockFragmentComponent.SubcomponentBuilder> unlockFragmentFactoryProvider;

        public Provider<PanelFragmentComponent.SubcomponentBuilder> panelFragmentFactoryProvider;

        public Provider<SheetFragmentComponent.SubcomponentBuilder> sheetFragmentFactoryProvider;

        public Provider<PageFragmentComponent.SubcomponentBuilder> pageFragmentFactoryProvider;

        /**
         * The activity argument is passed on but not used by initFactories. Filling the fields
         * first matters because injectorMap puts them into an ImmutableMap, and Guava throws
         * NullPointerException on a null value.
         */
        public ActivityComponent(OnboardingActivity activity) {
            initFactories(activity);
        }

        /**
         * Injects ConfigFragment. The constructor ignores its argument, so this injector keeps no
         * per-fragment state and can inject whichever ConfigFragment is passed to inject.
         */
        public final class ConfigFragmentInjector implements ConfigFragmentComponent {

            public ConfigFragmentInjector(ConfigFragment fragment) {
            }

            @Override
            public void inject(ConfigFragment fragment) {
                // The returned fragment is dropped; injectFragment changes the given object in
                // place.
                injectFragment(fragment);
            }

            public final ConfigFragment injectFragment(ConfigFragment fragment) {
                // Gives the fragment its own new dispatcher over this ActivityComponent's map, so
                // fragments nested inside it are resolved against the same forty-six entries.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getInjector());
                // The cast narrows the provider's Object result; if the accessor yields some other
                // type, this throws ClassCastException during injection, not at startup.
                BasePrefsFragmentBinder.injectMain(fragment, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
                BasePrefsFragmentBinder.injectPrefs(fragment, (AppPrefs) AppComponent.appPrefsProvider(AppComponent.this).get());
                // AppComponent.alarm returns a value directly rather than a Provider, unlike the
                // two prefs above, so no get call is needed.
                ConfigFragmentBinder.injectDialogHelper(fragment, AppComponent.alarm(AppComponent.this));
                // Uses the same speech accessor that AppsServiceInjector passes to its store
                // setter.
                ConfigFragmentBinder.injectSpeech(fragment, AppComponent.speech(AppComponent.this));
                return fragment;
            }
        }

        /**
         * Builder that configFragmentFactoryProvider hands out. Each create call yields a new
         * ConfigFragmentInjector.
         */
        public final class ConfigFragmentInjectorFactory implements ConfigFragmentComponent.SubcomponentBuilder {

            public ConfigFragmentInjectorFactory() {
            }

            @Override
            public ConfigFragmentComponent create(ConfigFragment fragment) {
                // A null fragment throws NullPointerException here, at creation, instead of
                // failing later inside inject.
                Preconditions.checkNotNull(fragment);
                return new ConfigFragmentInjector(fragment);
            }
        }

        /**
         * Binds each provider field to an anonymous Provider. Nothing in this method reads the
         * fields, so the order of the assignments has no effect.
         */
        public final void initFactories(OnboardingActivity activity) {
            homeFragmentFactoryProvider = new Provider<HomeFragmentComponent.SubcomponentBuilder>() {

                @Override
                public HomeFragmentComponent.SubcomponentBuilder get() {
                    return new HomeFragmentInjectorFactory();
                }
            };
            overviewFragmentFactoryProvider = new Provider<OverviewFragmentComponent.SubcomponentBuilder>() {

                @Override
                public OverviewFragmentComponent.SubcomponentBuilder get() {
                    return new OverviewFragmentInjectorFactory();
                }
            };
            optionsFragmentFactoryProvider = new Provider<OptionsFragmentComponent.SubcomponentBuilder>() {

                @Override
                public OptionsFragmentComponent.SubcomponentBuilder get() {
                    return new OptionsFragmentInjectorFactory();
                }
            };
            detailsFragmentFactoryProvider = new Provider<DetailsFragmentComponent.SubcomponentBuilder>() {

                @Override
                public DetailsFragmentComponent.SubcomponentBuilder get() {
                    return new DetailsFragmentInjectorFactory();
                }
            };
            summaryFragmentFactoryProvider = new Provider<SummaryFragmentComponent.SubcomponentBuilder>() {

                @Override
                public SummaryFragmentComponent.SubcomponentBuilder get() {
                    return new SummaryFragmentInjectorFactory();
                }
            };
            controlsFragmentFactoryProvider = new Provider<ControlsFragmentComponent.SubcomponentBuilder>() {

                @Override
                public ControlsFragmentComponent.SubcomponentBuilder get() {
                    return new ControlsFragmentInjectorFactory();
                }
            };
            generalFragmentFactoryProvider = new Provider<GeneralFragmentComponent.SubcomponentBuilder>() {

                @Override
                public GeneralFragmentComponent.SubcomponentBuilder get() {
                    return new GeneralFragmentInjectorFactory();
                }
            };
            extrasFragmentFactoryProvider = new Provider<ExtrasFragmentComponent.SubcomponentBuilder>() {

                @Override
                public ExtrasFragmentComponent.SubcomponentBuilder get() {
                    return new ExtrasFragmentInjectorFactory();
                }
            };
            advancedFragmentFactoryProvider = new Provider<AdvancedFragmentComponent.SubcomponentBuilder>() {

                @Override
                public AdvancedFragmentComponent.SubcomponentBuilder get() {
                    return new AdvancedFragmentInjectorFactory();
                }
            };
            basicsFragmentFactoryProvider = new Provider<BasicsFragmentComponent.SubcomponentBuilder>() {

                @Override
                public BasicsFragmentComponent.SubcomponentBuilder get() {
                    return new BasicsFragmentInjectorFactory();
                }
            };
            profileFragmentFactoryProvider = new Provider<ProfileFragmentComponent.SubcomponentBuilder>() {

                @Override
                public ProfileFragmentComponent.SubcomponentBuilder get() {
                    return new ProfileFragmentInjectorFactory();
                }
            };
            displayFragmentFactoryProvider = new Provider<DisplayFragmentComponent.SubcomponentBuilder>() {

                @Override
                public DisplayFragmentComponent.SubcomponentBuilder get() {
                    return new DisplayFragmentInjectorFactory();
                }
            };
            behaviorFragmentFactoryProvider = new Provider<BehaviorFragmentComponent.SubcomponentBuilder>() {

                @Override
                public BehaviorFragmentComponent.SubcomponentBuilder get() {
                    return new BehaviorFragmentInjectorFactory();
                }
            };
            actionsFragmentFactoryProvider = new Provider<ActionsFragmentComponent.SubcomponentBuilder>() {

                @Override
                public ActionsFragmentComponent.SubcomponentBuilder get() {
                    return new ActionsFragmentInjectorFactory();
                }
            };
            helloFragmentFactoryProvider = new Provider<HelloFragmentComponent.SubcomponentBuilder>() {

                @Override
                public HelloFragmentComponent.SubcomponentBuilder get() {
                    return new HelloFragmentInjectorFactory();
                }
            };
            lockModesFragmentFactoryProvider = new Provider<LockModesFragmentComponent.SubcomponentBuilder>() {

                @Override
                public LockModesFragmentComponent.SubcomponentBuilder get() {
                    return new LockModesFragmentInjectorFactory();
                }
            };
            entriesFragmentFactoryProvider = new Provider<EntriesFragmentComponent.SubcomponentBuilder>() {

                @Override
                public EntriesFragmentComponent.SubcomponentBuilder get() {
                    return new EntriesFragmentInjectorFactory();
                }
            };
            itemFragmentFactoryProvider = new Provider<ItemFragmentComponent.SubcomponentBuilder>() {

                @Override
                public ItemFragmentComponent.SubcomponentBuilder get() {
                    return new ItemFragmentInjectorFactory();
                }
            };
            pickerFragmentFactoryProvider = new Provider<PickerFragmentComponent.SubcomponentBuilder>() {

                @Override
                public PickerFragmentComponent.SubcomponentBuilder get() {
                    return new PickerFragmentInjectorFactory();
                }
            };
            infoFragmentFactoryProvider = new Provider<InfoFragmentComponent.SubcomponentBuilder>() {

                @Override
                public InfoFragmentComponent.SubcomponentBuilder get() {
                    return new InfoFragmentInjectorFactory();
                }
            };
            statusFragmentFactoryProvider = new Provider<StatusFragmentComponent.SubcomponentBuilder>() {

                @Override
                public StatusFragmentComponent.SubcomponentBuilder get() {
                    return new StatusFragmentInjectorFactory();
                }
            };
            toolsFragmentFactoryProvider = new Provider<ToolsFragmentComponent.SubcomponentBuilder>() {

                @Override
                public ToolsFragmentComponent.SubcomponentBuilder get() {
                    return new ToolsFragmentInjectorFactory();
                }
            };
            unlockFragmentFactoryProvider = new Provider<UnlockFragmentComponent.SubcomponentBuilder>() {

                @Override
                public UnlockFragmentComponent.SubcomponentBuilder get() {
                    return new UnlockFragmentInjectorFactory();
                }
            };
            panelFragmentFactoryProvider = new Provider<PanelFragmentComponent.SubcomponentBuilder>() {

                @Override
                public PanelFragmentComponent.SubcomponentBuilder get() {
                    return new PanelFragmentInjectorFactory();
                }
            };
            sheetFragmentFactoryProvider = new Provider<SheetFragmentComponent.SubcomponentBuilder>() {

                @Override
                public SheetFragmentComponent.SubcomponentBuilder get() {
                    return new SheetFragmentInjectorFactory();
                }
            };
            pageFragmentFactoryProvider = new Provider<PageFragmentComponent.SubcomponentBuilder>() {

                @Override
                public PageFragmentComponent.SubcomponentBuilder get() {
                    return new PageFragmentInjectorFactory();
                }
            };
            sectionFragmentFactoryProvider = new Provider<SectionFragmentComponent.SubcomponentBuilder>() {

                @Override
                public SectionFragmentComponent.SubcomponentBuilder get() {
                    return new SectionFragmentInjectorFactory();
                }
            };
            cardFragmentFactoryProvider = new Provider<CardFragmentComponent.SubcomponentBuilder>() {

                @Override
                public CardFragmentComponent.SubcomponentBuilder get() {
                    return new CardFragmentInjectorFactory();
                }
            };
            // Example: for a ConfigFragment, the dispatcher calls this get, receives a new
            // ConfigFragmentInjectorFactory and calls its create with the fragment. It then calls
            // inject, which ends in ConfigFragmentInjector.injectFragment.
            configFragmentFactoryProvider = new Provider<ConfigFragmentComponent.SubcomponentBuilder>() {

                @Override
                public ConfigFragmentComponent.SubcomponentBuilder get() {
                    return new ConfigFragmentInjectorFactory();
                }
            };
            // SubFragment keys lead to SubFragmentInjectorFactory, whose create builds
            // HomeFragmentBindingInjector, the class that injects SubFragment.
            subFragmentFactoryProvider = new Provider<SubFragmentComponent.SubcomponentBuilder>() {

                @Override
                public SubFragmentComponent.SubcomponentBuilder get() {
                    return new SubFragmentInjectorFactory();
                }
            };
        }

        // Activities and services come from the app-level component, fragments from this one.
        @SuppressWarnings({"unchecked", "rawtypes"})
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
            // Builds a new map on every call: sixteen activity and service keys plus thirty
            // fragment keys, which matches the expected size of 46. Guava's build throws
            // IllegalArgumentException if a class is put twice, so each new screen needs exactly
            // one put with a distinct key. The raw Provider casts let the typed builder providers
            // fit the wildcard value type. Erasure means a mismatched builder is not caught here;
            // it would surface as a ClassCastException when the dispatcher uses that entry.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46)
                    .put(LaunchActivity.class, AppComponent.launchActivityFactoryProvider(AppComponent.this))
                    .put(BaseActivity.class, AppComponent.baseActivityFactoryProvider(AppComponent.this))
                    .put(MainActivity.class, AppComponent.mainActivityFactoryProvider(AppComponent.this))
                    .put(OnboardingActivity.class, AppComponent.onboardingActivityFactoryProvider(AppComponent.this))
                    .put(PinningActivity.class, AppComponent.pinningActivityFactoryProvider(AppComponent.this))
                    .put(LanguageActivity.class, AppComponent.languageActivityFactoryProvider(AppComponent.this))
                    .put(SubScreenActivity.class, AppComponent.subScreenActivityFactoryProvider(AppComponent.this))
                    .put(CredentialsActivity.class, AppComponent.credentialsActivityFactoryProvider(AppComponent.this))
                    .put(GrantAccActivity.class, AppComponent.grantAccActivityFactoryProvider(AppComponent.this))
                    .put(ReportBugActivity.class, AppComponent.reportBugActivityFactoryProvider(AppComponent.this))
                    .put(SelectAppsActivity.class, AppComponent.selectAppsActivityFactoryProvider(AppComponent.this))
                    .put(TariffsActivity.class, AppComponent.tariffsActivityFactoryProvider(AppComponent.this))
                    .put(ManualRestoreActivity.class, AppComponent.manualRestoreActivityFactoryProvider(AppComponent.this))
                    .put(MainService.class, AppComponent.mainServiceFactoryProvider(AppComponent.this))
                    .put(AccService.class, AppComponent.accServiceFactoryProvider(AppComponent.this))
                    .put(AppsService.class, AppComponent.appsServiceFactoryProvider(AppComponent.this))
                    .put(HomeFragment.class, (Provider) homeFragmentFactoryProvider)
                    .put(OverviewFragment.class, (Provider) overviewFragmentFactoryProvider)
                    .put(OptionsFragment.class, (Provider) optionsFragmentFactoryProvider)
                    .put(DetailsFragment.class, (Provider) detailsFragmentFactoryProvider)
                    .put(SummaryFragment.class, (Provider) summaryFragmentFactoryProvider)
                    .put(ControlsFragment.class, (Provider) controlsFragmentFactoryProvider)
                    .put(GeneralFragment.class, (Provider) generalFragmentFactoryProvider)
                    .put(ExtrasFragment.class, (Provider) extrasFragmentFactoryProvider)
                    .put(AdvancedFragment.class, (Provider) advancedFragmentFactoryProvider)
                    .put(BasicsFragment.class, (Provider) basicsFragmentFactoryProvider)
                    .put(ProfileFragment.class, (Provider) profileFragmentFactoryProvider)
                    .put(DisplayFragment.class, (Provider) displayFragmentFactoryProvider)
                    .put(BehaviorFragment.class, (Provider) behaviorFragmentFactoryProvider)
                    .put(ActionsFragment.class, (Provider) actionsFragmentFactoryProvider)
                    .put(HelloFragment.class, (Provider) helloFragmentFactoryProvider)
                    .put(LockModesFragment.class, (Provider) lockModesFragmentFactoryProvider)
                    .put(EntriesFragment.class, (Provider) entriesFragmentFactoryProvider)
                    .put(ItemFragment.class, (Provider) itemFragmentFactoryProvider)
                    .put(PickerFragment.class, (Provider) pickerFragmentFactoryProvider)
                    .put(InfoFragment.class, (Provider) infoFragmentFactoryProvider)
                    .put(StatusFragment.class, (Provider) statusFragmentFactoryProvider)
                    .put(ToolsFragment.class, (Provider) toolsFragmentFactoryProvider)
                    .put(UnlockFragment.class, (Provider) unlockFragmentFactoryProvider)
                    .put(PanelFragment.class, (Provider) panelFragmentFactoryProvider)
                    .put(SheetFragment.class, (Provider) sheetFragmentFactoryProvider)
                    .put(PageFragment.class, (Provider) pageFragmentFactoryProvider)
                    .put(SectionFragment.class, (Provider) sectionFragmentFactoryProvider)
                    .put(CardFragment.class, (Provider) cardFragmentFactoryProvider)
                    .put(ConfigFragment.class, (Provider) configFragmentFactoryProvider)
                    .put(SubFragment.class, (Provider) subFragmentFactoryProvider)
                    .build();
        }

        /**
         * The string-keyed map is empty, so lookup relies only on the class map. Because
         * injectorMap runs on each call, every call returns a separate dispatcher over a freshly
         * built map. An object whose class is not a key makes the dispatcher's inject throw
         * IllegalArgumentException.
         */
        public final DispatchingAndroidInjector<Object> getInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
        }

        @Override
        public void inject(OnboardingActivity activity) {
            injectOnboardingActivity(activity);
        }

        @SuppressWarnings("unchecked")
        public final OnboardingActivity injectOnboardingActivity(OnboardingActivity activity) {
            // Using this component's dispatcher rather than the app-level one is what lets
            // fragments attached to an OnboardingActivity find the thirty fragment factories.
            // Credentials, BaseActivity, pinning and language activities get
            // AppComponent.androidInjector instead.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getInjector());
            OnboardingActivityBinder.injectPrefs(activity, (AppPrefs) AppComponent.appPrefsProvider(AppComponent.this).get());
            OnboardingActivityBinder.injectMain(activity, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
            // Takes the same alarm value as ConfigFragmentInjector uses for its dialog helper.
            OnboardingActivityBinder.injectDialogHelper(activity, AppComponent.alarm(AppComponent.this));
            return activity;
        }

        /**
         * Injects SubFragment. Compared with ConfigFragmentInjector it sets only the dispatcher
         * and the two prefs, with no dialog helper and no speech.
         */
        public final class HomeFragmentBindingInjector implements SubFragmentComponent {

            public HomeFragmentBindingInjector(SubFragment fragment) {
            }

            @Override
            public void inject(SubFragment fragment) {
                injectFragment(fragment);
            }

            public final SubFragment injectFragment(SubFragment fragment) {
                // The nested dispatcher comes from the enclosing ActivityComponent, the same as
                // for ConfigFragment.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getInjector());
                SubFragmentBinder.injectMain(fragment, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
                SubFragmentBinder.injectPrefs(fragment, (AppPrefs) AppComponent.appPrefsProvider(AppComponent.this).get());
                return fragment;
            }
        }

        public final class SubFragmentInjectorFactory implements SubFragmentComponent.SubcomponentBuilder {

            public SubFragmentInjectorFactory() {
            }

            @Override
            public SubFragmentComponent create(SubFragment fragment) {
                // Rejects null with NullPointerException before building the injector. The
                // injector itself ignores the fragment it was created with.
                Preconditions.checkNotNull(fragment);
                return new HomeFragmentBindingInjector(fragment);
            }
        }
    }

    /**
     * Injects AccService. No AndroidInjector is set on the service; injection only assigns panel
     * state, main prefs and a lazily resolved accessibility dependency.
     */
    public final class AccServiceInjector implements AccServiceMembersInjector {

        public AccServiceInjector(AccService service) {
        }

        @Override
        public void inject(AccService service) {
            injectAccService(service);
        }

        @SuppressWarnings("unchecked")
        public final AccService injectAccService(AccService service) {
            // Panel state is fetched and cast now, at injection time.
            AccServiceBinder.injectStateStore(service, (PanelState) AppComponent.panelStateProvider(AppComponent.this).get());
            AccServiceBinder.injectBillingState(service, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
            // DoubleCheck.lazy wraps the provider so its get runs at most once, on the service's
            // first use, and the result is reused afterwards. Creating that dependency is thereby
            // deferred past injection.
            AccServiceBinder.injectAccessibilityProvider(service, DoubleCheck.lazy(AppComponent.accessibilityProvider(AppComponent.this)));
            return service;
        }
    }

    public final class AccServiceInjectorFactory implements AccServiceMembersInjector.Builder {

        public AccServiceInjectorFactory() {
        }

        @Override
        public AccServiceMembersInjector create(AccService service) {
            // A null service throws NullPointerException at creation. Each call returns a new
            // AccServiceInjector with no state.
            Preconditions.checkNotNull(service);
            return new AccServiceInjector(service);
        }
    }

    public final class MainServiceInjectorFactory implements MainServiceMembersInjector.Builder {

        public MainServiceInjectorFactory() {
        }

        @Override
        public MainServiceMembersInjector create(MainService service) {
            Preconditions.checkNotNull(service);
            // Returns MainServiceSubcomponent, a separate class, rather than an injector defined
            // in this file.
            return new MainServiceSubcomponent(service);
        }
    }

    public final class ManualRestoreActivityInjectorFactory implements ManualRestoreActivityComponent.SubcomponentBuilder {

        public ManualRestoreActivityInjectorFactory() {
        }

        @Override
        public ManualRestoreActivityComponent create(ManualRestoreActivity activity) {
            Preconditions.checkNotNull(activity);
            // Returns ManualRestoreSubcomponent after the null check.
            return new ManualRestoreSubcomponent(activity);
        }
    }

    public final class TariffsActivityInjectorBuilder implements TariffsActivityComponent.SubcomponentBuilder {

        public TariffsActivityInjectorBuilder() {
        }

        @Override
        public TariffsActivityComponent create(TariffsActivity activity) {
            Preconditions.checkNotNull(activity);
            // Returns TariffsActivityInjector after the null check.
            return new TariffsActivityInjector(activity);
        }
    }

    /**
     * Injects CredentialsActivity. Its dispatcher is the app-level one, so fragments hosted here
     * are not looked up in ActivityComponent's fragment entries.
     */
    public final class CredentialsActivityInjector implements CredentialsActivityComponent {

        public CredentialsActivityInjector(CredentialsActivity activity) {
        }

        @Override
        public void inject(CredentialsActivity activity) {
            injectCredentialsActivity(activity);
        }

        @SuppressWarnings("unchecked")
        public final CredentialsActivity injectCredentialsActivity(CredentialsActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.androidInjector(AppComponent.this));
            // The only dependency besides the dispatcher is panel state, cast from the provider's
            // result.
            CredentialsBinder.setState(activity, (PanelState) AppComponent.panelStateProvider(AppComponent.this).get());
            return activity;
        }
    }

    /**
     * Implements ShakeServiceComponent but injects BaseActivity, through a method named
     * injectAccessibilityService.
     */
    public final class ApplicationInjector implements ShakeServiceComponent {

        public ApplicationInjector(BaseActivity activity) {
        }

        @Override
        public void inject(BaseActivity activity) {
            injectAccessibilityService(activity);
        }

        @SuppressWarnings("unchecked")
        public final BaseActivity injectAccessibilityService(BaseActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.androidInjector(AppComponent.this));
            // MainPrefs is resolved immediately, while MiscPrefs on the next line is not.
            BaseActivityBinder.setMainPrefs(activity, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
            // MiscPrefs is passed as a Lazy, so creating it waits until the activity first calls
            // get; later calls return that same object.
            BaseActivityBinder.setMiscPrefs(activity, DoubleCheck.lazy(AppComponent.miscPrefsProvider(AppComponent.this)));
            return activity;
        }
    }

    public final class LanguageInjectorFactory implements LanguageActivityComponent.SubcomponentBuilder {

        public LanguageInjectorFactory() {
        }

        @Override
        public LanguageActivityComponent create(LanguageActivity activity) {
            Preconditions.checkNotNull(activity);
            // Null check, then a new LanguageInjector that keeps no state.
            return new LanguageInjector(activity);
        }
    }

    /**
     * Injects PinningActivity with the app-level dispatcher, panel state and main prefs.
     */
    public final class PinningInjector implements PinningActivityComponent {

        public PinningInjector(PinningActivity activity) {
        }

        @Override
        public void inject(PinningActivity activity) {
            injectPinning(activity);
        }

        @SuppressWarnings("unchecked")
        public final PinningActivity injectPinning(PinningActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.androidInjector(AppComponent.this));
            PinningActivityBinder.setPinningState(activity, (PanelState) AppComponent.panelStateProvider(AppComponent.this).get());
            // The value passed to setPinningHelper is the MainPrefs object, not a separate helper
            // type.
            PinningActivityBinder.setPinningHelper(activity, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
            return activity;
        }
    }

    /**
     * Injects AppsService without an AndroidInjector. It gets main prefs as its source and the
     * speech value as its store.
     */
    public final class AppsServiceInjector implements AppsServiceMembersInjector {

        public AppsServiceInjector(AppsService service) {
        }

        @Override
        public void inject(AppsService service) {
            injectAppsService(service);
        }

        public final AppsService injectAppsService(AppsService service) {
            AppsBinder.setSource(service, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
            // speech returns a value directly, so unlike the source above no provider get or cast
            // is involved.
            AppsBinder.setStore(service, AppComponent.speech(AppComponent.this));
            return service;
        }
    }

    public final class AppsServiceInjectorFactory implements AppsServiceMembersInjector.Builder {

        public AppsServiceInjectorFactory() {
        }

        @Override
        public AppsServiceMembersInjector create(AppsService service) {
            // Null check, then a new AppsServiceInjector; the service argument is not stored.
            Preconditions.checkNotNull(service);
            return new AppsServiceInjector(service);
        }
    }

    /**
     * Injects LanguageActivity with the app-level dispatcher and main prefs only.
     */
    public final class LanguageInjector implements LanguageActivityComponent {

        public LanguageInjector(LanguageActivity activity) {
        }

        @Override
        public void inject(LanguageActivity activity) {
            injectActivity(activity);
        }

        @SuppressWarnings("unchecked")
        public final LanguageActivity injectActivity(LanguageActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponent.androidInjector(AppComponent.this));
            LanguageActivityBinder.setMainPrefs(activity, (MainPrefs) AppComponent.mainPrefsProvider(AppComponent.this).get());
            return activity;
        }
    }

    public final class PinningInjectorFactory implements PinningActivityComponent.SubcomponentBuilder {

        public PinningInjectorFactory() {
        }

        @Override
        public PinningActivityComponent create(PinningActivity activity) {
            // Null check, then a new PinningInjector; the activity argument is not kept.
            Preconditions.checkNotNull(activity);
            return new PinningInjector(activity);
        }
    }
}
