/*
 * Sets a WelcomeActivity's userManager and appConfigManager fields from two stored Providers.
 * injectMembers asks each provider once per call, user manager first, and hands the results to
 * static setters that write the fields directly. Those setters can also be called on their own to
 * place chosen values.
 */
package top.lornerel.ui.welcome;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.lornerel.managers.AppConfigManager;
import top.lornerel.managers.UserManager;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  public WelcomeActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    return new WelcomeActivity_MembersInjector(userManagerProvider, appConfigManagerProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // If userManagerProvider.get throws, the second get never runs, so appConfigManager stays
    // unassigned.
    injectUserManager(instance, userManagerProvider.get());
    injectAppConfigManager(instance, appConfigManagerProvider.get());
  }

  public static void injectUserManager(WelcomeActivity instance, UserManager userManager) {
    // Direct field write, so userManager must not be private in WelcomeActivity.
    instance.userManager = userManager;
  }

  public static void injectAppConfigManager(WelcomeActivity instance,
      AppConfigManager appConfigManager) {
    instance.appConfigManager = appConfigManager;
  }
}
