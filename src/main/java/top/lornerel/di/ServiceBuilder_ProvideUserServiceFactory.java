/*
 * Supplies UserService to Dagger. Each get pulls a Retrofit from the injected provider and passes
 * it to ServiceBuilder.INSTANCE.provideUserService. checkNotNullFromProvides throws if that call
 * returns null, so a null service never reaches the injection site.
 */
package top.lornerel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import top.lornerel.domain.services.UserService;

public final class ServiceBuilder_ProvideUserServiceFactory implements Factory<UserService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceBuilder_ProvideUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // Asks the provider for a Retrofit on every call. Whether the same instance comes back depends
    // on how that provider is scoped.
    return provideUserService(retrofitProvider.get());
  }

  public static ServiceBuilder_ProvideUserServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceBuilder_ProvideUserServiceFactory(retrofitProvider);
  }

  public static UserService provideUserService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceBuilder.INSTANCE.provideUserService(retrofit));
  }
}
