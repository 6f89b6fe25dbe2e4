/*
 * Registers MoreViewModel in Dagger multibindings under its fully qualified class name.
 * BindsModule puts it into a string-keyed map of ViewModel, and KeyModule adds the same name to a
 * set of strings.
 */
package top.lornerel.ui.main.more;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoreViewModel_HiltModules {
    private MoreViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * The key equals the string KeyModule.provide returns. Changing one without the other puts
         * the map entry and the set entry out of step.
         */
        @Binds
        @IntoMap
        @StringKey("top.lornerel.ui.main.more.MoreViewModel")
        public abstract ViewModel binds(MoreViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "top.lornerel.ui.main.more.MoreViewModel";
        }
    }
}
