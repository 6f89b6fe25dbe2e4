/*
 * Holds a list of Statistic entries and turns each one into a view that lists its items as
 * StatisticLineView rows. It works as a normal RecyclerView adapter, but provideChildView also
 * lets a caller build and bind one item view directly, without a RecyclerView.
 */
package top.lornerel.ui.match.tabs.statistic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import top.lornerel.R
import top.lornerel.models.Statistic
import top.lornerel.ui.match.widgets.StatisticLineView
import top.lornerel.utils.toPx

class StatisticAdapter @Inject constructor() : RecyclerView.Adapter<StatisticAdapter.StatisticVH>() {

    private val items = arrayListOf<Statistic>()

    /**
     * Copies the given list into the internal one, so later structural changes to the caller's
     * list do not reach the adapter.
     */
    fun setItems(list: List<Statistic>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Calls createViewHolder with view type 0 and binds position pos directly, so every call
     * inflates a new item view; pos must be below itemCount.
     */
    fun provideChildView(pos: Int, parent: ViewGroup): View {
        return createViewHolder(parent, 0).also {
            it.bind(items[pos])
        }.itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticVH {
        return StatisticVH(LayoutInflater.from(parent.context).inflate(R.layout.item_match_statistic, parent, false))
    }

    override fun onBindViewHolder(holder: StatisticVH, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class StatisticVH(view: View) : RecyclerView.ViewHolder(view) {

        private val linearContent = itemView.findViewById<LinearLayout>(R.id.linearContent)

        fun bind(item: Statistic) {
            linearContent.removeAllViews()
            // The old rows are removed at once, but the new rows are added later from a runnable
            // posted to linearContent.
            linearContent.post {
                item.items.forEach {
                    StatisticLineView(linearContent.context).run {
                        linearContent.context.let { ctx ->
                            setStatisticItem(it)
                            // Each row fills the parent in both dimensions and gets a top margin
                            // of 1f passed through toPx.
                            linearContent.addView(this, ViewGroup.MarginLayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT).apply {
                                topMargin = 1f.toPx(ctx)
                            })
                        }
                    }
                }
            }
        }

    }

}
