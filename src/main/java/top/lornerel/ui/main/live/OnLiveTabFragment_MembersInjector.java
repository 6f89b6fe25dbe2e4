/*
 * Fills the three dependency fields of an OnLiveTabFragment from Dagger providers. The
 * constructor, or the static create, keeps one Provider per dependency. injectMembers asks each
 * provider for a value and passes it to a static inject method, which writes it straight into the
 * fragment's field. The static setters can also be called alone with a ready value, without going
 * through the providers.
 */
package top.lornerel.ui.main.live;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.lornerel.managers.AppConfigManager;
import top.lornerel.managers.MatchManager;
import top.lornerel.ui.main.live.adapters.MatchAdapter;

public final class OnLiveTabFragment_MembersInjector implements MembersInjector<OnLiveTabFragment> {

    private final Provider<MatchAdapter> matchAdapterProvider;

    private final Provider<MatchManager> matchManagerProvider;

    private final Provider<AppConfigManager> appConfigManagerProvider;

    public OnLiveTabFragment_MembersInjector(
            Provider<MatchAdapter> matchAdapterProvider,
            Provider<MatchManager> matchManagerProvider, Provider<AppConfigManager> appConfigManagerProvider) {
        this.matchAdapterProvider = matchAdapterProvider;
        this.matchManagerProvider = matchManagerProvider;
        this.appConfigManagerProvider = appConfigManagerProvider;
    }

    public static MembersInjector<OnLiveTabFragment> create(
            javax.inject.Provider<MatchAdapter> matchAdapterProvider,
            javax.inject.Provider<MatchManager> matchManagerProvider, javax.inject.Provider<AppConfigManager> appConfigManagerProvider) {
        return new OnLiveTabFragment_MembersInjector(matchAdapterProvider, matchManagerProvider, appConfigManagerProvider);
    }

    @Override
    public void injectMembers(OnLiveTabFragment onLiveTabFragment) {
        // Each provider is asked once per call, in the order adapter, match manager, config
        // manager. If one provider throws, the fields after it stay unset. Whether get returns a
        // shared or a new object depends on that provider's binding, not on this class.
        injectMatchAdapter(onLiveTabFragment, matchAdapterProvider.get());
        injectMatchManager(onLiveTabFragment, matchManagerProvider.get());
        injectAppConfigManager(onLiveTabFragment, appConfigManagerProvider.get());
    }

    /**
     * Assigns the field directly, so the field must be reachable from this package. No null check
     * is made on the value.
     */
    public static void injectMatchAdapter(OnLiveTabFragment instance, MatchAdapter matchAdapter) {
        instance.matchAdapter = matchAdapter;
    }

    public static void injectMatchManager(OnLiveTabFragment instance, MatchManager matchManager) {
        instance.matchManager = matchManager;
    }

    public static void injectAppConfigManager(OnLiveTabFragment instance, AppConfigManager appConfigManager) {
        instance.appConfigManager = appConfigManager;
    }
}
