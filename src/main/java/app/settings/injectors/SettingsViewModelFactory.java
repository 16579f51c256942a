package app.settings.injectors;

import feedback.usecase.FeedbackUseCase;
import app.base.apps.InstalledAppsFinder;

/**
 * Builds a SettingsViewModel from two providers.
 */
public final class SettingsViewModelFactory implements f.c.c_2<SettingsViewModel> {
    public final h.a.a<InstalledAppsFinder> repositoryProvider;
    public final h.a.a<FeedbackUseCase> apiClientProvider;

    public SettingsViewModelFactory(h.a.a<InstalledAppsFinder> repositoryProvider,
            h.a.a<FeedbackUseCase> apiClientProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiClientProvider = apiClientProvider;
    }

    /**
     * Keeps the providers themselves. Nothing is resolved until get() is called.
     */
    public static SettingsViewModelFactory create(
            h.a.a<InstalledAppsFinder> repositoryProvider,
            h.a.a<FeedbackUseCase> apiClientProvider) {
        return new SettingsViewModelFactory(repositoryProvider, apiClientProvider);
    }

    /**
     * Takes instances that are already resolved, passed in constructor order: repository first,
     * then apiClient.
     */
    public static SettingsViewModel newInstance(InstalledAppsFinder repository,
            FeedbackUseCase apiClient) {
        return new SettingsViewModel(repository, apiClient);
    }

    /**
     * Each call asks both providers again and returns a new SettingsViewModel; nothing is cached
     * here.
     */
    @Override
    public SettingsViewModel get() {
        return newInstance(repositoryProvider.get(), apiClientProvider.get());
    }
}
