/*
 * Builds FetchMyProfileUseCase objects for the Dagger graph from two providers kept since
 * construction: one for the user repository and one for the user manager.
 */
package top.lornerel.domain.usecases.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.repositories.UserRepository;
import top.lornerel.managers.UserManager;

public final class FetchMyProfileUseCase_Factory implements Factory<FetchMyProfileUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public FetchMyProfileUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FetchMyProfileUseCase get() {
    // Each call asks both providers again, repository first, and returns a new use case. Whether
    // the repository and manager are shared between use cases depends on how those providers are
    // scoped, not on this factory.
    return newInstance(userRepositoryProvider.get(), userManagerProvider.get());
  }

  public static FetchMyProfileUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<UserManager> userManagerProvider) {
    return new FetchMyProfileUseCase_Factory(userRepositoryProvider, userManagerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it touches no provider.
   */
  public static FetchMyProfileUseCase newInstance(UserRepository userRepository,
      UserManager userManager) {
    return new FetchMyProfileUseCase(userRepository, userManager);
  }
}
