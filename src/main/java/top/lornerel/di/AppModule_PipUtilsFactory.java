/*
 * Supplies PiPUtils built from a Context by AppModule.INSTANCE.pipUtils. get() resolves the
 * Context through the stored provider on every call and caches nothing.
 */
package top.lornerel.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.lornerel.utils.PiPUtils;

public final class AppModule_PipUtilsFactory implements Factory<PiPUtils> {
  private final Provider<Context> contextProvider;

  public AppModule_PipUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PiPUtils get() {
    return pipUtils(contextProvider.get());
  }

  public static AppModule_PipUtilsFactory create(Provider<Context> contextProvider) {
    return new AppModule_PipUtilsFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context. It applies the same non-null check as
   * get().
   */
  public static PiPUtils pipUtils(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.pipUtils(context));
  }
}
