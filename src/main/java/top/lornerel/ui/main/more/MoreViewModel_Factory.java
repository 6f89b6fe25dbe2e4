/*
 * Builds MoreViewModel instances from a SavedStateHandle and a FetchMyProfileUseCase. The factory
 * keeps a provider for each. Every get call draws values from both and passes them to newInstance
 * in constructor order. newInstance and create are static, so callers can build a view model from
 * ready values or wrap existing providers without using the constructor.
 */
package top.lornerel.ui.main.more;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.usecases.user.FetchMyProfileUseCase;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<FetchMyProfileUseCase> fetchMyProfileUseCaseProvider;

    public MoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
                                 Provider<FetchMyProfileUseCase> fetchMyProfileUseCaseProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.fetchMyProfileUseCaseProvider = fetchMyProfileUseCaseProvider;
    }

    @Override
    public MoreViewModel get() {
        // Both providers are read on every call, so each new view model gets whatever the
        // providers return at that moment.
        return newInstance(savedStateHandleProvider.get(), fetchMyProfileUseCaseProvider.get());
    }

    public static MoreViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
                                               Provider<FetchMyProfileUseCase> fetchMyProfileUseCaseProvider) {
        return new MoreViewModel_Factory(savedStateHandleProvider, fetchMyProfileUseCaseProvider);
    }

    public static MoreViewModel newInstance(SavedStateHandle savedStateHandle,
                                            FetchMyProfileUseCase fetchMyProfileUseCase) {
        return new MoreViewModel(savedStateHandle, fetchMyProfileUseCase);
    }
}
