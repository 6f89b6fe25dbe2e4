/*
 * Creates TimelineAdapter objects: get delegates to newInstance, which builds a new adapter on
 * every call, while create always returns one shared factory.
 */
package top.lornerel.ui.match.tabs.livetab;

import dagger.internal.Factory;

public final class TimelineAdapter_Factory implements Factory<TimelineAdapter> {
  @Override
  public TimelineAdapter get() {
    return newInstance();
  }

  public static TimelineAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimelineAdapter newInstance() {
    return new TimelineAdapter();
  }

  /**
   * Holder class idiom, where the JVM builds INSTANCE on the first call to create, once and
   * thread-safely, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TimelineAdapter_Factory INSTANCE = new TimelineAdapter_Factory();
  }
}
