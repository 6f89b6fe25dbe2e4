/*
 * Fills three fields of an AllLiveDateFragment, each from its own provider: the app-config
 * manager, a MatchWithHeaderAdapter and the match manager. injectMembers reads the providers in
 * that order and writes the fields through static setters. The config manager is set through
 * LiveListFragment_MembersInjector, which writes a field on LiveListFragment. That call compiles
 * only because an AllLiveDateFragment is a LiveListFragment.
 */
package top.lornerel.ui.main.live;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.lornerel.managers.AppConfigManager;
import top.lornerel.managers.MatchManager;
import top.lornerel.ui.main.live.adapters.MatchWithHeaderAdapter;

public final class AllLiveDateFragment_MembersInjector implements MembersInjector<AllLiveDateFragment> {
  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<MatchWithHeaderAdapter> matchAdapterProvider;

  private final Provider<MatchManager> matchManagerProvider;

  public AllLiveDateFragment_MembersInjector(Provider<AppConfigManager> appConfigManagerProvider,
      Provider<MatchWithHeaderAdapter> matchAdapterProvider,
      Provider<MatchManager> matchManagerProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.matchAdapterProvider = matchAdapterProvider;
    this.matchManagerProvider = matchManagerProvider;
  }

  public static MembersInjector<AllLiveDateFragment> create(
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<MatchWithHeaderAdapter> matchAdapterProvider,
      Provider<MatchManager> matchManagerProvider) {
    return new AllLiveDateFragment_MembersInjector(appConfigManagerProvider, matchAdapterProvider, matchManagerProvider);
  }

  @Override
  public void injectMembers(AllLiveDateFragment instance) {
    // Runs first, so the inherited field is set before the fragment's own fields. If a later
    // provider throws, this field stays set.
    LiveListFragment_MembersInjector.injectAppConfigManager(instance, appConfigManagerProvider.get());
    injectMatchAdapter(instance, matchAdapterProvider.get());
    injectMatchManager(instance, matchManagerProvider.get());
  }

  public static void injectMatchAdapter(AllLiveDateFragment instance,
      MatchWithHeaderAdapter matchAdapter) {
    instance.matchAdapter = matchAdapter;
  }

  /**
   * Direct write of the fragment's matchManager. It replaces any earlier value and does no null
   * check.
   */
  public static void injectMatchManager(AllLiveDateFragment instance, MatchManager matchManager) {
    instance.matchManager = matchManager;
  }
}
