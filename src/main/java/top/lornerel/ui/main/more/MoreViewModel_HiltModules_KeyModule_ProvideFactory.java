/*
 * Exposes the MoreViewModel key string from KeyModule.provide as a Factory. create returns one
 * shared instance, which the JVM builds when the nested holder class is first loaded.
 */
package top.lornerel.ui.main.more;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static MoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws if the module method ever returns null, because a provides method must not yield
        // null.
        return Preconditions.checkNotNullFromProvides(MoreViewModel_HiltModules.KeyModule.provide());
    }

    private static final class InstanceHolder {
        private static final MoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
