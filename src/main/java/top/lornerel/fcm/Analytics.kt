/*
 * Sends Firebase Analytics events. A fixed host list lets callers check whether a deep-link host
 * is one of them and then log both a generic event and a host-specific event. A home-screen view
 * is logged as a view-item event with screen name and class parameters.
 */
package top.lornerel.fcm

import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class Analytics(context: Context) {

    private val tracker = FirebaseAnalytics.getInstance(context)

    private val outerHosts = listOf(
        "xoilac2.net",
        "xoilac2live.net",
        "socolive.tv",
        "tv-site.example",
        "90phutlive.com",
        "xoilac7.net",
        "90phut.net"
    )

    fun isOuterHost(host: String): Boolean {
        return outerHosts.contains(host)
    }

    fun logOuterHost(host: String) {
        tracker.logEvent("deeplink_competitor", null)
        // Every dot becomes an underscore, so "tv-site.example" gives the event name
        // "dl_tv-site_example"; the hyphen is kept.
        tracker.logEvent("dl_${host.replace(".", "_")}", null)
    }

    fun logHome() {
        tracker.logEvent(
            FirebaseAnalytics.Event.VIEW_ITEM,
            bundleOf(
                "firebase_screen" to "Home",
                "firebase_screen_class" to "MainActivity"
            )
        )
    }

    fun logMatchDetail(name: String) {

        Timber.d(">> name $name")
    }
}
