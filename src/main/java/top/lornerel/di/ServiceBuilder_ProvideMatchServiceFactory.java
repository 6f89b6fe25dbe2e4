/*
 * Supplies MatchService by handing a Retrofit, resolved from its provider when get() runs, to
 * ServiceBuilder.INSTANCE.provideMatchService. The Retrofit factory in this package is built from
 * UserManager, FcmHelper, AppConfigManager and DevicePref, so this service sits at the end of that
 * chain.
 */
package top.lornerel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import top.lornerel.domain.services.MatchService;

public final class ServiceBuilder_ProvideMatchServiceFactory implements Factory<MatchService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceBuilder_ProvideMatchServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MatchService get() {
    return provideMatchService(retrofitProvider.get());
  }

  public static ServiceBuilder_ProvideMatchServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceBuilder_ProvideMatchServiceFactory(retrofitProvider);
  }

  public static MatchService provideMatchService(Retrofit retrofit) {
    // Throws on a null result, so a missing service is reported at injection time.
    return Preconditions.checkNotNullFromProvides(ServiceBuilder.INSTANCE.provideMatchService(retrofit));
  }
}
