/*
 * Builds MatchDetailViewModel instances from six dependencies: a SavedStateHandle, four match use
 * cases and the AppConfigManager. The factory stores a provider for each. Every get call reads all
 * six providers once and passes their values to newInstance, which calls the view model
 * constructor with the arguments in the same order. The static create wraps existing providers in
 * a new factory, and the static newInstance builds a view model straight from ready values, with
 * no providers involved.
 */
package top.lornerel.ui.match;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.usecases.GetLiveMatchDetailUseCase;
import top.lornerel.domain.usecases.GetMatchDetailUseCase;
import top.lornerel.domain.usecases.GetMatchMetaDetailUseCase;
import top.lornerel.domain.usecases.GetMatchStatisticsUseCase;
import top.lornerel.managers.AppConfigManager;

public final class MatchDetailViewModel_Factory implements Factory<MatchDetailViewModel> {
    /**
     * Read anew on every get call, so each view model receives whatever handle this provider
     * returns at that time.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<GetMatchDetailUseCase> getMatchDetailUseCaseProvider;

    private final Provider<GetMatchMetaDetailUseCase> getMatchMetaDetailUseCaseProvider;

    private final Provider<GetMatchStatisticsUseCase> getMatchStatisticsUseCaseProvider;

    private final Provider<GetLiveMatchDetailUseCase> getLiveMatchDetailUseCaseProvider;

    private final Provider<AppConfigManager> appConfigManagerProvider;

    /**
     * Only stores the providers; no provider is read until get is called.
     */
    public MatchDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
                                        Provider<GetMatchDetailUseCase> getMatchDetailUseCaseProvider,
                                        Provider<GetMatchMetaDetailUseCase> getMatchMetaDetailUseCaseProvider,
                                        Provider<GetMatchStatisticsUseCase> getMatchStatisticsUseCaseProvider,
                                        Provider<GetLiveMatchDetailUseCase> getLiveMatchDetailUseCaseProvider,
                                        Provider<AppConfigManager> appConfigManagerProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.getMatchDetailUseCaseProvider = getMatchDetailUseCaseProvider;
        this.getMatchMetaDetailUseCaseProvider = getMatchMetaDetailUseCaseProvider;
        this.getMatchStatisticsUseCaseProvider = getMatchStatisticsUseCaseProvider;
        this.getLiveMatchDetailUseCaseProvider = getLiveMatchDetailUseCaseProvider;
        this.appConfigManagerProvider = appConfigManagerProvider;
    }

    @Override
    public MatchDetailViewModel get() {
        // Arguments are read in declaration order: handle, detail, meta detail, statistics, live
        // detail, config. If any provider throws, no view model is built, and the providers after
        // it are not read.
        return newInstance(savedStateHandleProvider.get(),
                           getMatchDetailUseCaseProvider.get(),
                           getMatchMetaDetailUseCaseProvider.get(),
                           getMatchStatisticsUseCaseProvider.get(),
                           getLiveMatchDetailUseCaseProvider.get(),
                           appConfigManagerProvider.get());
    }

    /**
     * Returns a new factory on each call, unlike the no-argument factories in this package, which
     * share one instance.
     */
    public static MatchDetailViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
                                                      Provider<GetMatchDetailUseCase> getMatchDetailUseCaseProvider,
                                                      Provider<GetMatchMetaDetailUseCase> getMatchMetaDetailUseCaseProvider,
                                                      Provider<GetMatchStatisticsUseCase> getMatchStatisticsUseCaseProvider,
                                                      Provider<GetLiveMatchDetailUseCase> getLiveMatchDetailUseCaseProvider,
                                                      Provider<AppConfigManager> appConfigManagerProvider) {
        return new MatchDetailViewModel_Factory(savedStateHandleProvider,
                                                getMatchDetailUseCaseProvider,
                                                getMatchMetaDetailUseCaseProvider,
                                                getMatchStatisticsUseCaseProvider,
                                                getLiveMatchDetailUseCaseProvider,
                                                appConfigManagerProvider);
    }

    /**
     * The four use case types are distinct, so passing them in the wrong order does not compile.
     */
    public static MatchDetailViewModel newInstance(SavedStateHandle savedStateHandle,
                                                   GetMatchDetailUseCase getMatchDetailUseCase,
                                                   GetMatchMetaDetailUseCase getMatchMetaDetailUseCase,
                                                   GetMatchStatisticsUseCase getMatchStatisticsUseCase,
                                                   GetLiveMatchDetailUseCase getLiveMatchDetailUseCase,
                                                   AppConfigManager appConfigManager) {
        return new MatchDetailViewModel(savedStateHandle,
                                        getMatchDetailUseCase,
                                        getMatchMetaDetailUseCase,
                                        getMatchStatisticsUseCase,
                                        getLiveMatchDetailUseCase,
                                        appConfigManager);
    }
}
