/*
 * Dagger factory for GetMatchStatisticsUseCase. It holds a MatchRepository provider, and every
 * get() fetches a repository from it and constructs a new use case through newInstance.
 */
package top.lornerel.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.repositories.MatchRepository;

@SuppressWarnings("ALL")
public final class GetMatchStatisticsUseCase_Factory implements Factory<GetMatchStatisticsUseCase> {
  private final Provider<MatchRepository> matchRepositoryProvider;

  public GetMatchStatisticsUseCase_Factory(Provider<MatchRepository> matchRepositoryProvider) {
    this.matchRepositoryProvider = matchRepositoryProvider;
  }

  @Override
  public GetMatchStatisticsUseCase get() {
    return newInstance(matchRepositoryProvider.get());
  }

  public static GetMatchStatisticsUseCase_Factory create(
      Provider<MatchRepository> matchRepositoryProvider) {
    return new GetMatchStatisticsUseCase_Factory(matchRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a MatchRepository; the provider held by
   * this factory is not consulted here.
   */
  public static GetMatchStatisticsUseCase newInstance(MatchRepository matchRepository) {
    return new GetMatchStatisticsUseCase(matchRepository);
  }
}
