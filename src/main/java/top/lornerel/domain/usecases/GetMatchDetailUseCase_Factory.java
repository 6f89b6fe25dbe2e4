/*
 * Dagger factory for GetMatchDetailUseCase. It wraps a single MatchRepository provider, and each
 * get() resolves a repository and passes it to newInstance, which returns a new use case per call.
 */
package top.lornerel.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.repositories.MatchRepository;

@SuppressWarnings("ALL")
public final class GetMatchDetailUseCase_Factory implements Factory<GetMatchDetailUseCase> {
  private final Provider<MatchRepository> matchRepositoryProvider;

  public GetMatchDetailUseCase_Factory(Provider<MatchRepository> matchRepositoryProvider) {
    this.matchRepositoryProvider = matchRepositoryProvider;
  }

  @Override
  public GetMatchDetailUseCase get() {
    return newInstance(matchRepositoryProvider.get());
  }

  public static GetMatchDetailUseCase_Factory create(
      Provider<MatchRepository> matchRepositoryProvider) {
    return new GetMatchDetailUseCase_Factory(matchRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller supplies, with no provider lookup.
   */
  public static GetMatchDetailUseCase newInstance(MatchRepository matchRepository) {
    return new GetMatchDetailUseCase(matchRepository);
  }
}
