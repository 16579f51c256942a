package app.billing;

import app.billing.mapping.HandlePurchaseUseCase;

import f.c.c_2;

/**
 * Builds a new PurchaseViewModel from the provider's current use case on every get(); nothing is
 * cached.
 */
public final class BillingServiceFactory implements c_2<PurchaseViewModel> {
    public final h.a.a<HandlePurchaseUseCase> serviceProvider;

    public BillingServiceFactory(h.a.a<HandlePurchaseUseCase> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public PurchaseViewModel get() {
        return createService(this.serviceProvider.get());
    }

    public static BillingServiceFactory create(h.a.a<HandlePurchaseUseCase> serviceProvider) {
        return new BillingServiceFactory(serviceProvider);
    }

    /**
     * Shared by get() and by callers that already hold a use case.
     */
    public static PurchaseViewModel createService(HandlePurchaseUseCase useCase) {
        return new PurchaseViewModel(useCase);
    }
}
