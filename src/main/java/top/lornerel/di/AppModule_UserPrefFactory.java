/*
 * Supplies UserPref from a Context via AppModule.INSTANCE.userPref. Its output is the only input
 * of the UserManager factory in this package.
 */
package top.lornerel.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.lornerel.managers.prefs.UserPref;

public final class AppModule_UserPrefFactory implements Factory<UserPref> {
  private final Provider<Context> contextProvider;

  public AppModule_UserPrefFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPref get() {
    // Each call resolves the Context again and invokes the module anew, so any reuse depends on
    // scoping outside this class.
    return userPref(contextProvider.get());
  }

  public static AppModule_UserPrefFactory create(Provider<Context> contextProvider) {
    return new AppModule_UserPrefFactory(contextProvider);
  }

  public static UserPref userPref(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.userPref(context));
  }
}
