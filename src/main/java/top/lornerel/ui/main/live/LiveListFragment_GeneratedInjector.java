/*
 * Declares the hook a component uses to fill LiveListFragment's injected fields.
 */
package top.lornerel.ui.main.live;

public interface LiveListFragment_GeneratedInjector {
  void injectLiveListFragment(LiveListFragment liveListFragment);
}
