/*
 * Fills the appConfigManager field of a MatchHistoryTabFragment from a Provider kept since
 * construction. Each injectMembers call asks that provider for a value and passes it to the static
 * injectAppConfigManager.
 */
package top.lornerel.ui.match.tabs.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.lornerel.managers.AppConfigManager;

public final class MatchHistoryTabFragment_MembersInjector implements MembersInjector<MatchHistoryTabFragment> {
  private final Provider<AppConfigManager> appConfigManagerProvider;

  public MatchHistoryTabFragment_MembersInjector(
      Provider<AppConfigManager> appConfigManagerProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  public static MembersInjector<MatchHistoryTabFragment> create(
      Provider<AppConfigManager> appConfigManagerProvider) {
    return new MatchHistoryTabFragment_MembersInjector(appConfigManagerProvider);
  }

  @Override
  public void injectMembers(MatchHistoryTabFragment instance) {
    // The value comes from get at injection time, so whether fragments share one AppConfigManager
    // depends on how that provider is bound.
    injectAppConfigManager(instance, appConfigManagerProvider.get());
  }

  public static void injectAppConfigManager(MatchHistoryTabFragment instance,
      AppConfigManager appConfigManager) {
    // Writes the field directly, so appConfigManager cannot be private in MatchHistoryTabFragment;
    // callers can also use this static form to set a chosen value without a Provider.
    instance.appConfigManager = appConfigManager;
  }
}
