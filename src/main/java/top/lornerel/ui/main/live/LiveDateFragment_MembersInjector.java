/*
 * Fills a LiveDateFragment's match manager and app-config manager from two stored providers. Both
 * fields are written by static setters in this class, with the match manager set first.
 */
package top.lornerel.ui.main.live;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.lornerel.managers.AppConfigManager;
import top.lornerel.managers.MatchManager;

public final class LiveDateFragment_MembersInjector implements MembersInjector<LiveDateFragment> {
  private final Provider<MatchManager> matchManagerProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  public LiveDateFragment_MembersInjector(Provider<MatchManager> matchManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    this.matchManagerProvider = matchManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  public static MembersInjector<LiveDateFragment> create(
      Provider<MatchManager> matchManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    return new LiveDateFragment_MembersInjector(matchManagerProvider, appConfigManagerProvider);
  }

  @Override
  public void injectMembers(LiveDateFragment instance) {
    // The providers are read at injection time. If the config provider throws, matchManager is
    // already written and appConfigManager keeps its old value.
    injectMatchManager(instance, matchManagerProvider.get());
    injectAppConfigManager(instance, appConfigManagerProvider.get());
  }

  public static void injectMatchManager(LiveDateFragment instance, MatchManager matchManager) {
    instance.matchManager = matchManager;
  }

  /**
   * Direct field write with no null check; appConfigManager must be visible from this package.
   */
  public static void injectAppConfigManager(LiveDateFragment instance,
      AppConfigManager appConfigManager) {
    instance.appConfigManager = appConfigManager;
  }
}
