/*
 * Creates UserPref instances from a Context provider. The provider is called once per get, so each
 * get yields a new UserPref built around whatever Context the provider hands back.
 */
package top.lornerel.managers.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPref_Factory implements Factory<UserPref> {
  private final Provider<Context> contextProvider;

  public UserPref_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPref get() {
    return newInstance(contextProvider.get());
  }

  public static UserPref_Factory create(Provider<Context> contextProvider) {
    return new UserPref_Factory(contextProvider);
  }

  public static UserPref newInstance(Context context) {
    return new UserPref(context);
  }
}
