/*
 * Supplies StatisticAdapter objects: get delegates to newInstance, which calls the no-argument
 * constructor, so no adapter is reused between calls.
 */
package top.lornerel.ui.match.tabs.statistic;

import dagger.internal.Factory;

public final class StatisticAdapter_Factory implements Factory<StatisticAdapter> {
  @Override
  public StatisticAdapter get() {
    return newInstance();
  }

  /**
   * Always returns the same factory, which is safe to share because it holds no state.
   */
  public static StatisticAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatisticAdapter newInstance() {
    return new StatisticAdapter();
  }

  private static final class InstanceHolder {
    private static final StatisticAdapter_Factory INSTANCE = new StatisticAdapter_Factory();
  }
}
