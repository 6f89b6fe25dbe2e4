/*
 * Declares the single method through which a MatchLiveTabFragment receives its injected fields.
 */
package top.lornerel.ui.match.tabs.livetab;

public interface MatchLiveTabFragment_GeneratedInjector {
  void injectMatchLiveTabFragment(MatchLiveTabFragment matchLiveTabFragment);
}
