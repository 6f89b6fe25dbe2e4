/*
 * Builds SignUpViewModel objects from a SavedStateHandle provider and a SignUpUseCase provider,
 * both held since construction.
 */
package top.lornerel.ui.auth.signup;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.usecases.user.SignUpUseCase;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  public SignUpViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.signUpUseCaseProvider = signUpUseCaseProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Each get asks the handle provider and then the use case provider and returns a new view
    // model; nothing is cached in this factory.
    return newInstance(savedStateHandleProvider.get(), signUpUseCaseProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider) {
    return new SignUpViewModel_Factory(savedStateHandleProvider, signUpUseCaseProvider);
  }

  /**
   * Static path for callers holding both values. suuc is passed straight through as the second
   * constructor argument.
   */
  public static SignUpViewModel newInstance(SavedStateHandle savedStateHandle, SignUpUseCase suuc) {
    return new SignUpViewModel(savedStateHandle, suuc);
  }
}
