/*
 * Declares Dagger provider methods that each build one scoped instance of the app's preferences,
 * managers and helpers. The preference objects are created from the application context and passed
 * on to the managers that depend on them: UserPref goes into UserManager, and DevicePref goes into
 * AppConfigManager and FcmHelper. Every method is marked @Singleton, so all consumers in the same
 * component share one instance, and any state it holds is app-wide.
 */
package top.lornerel.di

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import top.lornerel.ActivitiesTracker
import top.lornerel.fcm.Analytics
import top.lornerel.fcm.FcmHelper
import top.lornerel.managers.AppConfigManager
import top.lornerel.managers.MatchManager
import top.lornerel.managers.UserManager
import top.lornerel.managers.prefs.DevicePref
import top.lornerel.managers.prefs.UserPref
import top.lornerel.utils.PiPUtils

@Module
object AppModule {
    @Provides
    @Singleton
    fun userPref(@ApplicationContext context: Context): UserPref {
        return UserPref(context)
    }

    @Provides
    @Singleton
    fun devicePref(@ApplicationContext context: Context): DevicePref {
        return DevicePref(context)
    }

    @Provides
    @Singleton
    fun provideUserManager(userPref: UserPref): UserManager {
        return UserManager(userPref)
    }

    @Provides
    @Singleton
    fun matchManager(): MatchManager {
        return MatchManager()
    }

    @Provides
    @Singleton
    fun appConfigManager(@ApplicationContext context: Context, devicePref: DevicePref): AppConfigManager {
        return AppConfigManager(context, devicePref)
    }

    @Provides
    @Singleton
    fun fcmHelper(devicePref: DevicePref): FcmHelper {
        return FcmHelper(devicePref)
    }

    @Provides
    @Singleton
    fun gson(): Gson {
        return Gson()
    }

    @Provides
    @Singleton
    fun activitiesTracker(): ActivitiesTracker {
        return ActivitiesTracker()
    }

    @Provides
    @Singleton
    fun analytics(@ApplicationContext context: Context): Analytics {
        return Analytics(context)
    }

    @Provides
    @Singleton
    fun pipUtils(@ApplicationContext context: Context): PiPUtils {
        return PiPUtils(context)
    }
}
