/*
 * Declares the single hook through which a component fills MainActivity's injected fields.
 */
package top.lornerel.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
