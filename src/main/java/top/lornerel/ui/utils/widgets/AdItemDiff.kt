package top.lornerel.ui.utils.widgets

import androidx.recyclerview.widget.DiffUtil
import top.lornerel.models.AdItem

/**
 * An ad is the same item when it shows the same image and opens the same link.
 */
val diff = object : DiffUtil.ItemCallback<AdItem>() {
    override fun areItemsTheSame(oldItem: AdItem, newItem: AdItem) =
        oldItem.src == newItem.src && oldItem.href == newItem.href

    // Uses AdItem.equals, so an ad with the same src and href but unequal contents is rebound in
    // place.
    override fun areContentsTheSame(oldItem: AdItem, newItem: AdItem) = oldItem == newItem
}

val hostDiff = diff
