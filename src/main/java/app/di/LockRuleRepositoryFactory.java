/*
 * Dagger factory for NotificationHelper. Each get pulls a Context and MainPrefs from their
 * providers and passes them to the module's provideLockRuleRepository, so every call returns a new
 * helper. A null from the module makes checkNotNull throw a NullPointerException with the given
 * message.
 */
package app.di;

import android.content.Context;

import app.base.apps.NotificationHelper;
import app.base.prefs.MainPrefs;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LockRuleRepositoryFactory implements Factory<NotificationHelper> {
   public final Provider<Context> contextProvider;
   public final Provider<MainPrefs> mainPrefProvider;
   public final AppProvidersModule module;

   public LockRuleRepositoryFactory(AppProvidersModule module, Provider<Context> contextProvider, Provider<MainPrefs> mainPrefProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.mainPrefProvider = mainPrefProvider;
   }

   /**
    * Static alternative to the constructor; it only stores the providers and calls none of them.
    */
   public static LockRuleRepositoryFactory create(AppProvidersModule module, Provider<Context> contextProvider, Provider<MainPrefs> mainPrefProvider) {
      return new LockRuleRepositoryFactory(module, contextProvider, mainPrefProvider);
   }

   public static NotificationHelper proxyProvideLockRuleRepository(AppProvidersModule module, Context context, MainPrefs mainPref) {
      return Preconditions.checkNotNull(module.provideLockRuleRepository(context, mainPref), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public NotificationHelper get() {
      // The providers are resolved on every get, not at construction.
      return proxyProvideLockRuleRepository(this.module, this.contextProvider.get(), this.mainPrefProvider.get());
   }
}
