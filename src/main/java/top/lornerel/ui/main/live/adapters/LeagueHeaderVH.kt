/*
 * A league header row that shows the league name and logo. It can also push itself down with a top
 * margin.
 */
package top.lornerel.ui.main.live.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import top.lornerel.R
import top.lornerel.models.League
import top.lornerel.utils.loadImage
import top.lornerel.utils.toPx

class LeagueHeaderVH(view: View): RecyclerView.ViewHolder(view) {
    val tvLeague = itemView.findViewById<TextView>(R.id.tvLeague)
    /**
     * Uses a nullable type because the layout may not contain this view. bind never sets it.
     */
    val tvCommentators = itemView.findViewById<TextView?>(R.id.tvCommentators)
    val ivLeagueLogo = itemView.findViewById<ImageView>(R.id.ivLeagueLogo)

    fun bind(league: League, ) {
        tvLeague?.apply {
            text = league.name
        }

        // The logo is loaded from league.logo by the loadImage helper.
        ivLeagueLogo?.let {
            it.loadImage(league.logo)
        }
    }

    /**
     * Sets an 8f top margin, converted by toPx, and assigns the params back so the view lays out
     * again. The cast assumes the parent uses MarginLayoutParams. Nothing here clears the margin,
     * so a recycled holder keeps it.
     */
    fun spaceTop() {
        itemView.apply {
            val layoutParam = (this.layoutParams as ViewGroup.MarginLayoutParams)
                .also {
                    it.topMargin = 8f.toPx(itemView.context)
                }
            layoutParams = layoutParam
        }
    }

}
