/*
 * A RecyclerView holder for ad items: at construction it replaces the item view's children with
 * one full-size image. bind then points that image at the ad's picture and link.
 */
package top.lornerel.ui.utils.widgets

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import top.lornerel.models.AdItem
import top.lornerel.utils.loadCornerImage
import top.lornerel.utils.openUrl

class VH(view: View) : RecyclerView.ViewHolder(view) {
    private val imageView: ImageView
    init {
        imageView = ImageView(itemView.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        (itemView as ViewGroup).apply {
            // The cast requires itemView to be a ViewGroup; clearing it first leaves the new image
            // as its only child.
            removeAllViews()
            addView(imageView)
        }
    }

    fun bind(adItem: AdItem) {
        // The listener is set again on each bind so a recycled holder opens the current item's
        // link; a missing href or src becomes an empty string.
        imageView.setOnClickListener {
            openUrl(itemView.context, adItem.href ?: "")
        }
        imageView.loadCornerImage(adItem.src ?: "")
    }
}
