/*
 * Registers SplashViewModel through Dagger multibindings: BindsModule puts the instance into a map
 * of ViewModel keyed by the class's fully qualified name, and KeyModule adds that same name to a
 * set of strings.
 */
package top.lornerel.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("top.lornerel.ui.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the @StringKey in BindsModule; if they differ, the set holds a key
      // that the map lacks.
      return "top.lornerel.ui.splash.SplashViewModel";
    }
  }
}
