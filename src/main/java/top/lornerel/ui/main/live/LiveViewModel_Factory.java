/*
 * Builds LiveViewModel objects from a SavedStateHandle and a FetchMyProfileUseCase. get asks both
 * providers for a value on each call and passes them to newInstance, which calls the constructor.
 * As a result, every get returns a new view model, and create wires the providers.
 */
package top.lornerel.ui.main.live;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.usecases.user.FetchMyProfileUseCase;

public final class LiveViewModel_Factory implements Factory<LiveViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FetchMyProfileUseCase> fetchMyProfileUseCaseProvider;

  public LiveViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchMyProfileUseCase> fetchMyProfileUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fetchMyProfileUseCaseProvider = fetchMyProfileUseCaseProvider;
  }

  @Override
  public LiveViewModel get() {
    return newInstance(savedStateHandleProvider.get(), fetchMyProfileUseCaseProvider.get());
  }

  public static LiveViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchMyProfileUseCase> fetchMyProfileUseCaseProvider) {
    return new LiveViewModel_Factory(savedStateHandleProvider, fetchMyProfileUseCaseProvider);
  }

  /**
   * Argument order must match the LiveViewModel constructor: the saved state first, then the
   * profile use case.
   */
  public static LiveViewModel newInstance(SavedStateHandle savedStateHandle,
      FetchMyProfileUseCase fetchMyProfileUseCase) {
    return new LiveViewModel(savedStateHandle, fetchMyProfileUseCase);
  }
}
