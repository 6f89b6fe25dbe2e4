/*
 * Declares the hook a component uses to fill AllLiveDateFragment's injected fields.
 */
package top.lornerel.ui.main.live;

public interface AllLiveDateFragment_GeneratedInjector {
  void injectAllLiveDateFragment(AllLiveDateFragment allLiveDateFragment);
}
