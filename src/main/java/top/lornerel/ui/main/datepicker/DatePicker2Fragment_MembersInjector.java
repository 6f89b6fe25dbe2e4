/*
 * Sets the monthAdapter field of a DatePicker2Fragment from a stored provider. injectMembers asks
 * the provider once and passes the result to the static setter, which may also be called directly.
 */
package top.lornerel.ui.main.datepicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatePicker2Fragment_MembersInjector implements MembersInjector<DatePicker2Fragment> {
  private final Provider<MonthAdapter> monthAdapterProvider;

  public DatePicker2Fragment_MembersInjector(Provider<MonthAdapter> monthAdapterProvider) {
    this.monthAdapterProvider = monthAdapterProvider;
  }

  public static MembersInjector<DatePicker2Fragment> create(
      Provider<MonthAdapter> monthAdapterProvider) {
    return new DatePicker2Fragment_MembersInjector(monthAdapterProvider);
  }

  @Override
  public void injectMembers(DatePicker2Fragment instance) {
    injectMonthAdapter(instance, monthAdapterProvider.get());
  }

  /**
   * Plain field write: monthAdapter must be visible from this package, and any previous adapter is
   * replaced without a check.
   */
  public static void injectMonthAdapter(DatePicker2Fragment instance, MonthAdapter monthAdapter) {
    instance.monthAdapter = monthAdapter;
  }
}
