/*
 * A Dagger factory that builds SettingsViewModel instances from an InstalledAppsFinder and a
 * FeedbackUseCase. It pulls both from the providers it was given at construction.
 */
package app.settings.injectors;

import feedback.usecase.FeedbackUseCase;
import app.base.apps.InstalledAppsFinder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
    public final Provider<InstalledAppsFinder> repositoryProvider;
    public final Provider<FeedbackUseCase> apiClientProvider;

    public SettingsViewModelFactory(Provider<InstalledAppsFinder> repositoryProvider,
            Provider<FeedbackUseCase> apiClientProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiClientProvider = apiClientProvider;
    }

    /**
     * Static twin of the constructor, matching the factory shape Dagger calls.
     */
    public static SettingsViewModelFactory create(
            Provider<InstalledAppsFinder> repositoryProvider,
            Provider<FeedbackUseCase> apiClientProvider) {
        return new SettingsViewModelFactory(repositoryProvider, apiClientProvider);
    }

    /**
     * Builds the view model from ready objects without going through the providers; get()
     * delegates here.
     */
    public static SettingsViewModel newInstance(InstalledAppsFinder repository,
            FeedbackUseCase apiClient) {
        return new SettingsViewModel(repository, apiClient);
    }

    @Override
    public SettingsViewModel get() {
        // Each call asks both providers again, repository first, and returns a new
        // SettingsViewModel. Whether the two inputs are shared between calls depends on how the
        // providers are scoped.
        return newInstance(repositoryProvider.get(), apiClientProvider.get());
    }
}
