/*
 * Base RecyclerView holder for timeline rows; it keeps the last bound Timeline in timeline, which
 * subclasses set by calling super.bind.
 */
package top.lornerel.ui.match.tabs.livetab

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import top.lornerel.models.Timeline

open class TimelineVH(view: View) : RecyclerView.ViewHolder(view) {
    var timeline: Timeline? = null
    open fun bind(item: Timeline) {
        timeline = item
    }
}
