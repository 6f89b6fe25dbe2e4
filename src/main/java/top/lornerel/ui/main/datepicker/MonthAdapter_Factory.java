/*
 * Makes MonthAdapter objects that take no arguments. create returns one shared factory, while get
 * and newInstance build a new adapter on each call.
 */
package top.lornerel.ui.main.datepicker;

import dagger.internal.Factory;

public final class MonthAdapter_Factory implements Factory<MonthAdapter> {
  @Override
  public MonthAdapter get() {
    return newInstance();
  }

  public static MonthAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonthAdapter newInstance() {
    return new MonthAdapter();
  }

  /**
   * This class is loaded only on the first create call, so the shared factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final MonthAdapter_Factory INSTANCE = new MonthAdapter_Factory();
  }
}
