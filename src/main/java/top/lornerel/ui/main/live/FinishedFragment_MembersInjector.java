/*
 * Fills a FinishedFragment's app-config manager and MatchWithHeaderAdapter from two providers. The
 * config manager goes through LiveListFragment_MembersInjector's static setter, with
 * FinishedFragment passed where a LiveListFragment is expected. Only the adapter has a setter in
 * this class.
 */
package top.lornerel.ui.main.live;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.lornerel.managers.AppConfigManager;
import top.lornerel.ui.main.live.adapters.MatchWithHeaderAdapter;

public final class FinishedFragment_MembersInjector implements MembersInjector<FinishedFragment> {
  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<MatchWithHeaderAdapter> matchAdapterProvider;

  public FinishedFragment_MembersInjector(Provider<AppConfigManager> appConfigManagerProvider,
      Provider<MatchWithHeaderAdapter> matchAdapterProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.matchAdapterProvider = matchAdapterProvider;
  }

  public static MembersInjector<FinishedFragment> create(
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<MatchWithHeaderAdapter> matchAdapterProvider) {
    return new FinishedFragment_MembersInjector(appConfigManagerProvider, matchAdapterProvider);
  }

  @Override
  public void injectMembers(FinishedFragment instance) {
    // Both get calls run on every injection, so an unscoped adapter provider gives each fragment
    // its own adapter.
    LiveListFragment_MembersInjector.injectAppConfigManager(instance, appConfigManagerProvider.get());
    injectMatchAdapter(instance, matchAdapterProvider.get());
  }

  public static void injectMatchAdapter(FinishedFragment instance,
      MatchWithHeaderAdapter matchAdapter) {
    instance.matchAdapter = matchAdapter;
  }
}
