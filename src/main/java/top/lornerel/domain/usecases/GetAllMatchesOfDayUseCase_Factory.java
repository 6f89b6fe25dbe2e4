/*
 * Dagger factory for GetAllMatchesOfDayUseCase, built on a MatchRepository provider. Each get()
 * takes a repository from that provider and builds a new use case through newInstance, so the use
 * case object is never reused, while whether its repository is shared depends on the provider.
 */
package top.lornerel.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.repositories.MatchRepository;

@SuppressWarnings("ALL")
public final class GetAllMatchesOfDayUseCase_Factory implements Factory<GetAllMatchesOfDayUseCase> {
  private final Provider<MatchRepository> matchRepositoryProvider;

  public GetAllMatchesOfDayUseCase_Factory(
      Provider<MatchRepository> matchRepositoryProvider) {
    this.matchRepositoryProvider = matchRepositoryProvider;
  }

  @Override
  public GetAllMatchesOfDayUseCase get() {
    return newInstance(matchRepositoryProvider.get());
  }

  /**
   * Same result as calling the public constructor; both just store the provider for later get()
   * calls.
   */
  public static GetAllMatchesOfDayUseCase_Factory create(
      Provider<MatchRepository> matchRepositoryProvider) {
    return new GetAllMatchesOfDayUseCase_Factory(matchRepositoryProvider);
  }

  public static GetAllMatchesOfDayUseCase newInstance(MatchRepository matchRepository) {
    return new GetAllMatchesOfDayUseCase(matchRepository);
  }
}
