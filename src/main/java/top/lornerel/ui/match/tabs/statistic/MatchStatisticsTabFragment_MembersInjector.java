/*
 * Sets the statisticAdapter field of a MatchStatisticsTabFragment from a Provider stored at
 * construction. injectMembers fetches one value per call and passes it to the static
 * injectStatisticAdapter, which callers may also use directly.
 */
package top.lornerel.ui.match.tabs.statistic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchStatisticsTabFragment_MembersInjector implements MembersInjector<MatchStatisticsTabFragment> {
  private final Provider<StatisticAdapter> statisticAdapterProvider;

  public MatchStatisticsTabFragment_MembersInjector(
      Provider<StatisticAdapter> statisticAdapterProvider) {
    this.statisticAdapterProvider = statisticAdapterProvider;
  }

  public static MembersInjector<MatchStatisticsTabFragment> create(
      Provider<StatisticAdapter> statisticAdapterProvider) {
    return new MatchStatisticsTabFragment_MembersInjector(statisticAdapterProvider);
  }

  @Override
  public void injectMembers(MatchStatisticsTabFragment instance) {
    // The provider is asked again on every call, so two fragments get two separate adapters
    // whenever the provider builds a fresh one per get.
    injectStatisticAdapter(instance, statisticAdapterProvider.get());
  }

  public static void injectStatisticAdapter(MatchStatisticsTabFragment instance,
      StatisticAdapter statisticAdapter) {
    instance.statisticAdapter = statisticAdapter;
  }
}
