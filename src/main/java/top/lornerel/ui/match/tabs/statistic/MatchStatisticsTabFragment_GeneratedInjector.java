/*
 * Declares the single method through which a MatchStatisticsTabFragment receives its injected
 * fields.
 */
package top.lornerel.ui.match.tabs.statistic;

public interface MatchStatisticsTabFragment_GeneratedInjector {
  void injectMatchStatisticsTabFragment(MatchStatisticsTabFragment matchStatisticsTabFragment);
}
