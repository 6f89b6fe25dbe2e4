/*
 * Pager adapter that inflates item_swipe_ads rows and binds them from its own items list, which
 * CarouselAdsSwiper fills directly.
 */
package top.lornerel.ui.utils.widgets

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import top.lornerel.R
import top.lornerel.models.AdItem

class CarouselAdapter : ListAdapter<AdItem, VH>(diff) {
    val items = ArrayList<AdItem>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_swipe_ads, parent, false)
            return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The count and binding both read items, not the list held by ListAdapter.
     */
    override fun getItemCount() = items.size
}
