/*
 * Builds Analytics from a Context. get() pulls the Context from the stored provider and passes it
 * to AppModule.INSTANCE.analytics, and a null result is rejected.
 */
package top.lornerel.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.lornerel.fcm.Analytics;

public final class AppModule_AnalyticsFactory implements Factory<Analytics> {
  private final Provider<Context> contextProvider;

  public AppModule_AnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    // The Context is resolved on each get() call rather than at construction, and nothing is
    // cached, so each call reaches the module method again.
    return analytics(contextProvider.get());
  }

  public static AppModule_AnalyticsFactory create(Provider<Context> contextProvider) {
    return new AppModule_AnalyticsFactory(contextProvider);
  }

  public static Analytics analytics(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.analytics(context));
  }
}
