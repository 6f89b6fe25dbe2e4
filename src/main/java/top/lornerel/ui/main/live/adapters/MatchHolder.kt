/*
 * Base row holder for the match view holders: it looks up team and caster views, binds the fields
 * every row shares, and sends row clicks to the listener. The click handler reads the match stored
 * by bind, so a click before the first bind does nothing.
 */
package top.lornerel.ui.main.live.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import top.lornerel.R
import top.lornerel.models.Match
import top.lornerel.utils.loadImage

open class MatchHolder(view: View, private val matchListener: MatchListener?) :
    RecyclerView.ViewHolder(view) {

    /**
     * Set only by bind and read at click time, so a click reports the most recently bound match.
     */
    var match: Match? = null

    val ivTeamHome: ImageView? = view.findViewById(R.id.ivTeamHome)
    val tvTeamHome: TextView? = view.findViewById(R.id.tvTeamHome)
    val ivTeamAway: ImageView? = view.findViewById(R.id.ivTeamAway)
    val tvTeamAway: TextView? = view.findViewById(R.id.tvTeamAway)
    val tvCaster: TextView? = view.findViewById(R.id.tvCaster)

    init {
        itemView.setOnClickListener {
            match?.let {
                matchListener?.onClick(it)
            }
        }
    }

    /**
     * Subclasses call this first, then fill their own views.
     */
    open fun bind(match: Match) {
        kotlin.run {
            this.match = match

            ivTeamHome?.loadImage(match.home.logo)
            tvTeamHome?.text = match.home.name

            ivTeamAway?.loadImage(match.away.logo)
            tvTeamAway?.text = match.away.name

            tvCaster?.text = match.casterName
        }
    }
}
