/*
 * Dagger factory for GetMatchMetaDetailUseCase: the only dependency is a MatchRepository provider,
 * which get() queries on every call before handing the result to newInstance to build a new use
 * case.
 */
package top.lornerel.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.repositories.MatchRepository;

@SuppressWarnings("ALL")
public final class GetMatchMetaDetailUseCase_Factory implements Factory<GetMatchMetaDetailUseCase> {
  private final Provider<MatchRepository> matchRepositoryProvider;

  public GetMatchMetaDetailUseCase_Factory(Provider<MatchRepository> matchRepositoryProvider) {
    this.matchRepositoryProvider = matchRepositoryProvider;
  }

  @Override
  public GetMatchMetaDetailUseCase get() {
    return newInstance(matchRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor. It exists so callers can obtain the factory through a
   * static method, as the other factories here also allow.
   */
  public static GetMatchMetaDetailUseCase_Factory create(
      Provider<MatchRepository> matchRepositoryProvider) {
    return new GetMatchMetaDetailUseCase_Factory(matchRepositoryProvider);
  }

  public static GetMatchMetaDetailUseCase newInstance(MatchRepository matchRepository) {
    return new GetMatchMetaDetailUseCase(matchRepository);
  }
}
