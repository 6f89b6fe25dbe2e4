/*
 * Declares the hook a component uses to fill LiveFragment's injected fields.
 */
package top.lornerel.ui.main.live;

public interface LiveFragment_GeneratedInjector {
  void injectLiveFragment(LiveFragment liveFragment);
}
