/*
 * Registers MatchDetailViewModel in Dagger multibindings by its fully qualified class name.
 * KeyModule adds that name to a set of strings, and BindsModule maps the same name to the view
 * model in a string-keyed ViewModel map.
 */
package top.lornerel.ui.match;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MatchDetailViewModel_HiltModules {
    private MatchDetailViewModel_HiltModules() {
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "top.lornerel.ui.match.MatchDetailViewModel";
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * The map key equals the string KeyModule.provide returns, so the two entries stay paired.
         */
        @Binds
        @IntoMap
        @StringKey("top.lornerel.ui.match.MatchDetailViewModel")
        public abstract ViewModel binds(MatchDetailViewModel vm);
    }
}
