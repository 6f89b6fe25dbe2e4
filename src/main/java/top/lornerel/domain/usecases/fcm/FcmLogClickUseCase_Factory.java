/*
 * Dagger factory for FcmLogClickUseCase: it keeps a FirebaseRepository provider and, on each
 * get(), resolves a repository and builds a new use case through newInstance.
 */
package top.lornerel.domain.usecases.fcm;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.repositories.FirebaseRepository;

@SuppressWarnings("ALL")
public final class FcmLogClickUseCase_Factory implements Factory<FcmLogClickUseCase> {
  private final Provider<FirebaseRepository> fcmRepositoryProvider;

  public FcmLogClickUseCase_Factory(Provider<FirebaseRepository> fcmRepositoryProvider) {
    this.fcmRepositoryProvider = fcmRepositoryProvider;
  }

  @Override
  public FcmLogClickUseCase get() {
    return newInstance(fcmRepositoryProvider.get());
  }

  public static FcmLogClickUseCase_Factory create(
      Provider<FirebaseRepository> fcmRepositoryProvider) {
    return new FcmLogClickUseCase_Factory(fcmRepositoryProvider);
  }

  /**
   * Builds the use case from a FirebaseRepository the caller already has; get() also goes through
   * here after resolving its provider.
   */
  public static FcmLogClickUseCase newInstance(FirebaseRepository fcmRepository) {
    return new FcmLogClickUseCase(fcmRepository);
  }
}
