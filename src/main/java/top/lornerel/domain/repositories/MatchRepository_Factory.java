/*
 * Dagger factory for MatchRepository: create() wraps a MatchService provider, and every get()
 * takes a service from it and passes it through newInstance to build a new repository.
 */
package top.lornerel.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.domain.services.MatchService;

@SuppressWarnings("ALL")
public final class MatchRepository_Factory implements Factory<MatchRepository> {
  private final Provider<MatchService> matchServiceProvider;

  public MatchRepository_Factory(Provider<MatchService> matchServiceProvider) {
    this.matchServiceProvider = matchServiceProvider;
  }

  @Override
  public MatchRepository get() {
    return newInstance(matchServiceProvider.get());
  }

  public static MatchRepository_Factory create(Provider<MatchService> matchServiceProvider) {
    return new MatchRepository_Factory(matchServiceProvider);
  }

  /**
   * Static entry point for building a repository straight from an existing MatchService, with no
   * provider involved.
   */
  public static MatchRepository newInstance(MatchService matchService) {
    return new MatchRepository(matchService);
  }
}
