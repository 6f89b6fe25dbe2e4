/*
 * Sets the single AppConfigManager field of an existing SignInFragment, taking the value from a
 * provider held since construction.
 */
package top.lornerel.ui.auth.signin;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.lornerel.managers.AppConfigManager;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<AppConfigManager> appConfigManagerProvider;

  public SignInFragment_MembersInjector(
      Provider<AppConfigManager> appConfigManagerProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<AppConfigManager> appConfigManagerProvider) {
    return new SignInFragment_MembersInjector(appConfigManagerProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // Queries the provider on each call and overwrites any earlier value of the field, so the
    // fragment gets whatever instance the provider's scoping yields.
    injectAppConfigManager(instance, appConfigManagerProvider.get());
  }

  public static void injectAppConfigManager(SignInFragment instance,
      AppConfigManager appConfigManager) {
    instance.appConfigManager = appConfigManager;
  }
}
