/*
 * A list row for an ad slot that hands all its work to the FrameAds widget in its layout. The
 * widget gets the config manager and the ad item, and its close button is hidden.
 */
package top.lornerel.ui.main.live.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdView

import top.lornerel.R
import top.lornerel.managers.AppConfigManager
import top.lornerel.models.AdItem
import top.lornerel.ui.utils.widgets.FrameAds

class AdsVH(view: View): RecyclerView.ViewHolder(view) {
    private val frameAds = itemView.findViewById<FrameAds>(R.id.frameAds)

    /**
     * Passes the manager straight to the widget. This must be done before bind so the widget has
     * it.
     */
    fun setAppConfigManager(appConfigManager: AppConfigManager) {
        frameAds.appConfigManager = appConfigManager
    }

    fun bind(item: AdItem, adView: AdView?) {
        frameAds.setAdItem(item)
        frameAds.hideCloseButton()
    }

    /**
     * Read live from the widget on each access, so it reflects whatever ad the widget currently
     * holds.
     */
    val adView: AdView?
        get() = frameAds.adView
}
