/*
 * Dagger factory for FirebaseRepository that keeps one provider for each constructor argument,
 * FirebaseService and AppConfigManager. Each get() asks both providers for a value, the service
 * first, and passes them to newInstance, which builds a new repository every time.
 */
package top.lornerel.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.services.FirebaseService;
import top.lornerel.managers.AppConfigManager;

@SuppressWarnings("ALL")
public final class FirebaseRepository_Factory implements Factory<FirebaseRepository> {
  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  public FirebaseRepository_Factory(Provider<FirebaseService> firebaseServiceProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public FirebaseRepository get() {
    // Each call goes back to both providers. Whether the repository shares a service or a manager
    // with other objects therefore depends on how those providers are scoped, not on this factory.
    return newInstance(firebaseServiceProvider.get(), appConfigManagerProvider.get());
  }

  public static FirebaseRepository_Factory create(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    return new FirebaseRepository_Factory(firebaseServiceProvider, appConfigManagerProvider);
  }

  public static FirebaseRepository newInstance(FirebaseService firebaseService,
      AppConfigManager appConfigManager) {
    return new FirebaseRepository(firebaseService, appConfigManager);
  }
}
