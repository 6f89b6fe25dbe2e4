/*
 * Supplies ActivitiesTracker instances by delegating to AppModule.INSTANCE.activitiesTracker().
 * The factory holds no state, so one shared instance from InstanceHolder serves every caller of
 * create().
 */
package top.lornerel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import top.lornerel.ActivitiesTracker;

public final class AppModule_ActivitiesTrackerFactory implements Factory<ActivitiesTracker> {
  @Override
  public ActivitiesTracker get() {
    return activitiesTracker();
  }

  public static AppModule_ActivitiesTrackerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivitiesTracker activitiesTracker() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.activitiesTracker());
  }

  private static final class InstanceHolder {
    private static final AppModule_ActivitiesTrackerFactory INSTANCE = new AppModule_ActivitiesTrackerFactory();
  }
}
