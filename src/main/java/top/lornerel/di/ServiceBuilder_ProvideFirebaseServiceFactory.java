/*
 * Supplies FirebaseService by passing a Retrofit, taken from its provider on each get(), to
 * ServiceBuilder.INSTANCE.provideFirebaseService. The Retrofit factory in this package depends on
 * UserManager, FcmHelper, AppConfigManager and DevicePref, so this service inherits that chain.
 */
package top.lornerel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import top.lornerel.domain.services.FirebaseService;

public final class ServiceBuilder_ProvideFirebaseServiceFactory implements Factory<FirebaseService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceBuilder_ProvideFirebaseServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FirebaseService get() {
    return provideFirebaseService(retrofitProvider.get());
  }

  public static ServiceBuilder_ProvideFirebaseServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceBuilder_ProvideFirebaseServiceFactory(retrofitProvider);
  }

  public static FirebaseService provideFirebaseService(Retrofit retrofit) {
    // A null from the builder raises an exception here instead of reaching callers later.
    return Preconditions.checkNotNullFromProvides(ServiceBuilder.INSTANCE.provideFirebaseService(retrofit));
  }
}
