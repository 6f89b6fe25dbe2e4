/*
 * Builds MatchWithHeaderAdapter objects, each of which takes an AppConfigManager. The factory
 * holds a provider rather than a value. Each get therefore fetches a config manager at call time
 * and passes it to newInstance, which calls the adapter's constructor.
 */
package top.lornerel.ui.main.live.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.lornerel.managers.AppConfigManager;

public final class MatchWithHeaderAdapter_Factory implements Factory<MatchWithHeaderAdapter> {

    private final Provider<AppConfigManager> appConfigManagerProvider;

    public MatchWithHeaderAdapter_Factory(Provider<AppConfigManager> appConfigManagerProvider) {
        this.appConfigManagerProvider = appConfigManagerProvider;
    }

    @Override
    public MatchWithHeaderAdapter get() {
        return newInstance(appConfigManagerProvider.get());
    }

    public static MatchWithHeaderAdapter_Factory create(Provider<AppConfigManager> appConfigManagerProvider) {
        return new MatchWithHeaderAdapter_Factory(appConfigManagerProvider);
    }

    /**
     * Lets callers that already hold a manager build an adapter without a provider.
     */
    public static MatchWithHeaderAdapter newInstance(AppConfigManager appConfigManager) {
        return new MatchWithHeaderAdapter(appConfigManager);
    }
}
