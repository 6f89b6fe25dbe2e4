/*
 * Exposes the MatchDetailViewModel key string from KeyModule.provide as a Factory. create always
 * returns the one instance held in a nested class, which the JVM builds on first load.
 */
package top.lornerel.ui.match;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static MatchDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Fails with an exception if the module method returns null, because a provides method
        // must not yield null.
        return Preconditions.checkNotNullFromProvides(MatchDetailViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final MatchDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
