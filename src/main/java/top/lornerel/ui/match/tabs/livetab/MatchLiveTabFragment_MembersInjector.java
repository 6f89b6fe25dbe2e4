/*
 * Injects a MatchLiveTabFragment's timelineAdapter and appConfigManager fields from two Providers
 * held since construction. injectMembers takes one value from each provider and hands it to a
 * matching static setter, timeline adapter first. The static setters can also be called alone to
 * set one field without any provider.
 */
package top.lornerel.ui.match.tabs.livetab;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.lornerel.managers.AppConfigManager;

public final class MatchLiveTabFragment_MembersInjector implements MembersInjector<MatchLiveTabFragment> {
  private final Provider<TimelineAdapter> timelineAdapterProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  public MatchLiveTabFragment_MembersInjector(Provider<TimelineAdapter> timelineAdapterProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    this.timelineAdapterProvider = timelineAdapterProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  public static MembersInjector<MatchLiveTabFragment> create(
      Provider<TimelineAdapter> timelineAdapterProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    return new MatchLiveTabFragment_MembersInjector(timelineAdapterProvider, appConfigManagerProvider);
  }

  @Override
  public void injectMembers(MatchLiveTabFragment instance) {
    // Each get runs just before its own assignment, so if timelineAdapterProvider.get throws,
    // appConfigManager is left unassigned.
    injectTimelineAdapter(instance, timelineAdapterProvider.get());
    injectAppConfigManager(instance, appConfigManagerProvider.get());
  }

  public static void injectTimelineAdapter(MatchLiveTabFragment instance,
      TimelineAdapter timelineAdapter) {
    // Direct field write, so timelineAdapter must be visible within the package, not private, in
    // MatchLiveTabFragment.
    instance.timelineAdapter = timelineAdapter;
  }

  public static void injectAppConfigManager(MatchLiveTabFragment instance,
      AppConfigManager appConfigManager) {
    instance.appConfigManager = appConfigManager;
  }
}
