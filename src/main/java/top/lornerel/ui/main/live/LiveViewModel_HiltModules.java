/*
 * Registers LiveViewModel for Dagger's view-model lookup. KeyModule adds its class name to a set
 * of keys, and BindsModule maps the same string to the view model.
 */
package top.lornerel.ui.main.live;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LiveViewModel_HiltModules {
  private LiveViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey on binds below so that the key and the bound view
      // model match.
      return "top.lornerel.ui.main.live.LiveViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("top.lornerel.ui.main.live.LiveViewModel")
    public abstract ViewModel binds(LiveViewModel vm);
  }
}
