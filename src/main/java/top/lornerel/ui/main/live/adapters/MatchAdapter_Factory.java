/*
 * Builds MatchAdapter objects, which take no dependencies. create hands out one shared factory,
 * and each get returns a new adapter through newInstance.
 */
package top.lornerel.ui.main.live.adapters;

import dagger.internal.Factory;

public final class MatchAdapter_Factory implements Factory<MatchAdapter> {
    @Override
    public MatchAdapter get() {
        return newInstance();
    }

    public static MatchAdapter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MatchAdapter newInstance() {
        return new MatchAdapter();
    }

    /**
     * The JVM builds INSTANCE once, when create first loads this holder class.
     */
    private static final class InstanceHolder {
        private static final MatchAdapter_Factory INSTANCE = new MatchAdapter_Factory();
    }
}
