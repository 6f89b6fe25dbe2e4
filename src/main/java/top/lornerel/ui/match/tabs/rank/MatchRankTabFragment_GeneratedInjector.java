/*
 * Declares the single method through which a MatchRankTabFragment receives its injected fields.
 */
package top.lornerel.ui.match.tabs.rank;

public interface MatchRankTabFragment_GeneratedInjector {
  void injectMatchRankTabFragment(MatchRankTabFragment matchRankTabFragment);
}
