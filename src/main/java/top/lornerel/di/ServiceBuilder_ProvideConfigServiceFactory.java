/*
 * Supplies ConfigService by passing a Retrofit, resolved from its provider, to
 * ServiceBuilder.INSTANCE.provideConfigService. The Retrofit factory in this package needs
 * UserManager, FcmHelper, AppConfigManager and DevicePref, so a ConfigService built from it rests
 * on that whole chain.
 */
package top.lornerel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import top.lornerel.domain.services.ConfigService;

public final class ServiceBuilder_ProvideConfigServiceFactory implements Factory<ConfigService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceBuilder_ProvideConfigServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigService get() {
    return provideConfigService(retrofitProvider.get());
  }

  public static ServiceBuilder_ProvideConfigServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceBuilder_ProvideConfigServiceFactory(retrofitProvider);
  }

  /**
   * Throws if the builder returns null, so a null service surfaces here rather than at the first
   * call made on it.
   */
  public static ConfigService provideConfigService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceBuilder.INSTANCE.provideConfigService(retrofit));
  }
}
