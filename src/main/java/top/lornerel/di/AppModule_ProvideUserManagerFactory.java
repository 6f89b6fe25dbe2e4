/*
 * Supplies UserManager by giving a UserPref, fetched from its provider at get() time, to
 * AppModule.INSTANCE.provideUserManager. UserManager in turn is an input of the Retrofit factory
 * in this package, so this factory sits between UserPref and the HTTP client setup.
 */
package top.lornerel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.lornerel.managers.UserManager;
import top.lornerel.managers.prefs.UserPref;

public final class AppModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final Provider<UserPref> userPrefProvider;

  public AppModule_ProvideUserManagerFactory(Provider<UserPref> userPrefProvider) {
    this.userPrefProvider = userPrefProvider;
  }

  @Override
  public UserManager get() {
    return provideUserManager(userPrefProvider.get());
  }

  public static AppModule_ProvideUserManagerFactory create(Provider<UserPref> userPrefProvider) {
    return new AppModule_ProvideUserManagerFactory(userPrefProvider);
  }

  /**
   * Rejects a null result from the module rather than passing it on to dependents.
   */
  public static UserManager provideUserManager(UserPref userPref) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserManager(userPref));
  }
}
