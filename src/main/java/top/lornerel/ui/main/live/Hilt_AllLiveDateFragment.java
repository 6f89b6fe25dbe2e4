package top.lornerel.ui.main.live;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_AllLiveDateFragment extends LiveListFragment {
  private boolean injected = false;

  /**
   * Replaces the inherited inject() with this class's injector. Its own flag keeps repeated
   * attaches from injecting twice.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AllLiveDateFragment_GeneratedInjector) this.generatedComponent()).injectAllLiveDateFragment(UnsafeCasts.<AllLiveDateFragment>unsafeCast(this));
    }
  }
}
