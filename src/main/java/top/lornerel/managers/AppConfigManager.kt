/*
 * Keeps per-ad-unit load results in memory along with the latest remote AppConfig, and also
 * reports device and package details. From the config it derives ad units, navigation, update and
 * share settings. Ad entries go in through the add methods and come back out only if their load
 * succeeded. Config-derived values read config on every access, so before storeConfig is called
 * they fall back to empty lists, null, empty strings or fixed defaults.
 */
package top.lornerel.managers

import android.content.Context
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import java.util.Calendar
import top.lornerel.managers.prefs.DevicePref
import top.lornerel.models.AdItem
import top.lornerel.models.AppConfig
import top.lornerel.models.FloatIcon

class AppConfigManager(
    private val context: Context,
    private val devicePref: DevicePref
) {
    private val adsSet = mutableMapOf<String, AdState>() // State for check if ad load not avail | key is adId

    data class AdState(
        // true means ad loaded successfully | false means ad not loaded
        var success: Boolean,
        val initAd: InterstitialAd? = null, // Fullscreen
        val adView: AdView? = null
    )

    init {
        // A stored 0 counts as unset, so the current epoch-millisecond time is written only while
        // nothing has been recorded yet.
        if (firstTimeInstall == 0L) devicePref.firstTimeInstall = Calendar.getInstance().time.time

    }

    var config: AppConfig? = null
        private set

    /**
     * Both add methods share one map and replace the whole entry, so an interstitial and a banner
     * cached under the same adId overwrite each other.
     */
    fun addInitAdToCache(adId: String, success: Boolean, initAd: InterstitialAd) {
        this.adsSet[adId] = AdState(success = success, initAd = initAd)
    }

    /**
     * Returns the cached interstitial only when its load succeeded.
     */
    fun getInitAd(adId: String) = this.adsSet[adId]?.takeIf { it.success }?.initAd

    fun addAdMobToCache(adId: String, success: Boolean, ad: AdView) {
        this.adsSet[adId] = AdState(success = success, adView = ad)
    }

    fun getAdMob(adId: String): AdView? {
        val adState = this.adsSet[adId]
        // Null covers both a missing entry and a failed load; isAdMobLoadFailed tells the two
        // apart.
        return if (adState?.success == true) adState.adView
        else null
    }

    fun isAdMobLoadFailed(adId: String): Boolean {
        val adState = this.adsSet[adId]
        // An id with no entry gives false, so only a recorded failure returns true.
        return adState?.success == false
    }

    // Device Manager
    val firstTimeInstall: Long get() = devicePref.firstTimeInstall
    val packageName: String get() = context.packageName
    val buildModel: String get() = android.os.Build.MODEL
    val manufacture: String get() = Build.MANUFACTURER
    /**
     * Asks the package manager on every read.
     */
    val versionCode: Long get() = PackageInfoCompat.getLongVersionCode(
        context.packageManager.getPackageInfo(
            context.packageName,
            0
        )
    )
    val osVersion: Int get() = Build.VERSION.SDK_INT

    val shouldShowDetail: Boolean
        get() = config?.detail ?: false

    /**
     * Unlike the other flags, this defaults to true when config, app or canSkipUpdate is missing.
     */
    val shouldShowSkip: Boolean
        get() = config?.app?.canSkipUpdate ?: true

    fun storeConfig(config: AppConfig) {
        this.config = config

    }

    val navs get() = config?.nav ?: listOf()

    /**
     * Each call picks again with random(), so repeated calls may return different units; a missing
     * or empty list gives null.
     */
    fun getRandomDetail(): AdItem? {
        val listAdFullscreenDetail = config?.ads?.adsUnits?.fullscreenDetail ?: listOf()
        if (listAdFullscreenDetail.isNotEmpty()) {
            return listAdFullscreenDetail.random()
        }
        return null
    }

    fun getRandomHome(): AdItem? {
        val listAdFullscreenHome = config?.ads?.adsUnits?.fullscreenHome ?: listOf()
        if (listAdFullscreenHome.isNotEmpty()) {
            return listAdFullscreenHome.random()
        }
        return null
    }

    /**
     * As a computed property, every read draws a new random banner.
     */
    val bottomBanner: AdItem? get() {
        val listAdBanner = config?.ads?.adsUnits?.footer ?: listOf()
        if (listAdBanner.isNotEmpty()) {
            return listAdBanner.random()
        }
        return null
    }

    fun getListAd(): AdItem? {
        val listAd = config?.ads?.adsUnits?.list ?: listOf()
        if (listAd.isNotEmpty()) {
            return listAd.random()
        }
        return null
    }


    val playerAd: AdItem? get() {
        val listAd = config?.ads?.adsUnits?.player ?: listOf()
        if (listAd.isNotEmpty()) {
            return listAd.random()
        }
        return null
    }

    fun shouldShowUpdate() = config?.app?.noticeUpdate ?: false

    /**
     * Missing values become an empty string, so callers must check for emptiness rather than null.
     */
    val appUpdateUrl get() = config?.app?.appUrl ?: ""

    val shareUrl get() = config?.app?.shareUrl ?: ""

    val contactText get() = config?.app?.contact ?: ""

    val shareContent get() = config?.app?.shareContent ?: ""

    val betUrl get() = config?.ads?.adsUnits?.bet ?: ""

    val floatIcon: FloatIcon? get() {
        val list = config?.floatIcons ?: listOf()
        if (list.isNotEmpty()) {
            return list.random()
        }
        return null
    }

}
