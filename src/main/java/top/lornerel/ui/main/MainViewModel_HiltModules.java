/*
 * Registers MainViewModel for Dagger's view-model lookup. KeyModule adds the class name to a set
 * of keys, and BindsModule puts the view model into a map under that same string.
 */
package top.lornerel.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey on binds below; otherwise the key would have no bound
      // view model.
      return "top.lornerel.ui.main.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("top.lornerel.ui.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
