/*
 * Adapter for the live match list, flattening sections into header, match and ad rows held in one
 * items list. setItems rebuilds the whole list, while updateMatches swaps single matches in place
 * by id. View types 0, 1 and 2 tie getItemViewType to onCreateViewHolder and to the holder checks
 * in onBindViewHolder. Ad rows consult AppConfigManager both when the list is built and when a row
 * is bound.
 */
package top.lornerel.ui.main.live.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import timber.log.Timber
import top.lornerel.R
import top.lornerel.managers.AppConfigManager
import top.lornerel.models.Match
import top.lornerel.models.Section

class MatchWithHeaderAdapter @Inject constructor(private val appConfigManager: AppConfigManager) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: MatchListener? = null

    private val items = ArrayList<MatchItem>()
    /**
     * Holds the RecyclerView only between attach and detach.
     */
    private var attachRecyclerView: RecyclerView? = null

    /**
     * These numbers must match the when in onCreateViewHolder: 0 is a header, 1 a match and 2 an
     * ad.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        if (item is MatchItem.Header) return 0
        if (item is MatchItem.Child) return 1
        if (item is MatchItem.Ads) return 2
        // Not reached while MatchItem has only these three subclasses.
        throw NoWhenBranchMatchedException()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.attachRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.attachRecyclerView = null
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // create a new view
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_match_header, parent, false)
                return LeagueHeaderVH(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_match_vertical, parent, false)
                return MatchVerticalVH(view, listener)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_match_ads, parent, false)
                val adsVH = AdsVH(view)
                adsVH.setAppConfigManager(appConfigManager)
                return adsVH
            }
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        val item = items[position]
        // Both the holder class and the item class are checked, so a mismatched pair binds
        // nothing.
        if (holder is LeagueHeaderVH) {
            (item as? MatchItem.Header)?.let {
                holder.bind(it.league)
                // Only headers after the first row get top spacing.
                if (position != 0) {
                    holder.spaceTop()
                }
            }
        } else if (holder is MatchVerticalVH) {
            (item as? MatchItem.Child)?.let {
                holder.bind(it.match)
            }
        } else if (holder is AdsVH) {
            (item as? MatchItem.Ads)?.let { ads ->
                if (ads.item.source == "admob") {
                    // An AdMob item whose ad id is recorded as failed is swapped for the config's
                    // list ad when one exists, or kept otherwise. A null id is checked as an empty
                    // string.
                    val adsId = ads.item.adsId
                    if (appConfigManager.isAdMobLoadFailed(adsId.orEmpty())) {
                        ads.item = appConfigManager.getListAd() ?: ads.item
                    }
                }
                // The cached AdView is passed in, and whatever AdView the holder ends up with is
                // saved on the item so the next bind of this row can reuse it.
                holder.bind(ads.item, ads.adView)
                holder.adView?.let {
                    ads.adView = it
                }
            }
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = items.size

    /**
     * An ad goes before each even-indexed section after the first, when getListAd returns one. For
     * five sections the rows are H0, its matches, H1, its matches, ad, H2, its matches, H3, its
     * matches, ad, H4, its matches.
     */
    fun setItems(sections: List<Section>) {
        items.clear()

        sections.forEachIndexed { i, it ->
            if (i != 0 && i % 2 == 0) {
                appConfigManager.getListAd()?.let { items.add(MatchItem.Ads(it)) }
            }

            items.add(MatchItem.Header(it.league))

            items.addAll(it.matches.map { match ->
                MatchItem.Child(match)
            })
        }

        // The whole list is refreshed because every position may have shifted.
        notifyDataSetChanged()
    }

    fun getItem(position: Int): MatchItem {
        return items[position]
    }

    fun updateMatches(matches: List<Match>) {
        matches.forEach { m ->
            updateMatch(m)
        }
    }

    private fun updateMatch(match: Match) {
        // Only the first row whose match id equals the incoming id is updated, and unknown ids are
        // ignored.
        val item = items.firstOrNull { it is MatchItem.Child && it.match.id == match.id }
        item?.let {
            Timber.d(">> updateMatch $match")

            (it as MatchItem.Child).match = match
            // indexOf finds the object just matched, which gives its position so only that row is
            // rebound.
            notifyItemChanged(items.indexOf(it))
        }
    }
}
