/*
 * Fills an OnLiveFragment's app-config manager, MatchAdapter and match manager from three
 * providers, read in that order. The config manager is written through
 * LiveListFragment_MembersInjector, since OnLiveFragment is passed as a LiveListFragment; the
 * other two use setters in this class. Unlike AllLiveDateFragment, this fragment takes a plain
 * MatchAdapter rather than a MatchWithHeaderAdapter.
 */
package top.lornerel.ui.main.live;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.lornerel.managers.AppConfigManager;
import top.lornerel.managers.MatchManager;
import top.lornerel.ui.main.live.adapters.MatchAdapter;

public final class OnLiveFragment_MembersInjector implements MembersInjector<OnLiveFragment> {
  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<MatchAdapter> matchAdapterProvider;

  private final Provider<MatchManager> matchManagerProvider;

  public OnLiveFragment_MembersInjector(Provider<AppConfigManager> appConfigManagerProvider,
      Provider<MatchAdapter> matchAdapterProvider,
      Provider<MatchManager> matchManagerProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.matchAdapterProvider = matchAdapterProvider;
    this.matchManagerProvider = matchManagerProvider;
  }

  public static MembersInjector<OnLiveFragment> create(
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<MatchAdapter> matchAdapterProvider,
      Provider<MatchManager> matchManagerProvider) {
    return new OnLiveFragment_MembersInjector(appConfigManagerProvider, matchAdapterProvider, matchManagerProvider);
  }

  @Override
  public void injectMembers(OnLiveFragment instance) {
    // The parent's field is set first, then the fragment's own fields. A throwing provider leaves
    // the fields after it unset.
    LiveListFragment_MembersInjector.injectAppConfigManager(instance, appConfigManagerProvider.get());
    injectMatchAdapter(instance, matchAdapterProvider.get());
    injectMatchManager(instance, matchManagerProvider.get());
  }

  public static void injectMatchAdapter(OnLiveFragment instance, MatchAdapter matchAdapter) {
    instance.matchAdapter = matchAdapter;
  }

  public static void injectMatchManager(OnLiveFragment instance, MatchManager matchManager) {
    instance.matchManager = matchManager;
  }
}
