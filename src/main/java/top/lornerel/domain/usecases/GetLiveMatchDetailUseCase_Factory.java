/*
 * Dagger factory for GetLiveMatchDetailUseCase. It stores a MatchRepository provider, and every
 * get() resolves a repository and builds a new use case from it, so each call yields a separate
 * instance even when the provider hands back the same repository.
 */
package top.lornerel.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.repositories.MatchRepository;

@SuppressWarnings("ALL")
public final class GetLiveMatchDetailUseCase_Factory implements Factory<GetLiveMatchDetailUseCase> {
  private final Provider<MatchRepository> matchRepositoryProvider;

  public GetLiveMatchDetailUseCase_Factory(
      Provider<MatchRepository> matchRepositoryProvider) {
    this.matchRepositoryProvider = matchRepositoryProvider;
  }

  @Override
  public GetLiveMatchDetailUseCase get() {
    return newInstance(matchRepositoryProvider.get());
  }

  public static GetLiveMatchDetailUseCase_Factory create(
      Provider<MatchRepository> matchRepositoryProvider) {
    return new GetLiveMatchDetailUseCase_Factory(matchRepositoryProvider);
  }

  /**
   * Lets a caller that already has a MatchRepository build the use case directly, without wrapping
   * the repository in a provider.
   */
  public static GetLiveMatchDetailUseCase newInstance(MatchRepository matchRepository) {
    return new GetLiveMatchDetailUseCase(matchRepository);
  }
}
