/*
 * Supplies the Retrofit instance that the ConfigService, FirebaseService and MatchService
 * factories in this package consume. get() resolves four dependencies (UserManager, FcmHelper,
 * AppConfigManager and DevicePref) from their providers and passes them to
 * ServiceBuilder.INSTANCE.provideRetrofit, rejecting a null result. Adding or removing a
 * dependency means changing the fields, the constructor, create(), get() and provideRetrofit
 * together, keeping the same argument order throughout.
 */
package top.lornerel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import top.lornerel.fcm.FcmHelper;
import top.lornerel.managers.AppConfigManager;
import top.lornerel.managers.UserManager;
import top.lornerel.managers.prefs.DevicePref;

public final class ServiceBuilder_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * The four providers are kept unresolved, so no dependency is built until get() runs, and the
   * object graph can be wired before any of its objects exist.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<FcmHelper> fcmHelperProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<DevicePref> devicePrefProvider;

  public ServiceBuilder_ProvideRetrofitFactory(Provider<UserManager> userManagerProvider,
      Provider<FcmHelper> fcmHelperProvider, Provider<AppConfigManager> appConfigManagerProvider,
      Provider<DevicePref> devicePrefProvider) {
    this.userManagerProvider = userManagerProvider;
    this.fcmHelperProvider = fcmHelperProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.devicePrefProvider = devicePrefProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are called left to right on every get(), and nothing is cached here, so each
    // call reaches provideRetrofit again unless the providers or the builder return shared
    // objects.
    return provideRetrofit(userManagerProvider.get(), fcmHelperProvider.get(), appConfigManagerProvider.get(), devicePrefProvider.get());
  }

  public static ServiceBuilder_ProvideRetrofitFactory create(
      Provider<UserManager> userManagerProvider, Provider<FcmHelper> fcmHelperProvider,
      Provider<AppConfigManager> appConfigManagerProvider, Provider<DevicePref> devicePrefProvider) {
    return new ServiceBuilder_ProvideRetrofitFactory(userManagerProvider, fcmHelperProvider, appConfigManagerProvider, devicePrefProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies. It applies the same non-null
   * check as get().
   */
  public static Retrofit provideRetrofit(UserManager userManager, FcmHelper fcmHelper,
      AppConfigManager appConfigManager, DevicePref devicePref) {
    return Preconditions.checkNotNullFromProvides(ServiceBuilder.INSTANCE.provideRetrofit(userManager, fcmHelper, appConfigManager, devicePref));
  }
}
