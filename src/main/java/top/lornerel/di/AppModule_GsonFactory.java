/*
 * Supplies a Gson from AppModule.INSTANCE.gson(), which takes no inputs, so the stateless factory
 * is shared through InstanceHolder.
 */
package top.lornerel.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return gson();
  }

  public static AppModule_GsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson gson() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.gson());
  }

  /**
   * The holder class delays creating the single factory until create() first touches it, and JVM
   * class initialisation makes that creation thread safe.
   */
  private static final class InstanceHolder {
    private static final AppModule_GsonFactory INSTANCE = new AppModule_GsonFactory();
  }
}
