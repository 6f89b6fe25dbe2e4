/*
 * Declares the hook a component uses to fill FinishedFragment's injected fields.
 */
package top.lornerel.ui.main.live;

public interface FinishedFragment_GeneratedInjector {
  void injectFinishedFragment(FinishedFragment finishedFragment);
}
