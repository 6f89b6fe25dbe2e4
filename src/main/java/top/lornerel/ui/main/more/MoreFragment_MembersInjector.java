/*
 * Fills the user manager and config manager fields of a MoreFragment. Providers for both are kept
 * from construction. injectMembers pulls one value from each provider and hands it to the matching
 * static setter, which assigns the fragment's field directly. The setters can be called on their
 * own when the values already exist.
 */
package top.lornerel.ui.main.more;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.lornerel.managers.AppConfigManager;
import top.lornerel.managers.UserManager;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {

    private final Provider<UserManager> userManagerProvider;

    private final Provider<AppConfigManager> appConfigManagerProvider;

    public MoreFragment_MembersInjector(
            Provider<UserManager> userManagerProvider,
            Provider<AppConfigManager> appConfigManagerProvider) {
        this.userManagerProvider = userManagerProvider;
        this.appConfigManagerProvider = appConfigManagerProvider;
    }

    public static MembersInjector<MoreFragment> create(
            javax.inject.Provider<UserManager> userManagerProvider, javax.inject.Provider<AppConfigManager> appConfigManagerProvider) {
        return new MoreFragment_MembersInjector(userManagerProvider, appConfigManagerProvider);
    }

    @Override
    public void injectMembers(MoreFragment moreFragment) {
        // Each provider is queried once per call. If the user manager provider throws, the config
        // manager field is left unset.
        injectUserManager(moreFragment, userManagerProvider.get());
        injectAppConfigManager(moreFragment, appConfigManagerProvider.get());
    }

    public static void injectUserManager(MoreFragment instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectAppConfigManager(MoreFragment instance, AppConfigManager appConfigManager) {
        instance.appConfigManager = appConfigManager;
    }
}
