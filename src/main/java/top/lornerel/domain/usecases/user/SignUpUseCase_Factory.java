/*
 * Builds SignUpUseCase objects for the Dagger graph from a user repository provider and a user
 * manager provider held since construction.
 */
package top.lornerel.domain.usecases.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.repositories.UserRepository;
import top.lornerel.managers.UserManager;

public final class SignUpUseCase_Factory implements Factory<SignUpUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public SignUpUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SignUpUseCase get() {
    // Asks the repository provider, then the manager provider, on each call and returns a new use
    // case. Instances are shared only if the providers themselves return shared values.
    return newInstance(userRepositoryProvider.get(), userManagerProvider.get());
  }

  public static SignUpUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new SignUpUseCase_Factory(userRepositoryProvider, userManagerProvider);
  }

  /**
   * Static constructor path that takes ready values instead of providers.
   */
  public static SignUpUseCase newInstance(UserRepository userRepository, UserManager userManager) {
    return new SignUpUseCase(userRepository, userManager);
  }
}
