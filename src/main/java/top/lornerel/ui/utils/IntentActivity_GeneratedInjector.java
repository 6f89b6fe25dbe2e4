/*
 * Declares the single method through which an IntentActivity receives its injected fields.
 */
package top.lornerel.ui.utils;

public interface IntentActivity_GeneratedInjector {
  void injectIntentActivity(IntentActivity intentActivity);
}
