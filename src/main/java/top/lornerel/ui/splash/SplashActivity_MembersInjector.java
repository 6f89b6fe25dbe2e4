/*
 * Fills four fields of a SplashActivity, namely appConfigManager, fcmHelper, devicePref and
 * userManager, from Providers captured by the constructor or by create. injectMembers calls get on
 * each provider once, in that fixed order, and passes each value to a matching static setter that
 * assigns the field directly. The static setters also allow one field to be set without the
 * others.
 */
package top.lornerel.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.lornerel.fcm.FcmHelper;
import top.lornerel.managers.AppConfigManager;
import top.lornerel.managers.UserManager;
import top.lornerel.managers.prefs.DevicePref;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * The four provider fields are final and set once, then read again on every injectMembers call.
   */
  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<FcmHelper> fcmHelperProvider;

  private final Provider<DevicePref> devicePrefProvider;

  private final Provider<UserManager> userManagerProvider;

  public SplashActivity_MembersInjector(Provider<AppConfigManager> appConfigManagerProvider,
      Provider<FcmHelper> fcmHelperProvider, Provider<DevicePref> devicePrefProvider,
      Provider<UserManager> userManagerProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.fcmHelperProvider = fcmHelperProvider;
    this.devicePrefProvider = devicePrefProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AppConfigManager> appConfigManagerProvider, Provider<FcmHelper> fcmHelperProvider,
      Provider<DevicePref> devicePrefProvider, Provider<UserManager> userManagerProvider) {
    return new SplashActivity_MembersInjector(appConfigManagerProvider, fcmHelperProvider, devicePrefProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each get runs right before its own assignment, so if fcmHelperProvider.get throws,
    // appConfigManager is already set while fcmHelper, devicePref and userManager stay unassigned.
    injectAppConfigManager(instance, appConfigManagerProvider.get());
    injectFcmHelper(instance, fcmHelperProvider.get());
    injectDevicePref(instance, devicePrefProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectAppConfigManager(SplashActivity instance,
      AppConfigManager appConfigManager) {
    instance.appConfigManager = appConfigManager;
  }

  public static void injectFcmHelper(SplashActivity instance, FcmHelper fcmHelper) {
    // Like the other setters, assigns without a null check, so a null fcmHelper is stored as it
    // is.
    instance.fcmHelper = fcmHelper;
  }

  public static void injectDevicePref(SplashActivity instance, DevicePref devicePref) {
    instance.devicePref = devicePref;
  }

  public static void injectUserManager(SplashActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
