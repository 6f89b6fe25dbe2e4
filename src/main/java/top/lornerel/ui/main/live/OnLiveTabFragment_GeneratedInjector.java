/*
 * Declares the hook a component uses to fill OnLiveTabFragment's injected fields.
 */
package top.lornerel.ui.main.live;

public interface OnLiveTabFragment_GeneratedInjector {
  void injectOnLiveTabFragment(OnLiveTabFragment onLiveTabFragment);
}
