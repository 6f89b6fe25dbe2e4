/*
 * Dagger factory for GetLiveMatchesUseCase: it keeps a MatchRepository provider and, on each
 * get(), pulls a repository from it and builds a new use case through newInstance.
 */
package top.lornerel.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.repositories.MatchRepository;

@SuppressWarnings("ALL")
public final class GetLiveMatchesUseCase_Factory implements Factory<GetLiveMatchesUseCase> {
  private final Provider<MatchRepository> matchRepositoryProvider;

  public GetLiveMatchesUseCase_Factory(
      Provider<MatchRepository> matchRepositoryProvider) {
    this.matchRepositoryProvider = matchRepositoryProvider;
  }

  @Override
  public GetLiveMatchesUseCase get() {
    return newInstance(matchRepositoryProvider.get());
  }

  public static GetLiveMatchesUseCase_Factory create(
      Provider<MatchRepository> matchRepositoryProvider) {
    return new GetLiveMatchesUseCase_Factory(matchRepositoryProvider);
  }

  /**
   * Static helper that does the actual construction; get() delegates here after resolving the
   * provider, so construction happens in only one place.
   */
  public static GetLiveMatchesUseCase newInstance(MatchRepository matchRepository) {
    return new GetLiveMatchesUseCase(matchRepository);
  }
}
