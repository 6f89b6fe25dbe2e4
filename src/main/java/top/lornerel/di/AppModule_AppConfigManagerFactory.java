/*
 * Builds an AppConfigManager from a Context and a DevicePref, both resolved through providers when
 * get() runs, then handed to AppModule.INSTANCE.appConfigManager. A null result from the module
 * raises an exception instead of being returned.
 */
package top.lornerel.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.lornerel.managers.AppConfigManager;
import top.lornerel.managers.prefs.DevicePref;

public final class AppModule_AppConfigManagerFactory implements Factory<AppConfigManager> {
  private final Provider<Context> contextProvider;

  private final Provider<DevicePref> devicePrefProvider;

  public AppModule_AppConfigManagerFactory(Provider<Context> contextProvider,
      Provider<DevicePref> devicePrefProvider) {
    this.contextProvider = contextProvider;
    this.devicePrefProvider = devicePrefProvider;
  }

  @Override
  public AppConfigManager get() {
    // The Context is fetched before the DevicePref, in argument order. Each get() asks both
    // providers again, so whatever scoping those providers carry decides whether the same objects
    // are reused.
    return appConfigManager(contextProvider.get(), devicePrefProvider.get());
  }

  public static AppModule_AppConfigManagerFactory create(Provider<Context> contextProvider,
      Provider<DevicePref> devicePrefProvider) {
    return new AppModule_AppConfigManagerFactory(contextProvider, devicePrefProvider);
  }

  /**
   * Can be called directly when both dependencies are already resolved, bypassing the providers
   * but keeping the same non-null check.
   */
  public static AppConfigManager appConfigManager(Context context, DevicePref devicePref) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.appConfigManager(context, devicePref));
  }
}
