/*
 * Fills the info row text for period and injury-time events, and empties it for any other type.
 */
package top.lornerel.ui.match.tabs.livetab

import android.view.View
import android.widget.TextView

import top.lornerel.R
import top.lornerel.models.Timeline

class InfoTimeline(view: View) : TimelineVH(view) {

    private val tvContent = itemView.findViewById<TextView>(R.id.tvContent)

    override fun bind(item: Timeline) {
        super.bind(item)
        when (item.type) {
            "period" -> {
                tvContent.text = item.text + " (${item.homeScore}-${item.awayScore})"
            }

            "injury_time" -> {
                tvContent.text = "${item.time}' + ${item.length} bù giờ"
            }

            else -> {
                tvContent.text = ""
            }
        }
    }
}
