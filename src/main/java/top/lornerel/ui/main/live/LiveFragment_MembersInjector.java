/*
 * Fills a LiveFragment's user manager, app-config manager and DevicePref from three providers.
 * injectMembers reads each provider once and writes the fields in that order through public static
 * setters. The setters set the fields directly and can also be called without a provider, for
 * example with test doubles.
 */
package top.lornerel.ui.main.live;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.lornerel.managers.AppConfigManager;
import top.lornerel.managers.UserManager;
import top.lornerel.managers.prefs.DevicePref;

public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<DevicePref> devicePrefProvider;

  public LiveFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<DevicePref> devicePrefProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.devicePrefProvider = devicePrefProvider;
  }

  public static MembersInjector<LiveFragment> create(Provider<UserManager> userManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<DevicePref> devicePrefProvider) {
    return new LiveFragment_MembersInjector(userManagerProvider, appConfigManagerProvider, devicePrefProvider);
  }

  @Override
  public void injectMembers(LiveFragment instance) {
    // If a later provider throws, the fields set before it keep their new values, since nothing is
    // rolled back.
    injectUserManager(instance, userManagerProvider.get());
    injectAppConfigManager(instance, appConfigManagerProvider.get());
    injectDevicePref(instance, devicePrefProvider.get());
  }

  public static void injectUserManager(LiveFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAppConfigManager(LiveFragment instance,
      AppConfigManager appConfigManager) {
    instance.appConfigManager = appConfigManager;
  }

  /**
   * Replaces any earlier DevicePref without a null check. The field must be visible from this
   * package for this write to compile.
   */
  public static void injectDevicePref(LiveFragment instance, DevicePref devicePref) {
    instance.devicePref = devicePref;
  }
}
