/*
 * Dagger factory for RequestBuilder that holds the module plus providers for a Context and four
 * preference objects. Each get resolves all five providers and passes them to
 * provideSettingsPresenter, which builds a new RequestBuilder every time. A null result raises a
 * NullPointerException with the fixed message. create and the constructor only store the
 * providers, so nothing is resolved until get.
 */
package app.di;

import android.content.Context;

import app.base.prefs.AppPrefs;
import app.base.prefs.LockPrefs;
import app.base.prefs.MainPrefs;
import app.base.prefs.MiscPrefs;
import app.request.RequestBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<RequestBuilder> {
   /**
    * Supplies the MiscPrefs passed on as appIconPref.
    */
   public final Provider<MiscPrefs> appIconPrefProvider;
   /**
    * Supplies the LockPrefs passed on as addPref.
    */
   public final Provider<LockPrefs> addPrefProvider;
   public final Provider<Context> contextProvider;
   public final Provider<MainPrefs> mainPrefProvider;
   /**
    * Supplies the AppPrefs passed on as myPref.
    */
   public final Provider<AppPrefs> myPrefProvider;
   public final AppProvidersModule module;

   public SettingsPresenterFactory(AppProvidersModule module, Provider<Context> contextProvider, Provider<MainPrefs> mainPrefProvider, Provider<AppPrefs> myPrefProvider, Provider<MiscPrefs> appIconPrefProvider, Provider<LockPrefs> addPrefProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.mainPrefProvider = mainPrefProvider;
      this.myPrefProvider = myPrefProvider;
      this.appIconPrefProvider = appIconPrefProvider;
      this.addPrefProvider = addPrefProvider;
   }

   public static SettingsPresenterFactory create(AppProvidersModule module, Provider<Context> contextProvider, Provider<MainPrefs> mainPrefProvider, Provider<AppPrefs> myPrefProvider, Provider<MiscPrefs> appIconPrefProvider, Provider<LockPrefs> addPrefProvider) {
      return new SettingsPresenterFactory(module, contextProvider, mainPrefProvider, myPrefProvider, appIconPrefProvider, addPrefProvider);
   }

   public static RequestBuilder proxyProvideSettingsPresenter(AppProvidersModule module, Context context, MainPrefs mainPref, AppPrefs myPref, MiscPrefs appIconPref, LockPrefs addPref) {
      return Preconditions.checkNotNull(module.provideSettingsPresenter(context, mainPref, myPref, appIconPref, addPref), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public RequestBuilder get() {
      // The argument order must match provideSettingsPresenter: Context, MainPrefs, AppPrefs,
      // MiscPrefs, LockPrefs, which differs from the order the fields are declared in.
      return proxyProvideSettingsPresenter(this.module, this.contextProvider.get(), this.mainPrefProvider.get(), this.myPrefProvider.get(), this.appIconPrefProvider.get(), this.addPrefProvider.get());
   }
}
