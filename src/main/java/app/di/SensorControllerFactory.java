/*
 * Gets an OverlayParamsFactory from the module's provideSensorController and turns a null result
 * into a NullPointerException.
 */
package app.di;

import app.ui.helper.OverlayParamsFactory;
import dagger.internal.Preconditions;

public final class SensorControllerFactory {

   public static OverlayParamsFactory proxyProvideSensorController(AppProvidersModule module) {
      return Preconditions.checkNotNull(module.provideSensorController(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
