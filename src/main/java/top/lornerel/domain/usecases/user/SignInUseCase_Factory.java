/*
 * Builds SignInUseCase objects for the Dagger graph from a user repository provider and a user
 * manager provider held since construction.
 */
package top.lornerel.domain.usecases.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.repositories.UserRepository;
import top.lornerel.managers.UserManager;

public final class SignInUseCase_Factory implements Factory<SignInUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public SignInUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SignInUseCase get() {
    // Every get asks the repository provider and then the manager provider and returns a new use
    // case, so this factory never caches an instance. Any sharing comes from the providers'
    // scoping.
    return newInstance(userRepositoryProvider.get(), userManagerProvider.get());
  }

  public static SignInUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    return new SignInUseCase_Factory(userRepositoryProvider, userManagerProvider);
  }

  /**
   * Static constructor path that takes ready values instead of providers.
   */
  public static SignInUseCase newInstance(UserRepository userRepository, UserManager userManager) {
    return new SignInUseCase(userRepository, userManager);
  }
}
