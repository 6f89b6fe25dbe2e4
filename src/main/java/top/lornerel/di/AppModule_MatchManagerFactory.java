/*
 * Supplies MatchManager from AppModule.INSTANCE.matchManager(). That method takes no arguments, so
 * the factory needs no providers and create() always returns one shared instance.
 */
package top.lornerel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import top.lornerel.managers.MatchManager;

public final class AppModule_MatchManagerFactory implements Factory<MatchManager> {
  @Override
  public MatchManager get() {
    return matchManager();
  }

  public static AppModule_MatchManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MatchManager matchManager() {
    // A null from the module raises an exception here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.matchManager());
  }

  private static final class InstanceHolder {
    private static final AppModule_MatchManagerFactory INSTANCE = new AppModule_MatchManagerFactory();
  }
}
