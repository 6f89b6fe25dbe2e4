/*
 * Builds SplashViewModel instances from a SavedStateHandle and a GetConfigUseCase. get resolves
 * both providers on every call and passes the results to newInstance, so each call yields a new
 * view model. create wraps the two providers in a new factory, and newInstance lets callers pass
 * the two values directly.
 */
package top.lornerel.ui.splash;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.usecases.config.GetConfigUseCase;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public SplashViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Arguments are resolved left to right, the handle before the use case, matching the
    // constructor's parameter order.
    return newInstance(savedStateHandleProvider.get(), getConfigUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    return new SplashViewModel_Factory(savedStateHandleProvider, getConfigUseCaseProvider);
  }

  public static SplashViewModel newInstance(SavedStateHandle savedStateHandle,
      GetConfigUseCase getConfigUseCase) {
    return new SplashViewModel(savedStateHandle, getConfigUseCase);
  }
}
