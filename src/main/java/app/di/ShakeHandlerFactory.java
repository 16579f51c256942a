/*
 * Returns the BrightnessController that the module's provideShakeHandler builds from a Context,
 * throwing a NullPointerException if the module returns null.
 */
package app.di;

import android.content.Context;

import app.ui.helper.BrightnessController;
import dagger.internal.Preconditions;

public final class ShakeHandlerFactory {

   public static BrightnessController proxyProvideShakeHandler(AppProvidersModule module, Context context) {
      return Preconditions.checkNotNull(module.provideShakeHandler(context), "Cannot return null from a non-@Nullable @Provides method");
   }
}
