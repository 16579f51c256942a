/*
 * Dagger factory that creates an InstalledAppsFinder from a Context. Each get resolves the Context
 * provider and passes it to the module, so every get returns a new finder. A null from the module
 * raises a NullPointerException.
 */
package app.di;

import android.content.Context;

import app.base.apps.InstalledAppsFinder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SensorRepositoryFactory implements Factory<InstalledAppsFinder> {
   public final Provider<Context> contextProvider;
   public final AppProvidersModule module;

   public SensorRepositoryFactory(AppProvidersModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   /**
    * Same as the constructor; no provider is called yet.
    */
   public static SensorRepositoryFactory create(AppProvidersModule module, Provider<Context> contextProvider) {
      return new SensorRepositoryFactory(module, contextProvider);
   }

   public static InstalledAppsFinder proxyProvideSensorRepository(AppProvidersModule module, Context context) {
      return Preconditions.checkNotNull(module.provideSensorRepository(context), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public InstalledAppsFinder get() {
      return proxyProvideSensorRepository(this.module, this.contextProvider.get());
   }
}
