/*
 * A RecyclerView adapter that shows matches in live-match rows. Its list is replaced whole, and
 * the click listener is handed to each row when the row is created.
 */
package top.lornerel.ui.main.live.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import top.lornerel.R
import top.lornerel.models.Match

open class MatchAdapter @Inject constructor(

) : RecyclerView.Adapter<MatchHolder>() {

    private val items = mutableListOf<Match>()

    /**
     * Read only in onCreateViewHolder. Rows created before a change keep the old listener.
     */
    var listener: MatchListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_match_live, parent, false)
        // Every row uses the same layout and holder type, since no view type is checked.
        return MatchFullVH(view, listener)
    }

    override fun onBindViewHolder(holder: MatchHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Copies the given matches into the adapter's own list and rebinds every row.
     */
    fun setItems(matches: List<Match>) {
        items.clear()
        items.addAll(matches)
        notifyDataSetChanged()
    }
}
