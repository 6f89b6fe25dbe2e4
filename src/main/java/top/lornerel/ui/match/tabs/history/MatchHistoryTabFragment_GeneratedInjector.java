/*
 * Declares the single method through which a MatchHistoryTabFragment receives its injected fields.
 */
package top.lornerel.ui.match.tabs.history;

public interface MatchHistoryTabFragment_GeneratedInjector {
  void injectMatchHistoryTabFragment(MatchHistoryTabFragment matchHistoryTabFragment);
}
