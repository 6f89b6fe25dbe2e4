/*
 * Fills four fields of a MainActivity from Dagger providers: the user, app-config and match
 * managers, plus analytics. The constructor or create stores one provider per dependency.
 * injectMembers then asks each provider for a value and hands it to a public static setter that
 * writes the field directly. The setters can also be called on their own with ready objects,
 * without going through a provider.
 */
package top.lornerel.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.lornerel.fcm.Analytics;
import top.lornerel.managers.AppConfigManager;
import top.lornerel.managers.MatchManager;
import top.lornerel.managers.UserManager;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<MatchManager> matchManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public MainActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<MatchManager> matchManagerProvider, Provider<Analytics> analyticsProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.matchManagerProvider = matchManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<UserManager> userManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<MatchManager> matchManagerProvider, Provider<Analytics> analyticsProvider) {
    return new MainActivity_MembersInjector(userManagerProvider, appConfigManagerProvider, matchManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider is asked once per injection. An unscoped provider gives this activity a fresh
    // object, while a scoped one hands back its shared instance. Fields are assigned in the order
    // user, config, match, analytics, so if a provider throws, the fields before it stay set and
    // the later ones do not.
    injectUserManager(instance, userManagerProvider.get());
    injectAppConfigManager(instance, appConfigManagerProvider.get());
    injectMatchManager(instance, matchManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Plain field write with no null check. MainActivity's userManager must be visible from this
   * package for the assignment to compile, and any earlier value is replaced.
   */
  public static void injectUserManager(MainActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAppConfigManager(MainActivity instance,
      AppConfigManager appConfigManager) {
    instance.appConfigManager = appConfigManager;
  }

  public static void injectMatchManager(MainActivity instance, MatchManager matchManager) {
    instance.matchManager = matchManager;
  }

  public static void injectAnalytics(MainActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
