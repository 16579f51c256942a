/*
 * Dagger factory that builds a PurchaseViewModel from a provided HandlePurchaseUseCase: get()
 * pulls a fresh use case from the provider on each call and hands it to the static createService,
 * which injected code can also call directly.
 */
package app.billing;

import app.billing.mapping.HandlePurchaseUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BillingServiceFactory implements Factory<PurchaseViewModel> {
    public final Provider<HandlePurchaseUseCase> serviceProvider;

    public BillingServiceFactory(Provider<HandlePurchaseUseCase> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public PurchaseViewModel get() {
        return createService(this.serviceProvider.get());
    }

    public static BillingServiceFactory create(Provider<HandlePurchaseUseCase> serviceProvider) {
        return new BillingServiceFactory(serviceProvider);
    }

    public static PurchaseViewModel createService(HandlePurchaseUseCase useCase) {
        return new PurchaseViewModel(useCase);
    }
}
