/*
 * Supplies DevicePref built from a Context by AppModule.INSTANCE.devicePref. DevicePref is also a
 * dependency of the AppConfigManager, FcmHelper and Retrofit factories in this package.
 */
package top.lornerel.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.lornerel.managers.prefs.DevicePref;

public final class AppModule_DevicePrefFactory implements Factory<DevicePref> {
  private final Provider<Context> contextProvider;

  public AppModule_DevicePrefFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DevicePref get() {
    // Nothing is cached here, so each call resolves the Context and reaches the module again.
    return devicePref(contextProvider.get());
  }

  public static AppModule_DevicePrefFactory create(Provider<Context> contextProvider) {
    return new AppModule_DevicePrefFactory(contextProvider);
  }

  public static DevicePref devicePref(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.devicePref(context));
  }
}
