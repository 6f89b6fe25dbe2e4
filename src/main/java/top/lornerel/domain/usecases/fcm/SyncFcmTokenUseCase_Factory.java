/*
 * Dagger factory for SyncFcmTokenUseCase that wraps a FirebaseRepository provider; each get()
 * pulls a repository from it and returns a new use case built by newInstance.
 */
package top.lornerel.domain.usecases.fcm;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.repositories.FirebaseRepository;

@SuppressWarnings("ALL")
public final class SyncFcmTokenUseCase_Factory implements Factory<SyncFcmTokenUseCase> {
  private final Provider<FirebaseRepository> fcmRepositoryProvider;

  public SyncFcmTokenUseCase_Factory(Provider<FirebaseRepository> fcmRepositoryProvider) {
    this.fcmRepositoryProvider = fcmRepositoryProvider;
  }

  @Override
  public SyncFcmTokenUseCase get() {
    return newInstance(fcmRepositoryProvider.get());
  }

  public static SyncFcmTokenUseCase_Factory create(
      Provider<FirebaseRepository> fcmRepositoryProvider) {
    return new SyncFcmTokenUseCase_Factory(fcmRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository already in hand, with no provider lookup.
   */
  public static SyncFcmTokenUseCase newInstance(FirebaseRepository fcmRepository) {
    return new SyncFcmTokenUseCase(fcmRepository);
  }
}
