/*
 * RecyclerView adapter over a Timeline list that also builds standalone child views. Items map to
 * three view types: 0 (info) for period and injury_time, and otherwise 1 (home) or 2 (away) by
 * isHome. provideChildView and getItemViewType repeat the same mapping, and onCreateViewHolder
 * inflates the layout for each type.
 */
package top.lornerel.ui.match.tabs.livetab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import top.lornerel.R
import top.lornerel.models.Timeline

class TimelineAdapter @Inject constructor() : RecyclerView.Adapter<TimelineVH>() {

    private val items = arrayListOf<Timeline>()

    fun getItem(pos: Int): Timeline {
        return items[pos]
    }

    /**
     * Copies into its own list, so later changes to the caller's list don't touch items; then
     * notifies a full refresh.
     */
    fun setItems(list: List<Timeline>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun provideChildView(item: Timeline, parent: ViewGroup): View {
        // Example: an item whose type is neither period nor injury_time, with isHome false, gives
        // type 2 and an AwayTimeline.
        val type = when (item.type) {
            "period", "injury_time" -> 0
            else -> if(item.isHome) 1 else 2
        }
        val viewHolder = createViewHolder(parent, type)
        viewHolder.itemView.apply {
            // Binding is posted to the view's queue, so it runs after this method returns the
            // view.
            post { viewHolder.bind(item) }
        }
        return viewHolder.itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineVH {
        // Any type other than 1 or 2 falls back to the info layout.
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_timeline_home, parent, false)
                HomeTimeline(view)
            }

            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_timeline_away, parent, false)
                AwayTimeline(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_timeline_info, parent, false)
                InfoTimeline(view)
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // home = 1
        // away = 2
        // info = 0
        val item = items[position]
        return when (item.type) {
            "period", "injury_time" -> 0
            else -> if(item.isHome) 1 else 2
        }
    }

    override fun onBindViewHolder(holder: TimelineVH, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
