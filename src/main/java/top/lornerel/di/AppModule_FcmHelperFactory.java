/*
 * Supplies FcmHelper by passing a DevicePref, obtained from the provider at get() time, to
 * AppModule.INSTANCE.fcmHelper. The resulting FcmHelper is one of the four inputs that the
 * Retrofit factory in this package consumes.
 */
package top.lornerel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.lornerel.fcm.FcmHelper;
import top.lornerel.managers.prefs.DevicePref;

public final class AppModule_FcmHelperFactory implements Factory<FcmHelper> {
  private final Provider<DevicePref> devicePrefProvider;

  public AppModule_FcmHelperFactory(Provider<DevicePref> devicePrefProvider) {
    this.devicePrefProvider = devicePrefProvider;
  }

  @Override
  public FcmHelper get() {
    return fcmHelper(devicePrefProvider.get());
  }

  public static AppModule_FcmHelperFactory create(Provider<DevicePref> devicePrefProvider) {
    return new AppModule_FcmHelperFactory(devicePrefProvider);
  }

  /**
   * Throws instead of returning null when the module method yields null.
   */
  public static FcmHelper fcmHelper(DevicePref devicePref) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.fcmHelper(devicePref));
  }
}
