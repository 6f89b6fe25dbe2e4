/*
 * Fills the five dependency fields of a MatchDetailFragment: match manager, config manager, device
 * preferences, picture-in-picture utilities and user manager. One provider per field is kept from
 * construction. injectMembers reads every provider once and passes each value to a static setter
 * that assigns the fragment's field directly. The static setters let callers fill single fields
 * with values they already hold, without building this injector.
 */
package top.lornerel.ui.match;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.lornerel.managers.AppConfigManager;
import top.lornerel.managers.MatchManager;
import top.lornerel.managers.UserManager;
import top.lornerel.managers.prefs.DevicePref;
import top.lornerel.utils.PiPUtils;

public final class MatchDetailFragment_MembersInjector implements MembersInjector<MatchDetailFragment> {

    private final Provider<MatchManager> matchManagerProvider;

    private final Provider<AppConfigManager> appConfigManagerProvider;

    private final Provider<DevicePref> devicePrefProvider;

    private final Provider<PiPUtils> piPUtilsProvider;

    private final Provider<UserManager> userManagerProvider;

    /**
     * Parameters must be given in this exact order. All five share no type, so a swap fails to
     * compile rather than mixing up fields.
     */
    public MatchDetailFragment_MembersInjector(
            Provider<MatchManager> matchManagerProvider,
            Provider<AppConfigManager> appConfigManagerProvider,
            Provider<DevicePref> devicePrefProvider,
            Provider<PiPUtils> piPUtilsProvider,
            Provider<UserManager> userManagerProvider) {
        this.matchManagerProvider = matchManagerProvider;
        this.appConfigManagerProvider = appConfigManagerProvider;
        this.devicePrefProvider = devicePrefProvider;
        this.piPUtilsProvider = piPUtilsProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<MatchDetailFragment> create(
            javax.inject.Provider<MatchManager> matchManagerProvider,
            javax.inject.Provider<AppConfigManager> appConfigManagerProvider,
            javax.inject.Provider<DevicePref> devicePrefProvider,
            javax.inject.Provider<PiPUtils> piPUtilsProvider,
            javax.inject.Provider<UserManager> userManagerProvider) {
        return new MatchDetailFragment_MembersInjector(
                matchManagerProvider, appConfigManagerProvider, devicePrefProvider, piPUtilsProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(MatchDetailFragment matchDetailFragment) {
        // Fields are filled one by one in declaration order. If a provider throws, say the device
        // preferences provider, the match and config manager fields stay set while the last two do
        // not.
        injectMatchManager(matchDetailFragment, matchManagerProvider.get());
        injectAppConfigManager(matchDetailFragment, appConfigManagerProvider.get());
        injectDevicePref(matchDetailFragment, devicePrefProvider.get());
        injectPiPUtils(matchDetailFragment, piPUtilsProvider.get());
        injectUserManager(matchDetailFragment, userManagerProvider.get());
    }

    public static void injectMatchManager(MatchDetailFragment instance, MatchManager matchManager) {
        instance.matchManager = matchManager;
    }

    public static void injectAppConfigManager(MatchDetailFragment instance, AppConfigManager appConfigManager) {
        instance.appConfigManager = appConfigManager;
    }

    public static void injectDevicePref(MatchDetailFragment instance, DevicePref devicePref) {
        instance.devicePref = devicePref;
    }

    /**
     * Replaces whatever PiPUtils reference the fragment held before. No null check is made on the
     * value.
     */
    public static void injectPiPUtils(MatchDetailFragment instance, PiPUtils piPUtils) {
        instance.piPUtils = piPUtils;
    }

    public static void injectUserManager(MatchDetailFragment instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}
