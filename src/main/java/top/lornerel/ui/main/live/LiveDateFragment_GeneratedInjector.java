/*
 * Declares the hook a component uses to fill LiveDateFragment's injected fields.
 */
package top.lornerel.ui.main.live;

public interface LiveDateFragment_GeneratedInjector {
  void injectLiveDateFragment(LiveDateFragment liveDateFragment);
}
