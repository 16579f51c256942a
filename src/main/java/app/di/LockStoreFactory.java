/*
 * Calls the module's provideLockStore with a Context and throws a NullPointerException if it
 * returns null instead of an AppShare.
 */
package app.di;

import android.content.Context;

import app.feedback.AppShare;
import dagger.internal.Preconditions;

public final class LockStoreFactory {

   public static AppShare proxyProvideLockStore(AppProvidersModule module, Context context) {
      return Preconditions.checkNotNull(module.provideLockStore(context), "Cannot return null from a non-@Nullable @Provides method");
   }
}
