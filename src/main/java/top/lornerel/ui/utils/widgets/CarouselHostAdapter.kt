/*
 * Same binding scheme as CarouselAdapter, but with item_host_ads rows and HostVH holders;
 * CarouselAdsHost replaces its items list directly and calls notifyDataSetChanged.
 */
package top.lornerel.ui.utils.widgets

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import top.lornerel.R
import top.lornerel.models.AdItem

class CarouselHostAdapter : ListAdapter<AdItem, HostVH>(hostDiff) {
    val items = ArrayList<AdItem>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HostVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_host_ads, parent, false)
        return HostVH(view)
    }

    override fun onBindViewHolder(holder: HostVH, position: Int) {
        // position indexes items directly, so it stays below items.size, which getItemCount
        // reports.
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
}
