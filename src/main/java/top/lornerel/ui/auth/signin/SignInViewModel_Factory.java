/*
 * Builds SignInViewModel objects from a SavedStateHandle provider and a SignInUseCase provider,
 * both held since construction.
 */
package top.lornerel.ui.auth.signin;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.usecases.user.SignInUseCase;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  public SignInViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SignInUseCase> signInUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
  }

  @Override
  public SignInViewModel get() {
    // Each get asks the handle provider and then the use case provider and returns a new view
    // model; nothing is cached in this factory.
    return newInstance(savedStateHandleProvider.get(), signInUseCaseProvider.get());
  }

  public static SignInViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SignInUseCase> signInUseCaseProvider) {
    return new SignInViewModel_Factory(savedStateHandleProvider, signInUseCaseProvider);
  }

  /**
   * Static path for callers holding both values. siuc is passed straight through as the second
   * constructor argument.
   */
  public static SignInViewModel newInstance(SavedStateHandle savedStateHandle, SignInUseCase siuc) {
    return new SignInViewModel(savedStateHandle, siuc);
  }
}
