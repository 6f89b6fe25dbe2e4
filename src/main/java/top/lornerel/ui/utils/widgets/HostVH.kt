/*
 * Binds an AdItem to a list row: the row opens the item's href on click, and the name, content and
 * an optional logo are filled from the item.
 */
package top.lornerel.ui.utils.widgets

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import top.lornerel.R
import top.lornerel.models.AdItem
import top.lornerel.utils.loadImage
import top.lornerel.utils.openUrl

class HostVH(view: View) : RecyclerView.ViewHolder(view) {
    private val tvName = itemView.findViewById<TextView>(R.id.tvName)
    private val tvContent = itemView.findViewById<TextView>(R.id.tvContent)
    /**
     * Nullable because a row layout may lack the logo view, in which case the image load is
     * skipped.
     */
    private val ivLogo: ImageView? = itemView.findViewById(R.id.ivLogo)

    fun bind(adItem: AdItem) {
        itemView.setOnClickListener { view ->
            openUrl(view.context, adItem.href ?: "")
        }

        ivLogo?.loadImage(adItem.src.orEmpty())

        tvName.text = adItem.name
        tvContent.text = adItem.content
    }
}
