/*
 * Builds a PurchaseHelper through the module's provideHandlePurchaseHandler and throws a
 * NullPointerException with the given message if the module returns null.
 */
package app.di;

import app.billing.mapping.HandlePurchaseUseCase;
import app.money.helper.PurchaseHelper;
import dagger.internal.Preconditions;

public final class PurchaseHandlerFactory {

   public static PurchaseHelper proxyProvidePurchaseHandler(AppProvidersModule module, HandlePurchaseUseCase handlePurchaseUseCase) {
      return Preconditions.checkNotNull(module.provideHandlePurchaseHandler(handlePurchaseUseCase), "Cannot return null from a non-@Nullable @Provides method");
   }
}
