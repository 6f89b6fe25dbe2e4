/*
 * Fills a WebFragment's user manager, config manager and device preferences fields. The
 * constructor, or create, stores one provider per dependency. injectMembers reads each provider
 * once and passes the result to a static setter that assigns the matching field directly. Each
 * setter can also be used alone when a value is already at hand, for example to set just one
 * field.
 */
package top.lornerel.ui.main.webitem;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.lornerel.managers.AppConfigManager;
import top.lornerel.managers.UserManager;
import top.lornerel.managers.prefs.DevicePref;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {

    private final Provider<UserManager> userManagerProvider;

    private final Provider<AppConfigManager> appConfigManagerProvider;

    private final Provider<DevicePref> devicePrefProvider;

    public WebFragment_MembersInjector(
            Provider<UserManager> userManagerProvider,
            Provider<AppConfigManager> appConfigManagerProvider,
            Provider<DevicePref> devicePrefProvider) {
        this.userManagerProvider = userManagerProvider;
        this.appConfigManagerProvider = appConfigManagerProvider;
        this.devicePrefProvider = devicePrefProvider;
    }

    public static MembersInjector<WebFragment> create(
            Provider<UserManager> userManagerProvider,
            Provider<AppConfigManager> appConfigManagerProvider,
            Provider<DevicePref> devicePrefProvider) {
        return new WebFragment_MembersInjector(userManagerProvider, appConfigManagerProvider, devicePrefProvider);
    }

    @Override
    public void injectMembers(WebFragment webFragment) {
        // Fields are set in the order user manager, config manager, device preferences. If a
        // provider throws, the fields after it keep their earlier values.
        injectUserManager(webFragment, userManagerProvider.get());
        injectAppConfigManager(webFragment, appConfigManagerProvider.get());
        injectDevicePref(webFragment, devicePrefProvider.get());
    }

    public static void injectUserManager(WebFragment instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectAppConfigManager(WebFragment instance, AppConfigManager appConfigManager) {
        instance.appConfigManager = appConfigManager;
    }

    /**
     * Overwrites any value already in the field. No null check is made.
     */
    public static void injectDevicePref(WebFragment instance, DevicePref devicePref) {
        instance.devicePref = devicePref;
    }
}
