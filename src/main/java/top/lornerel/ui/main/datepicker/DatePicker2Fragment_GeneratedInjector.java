/*
 * Declares the hook a component uses to fill DatePicker2Fragment's injected fields.
 */
package top.lornerel.ui.main.datepicker;

public interface DatePicker2Fragment_GeneratedInjector {
  void injectDatePicker2Fragment(DatePicker2Fragment datePicker2Fragment);
}
