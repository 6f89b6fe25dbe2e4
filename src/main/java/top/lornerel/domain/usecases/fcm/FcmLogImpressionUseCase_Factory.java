/*
 * Dagger factory for FcmLogImpressionUseCase. It stores a FirebaseRepository provider, and every
 * get() asks that provider for a repository and constructs a new use case with it.
 */
package top.lornerel.domain.usecases.fcm;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.repositories.FirebaseRepository;

@SuppressWarnings("ALL")
public final class FcmLogImpressionUseCase_Factory
    implements Factory<FcmLogImpressionUseCase> {
  private final Provider<FirebaseRepository> fcmRepositoryProvider;

  public FcmLogImpressionUseCase_Factory(Provider<FirebaseRepository> fcmRepositoryProvider) {
    this.fcmRepositoryProvider = fcmRepositoryProvider;
  }

  @Override
  public FcmLogImpressionUseCase get() {
    return newInstance(fcmRepositoryProvider.get());
  }

  public static FcmLogImpressionUseCase_Factory create(
      Provider<FirebaseRepository> fcmRepositoryProvider) {
    return new FcmLogImpressionUseCase_Factory(fcmRepositoryProvider);
  }

  /**
   * Static construction path that takes the repository directly, so tests or other callers can
   * skip the provider that get() relies on.
   */
  public static FcmLogImpressionUseCase newInstance(FirebaseRepository fcmRepository) {
    return new FcmLogImpressionUseCase(fcmRepository);
  }
}
