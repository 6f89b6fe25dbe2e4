/*
 * Sets the app-config manager on a LiveListFragment from a single provider.
 */
package top.lornerel.ui.main.live;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.lornerel.managers.AppConfigManager;

public final class LiveListFragment_MembersInjector implements MembersInjector<LiveListFragment> {
  private final Provider<AppConfigManager> appConfigManagerProvider;

  public LiveListFragment_MembersInjector(Provider<AppConfigManager> appConfigManagerProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  public static MembersInjector<LiveListFragment> create(
      Provider<AppConfigManager> appConfigManagerProvider) {
    return new LiveListFragment_MembersInjector(appConfigManagerProvider);
  }

  @Override
  public void injectMembers(LiveListFragment instance) {
    injectAppConfigManager(instance, appConfigManagerProvider.get());
  }

  /**
   * Public and static because the injectors for AllLiveDateFragment, FinishedFragment and
   * OnLiveFragment call it to set this inherited field on their own instances.
   */
  public static void injectAppConfigManager(LiveListFragment instance,
      AppConfigManager appConfigManager) {
    instance.appConfigManager = appConfigManager;
  }
}
