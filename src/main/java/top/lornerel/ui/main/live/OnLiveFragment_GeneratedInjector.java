/*
 * Declares the hook a component uses to fill OnLiveFragment's injected fields.
 */
package top.lornerel.ui.main.live;

public interface OnLiveFragment_GeneratedInjector {
  void injectOnLiveFragment(OnLiveFragment onLiveFragment);
}
