/*
 * Fills a MatchActivity's config manager and analytics fields. Providers for both are stored at
 * construction. injectMembers reads each once and hands the values to static setters that write
 * the activity's fields directly. The setters can be called alone with ready values.
 */
package top.lornerel.ui.match;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.lornerel.fcm.Analytics;
import top.lornerel.managers.AppConfigManager;

public final class MatchActivity_MembersInjector implements MembersInjector<MatchActivity> {

    private final Provider<AppConfigManager> appConfigManagerProvider;

    private final Provider<Analytics> analyticsProvider;

    public MatchActivity_MembersInjector(Provider<AppConfigManager> appConfigManagerProvider,
                                         Provider<Analytics> analyticsProvider) {
        this.appConfigManagerProvider = appConfigManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<MatchActivity> create(Provider<AppConfigManager> appConfigManagerProvider,
                                                        Provider<Analytics> analyticsProvider) {
        return new MatchActivity_MembersInjector(appConfigManagerProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(MatchActivity matchActivity) {
        // The config manager is set before analytics. If the config provider throws, the analytics
        // field is not set.
        injectAppConfigManager(matchActivity, appConfigManagerProvider.get());
        injectAnalytics(matchActivity, analyticsProvider.get());
    }

    public static void injectAppConfigManager(MatchActivity instance, AppConfigManager appConfigManager) {
        instance.appConfigManager = appConfigManager;
    }

    public static void injectAnalytics(MatchActivity instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
