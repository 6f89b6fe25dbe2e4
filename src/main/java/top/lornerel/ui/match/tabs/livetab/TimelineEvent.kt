/*
 * Fills one row of the live match timeline from a Timeline entry, after TimelineVH records the
 * entry in timeline. bind first restores every view that an earlier binding may have hidden,
 * recoloured or decorated. It then branches on type, and inside most types on subType, to pick the
 * action icon and the two status texts. Texts that carry a score go through scoreTextLive or
 * scoreTextLiveNormal with the entry's home and away scores.
 */
package top.lornerel.ui.match.tabs.livetab

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import top.lornerel.R
import top.lornerel.models.Timeline
import top.lornerel.utils.eventTime
import top.lornerel.utils.gone
import top.lornerel.utils.leftDrawable
import top.lornerel.utils.rightDrawable
import top.lornerel.utils.scoreTextLive
import top.lornerel.utils.scoreTextLiveNormal
import top.lornerel.utils.setTextColorCompat
import top.lornerel.utils.show

/**
 * The four views are looked up once, when the holder is created, and are reused each time
 * RecyclerView rebinds the holder to another entry.
 */
open class TimelineEvent(view: View) : TimelineVH(view) {
    private val tvStatus1 = itemView.findViewById<TextView>(R.id.tvStatus1)
    private val tvStatus2 = itemView.findViewById<TextView>(R.id.tvStatus2)
    private val tvTime = itemView.findViewById<TextView>(R.id.tvTime)
    private val ivAction = itemView.findViewById<ImageView>(R.id.ivAction)

    /**
     * A recycled holder can arrive in an earlier row's state: from a goal without an assist,
     * tvStatus2 is gone, and from a substitution, chevrons and grey text remain. The resets before
     * the when undo all of that.
     */
    override fun bind(item: Timeline) {
        super.bind(item)
        tvTime.text = eventTime(item.time, item.addedTime)
        tvStatus1.show()
        tvStatus2.show()
        tvTime.show()
        tvStatus1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        tvStatus2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        tvStatus2.setTextColorCompat(R.color.white)
        // Texts and icon start empty, so a type or sub type that sets neither shows nothing from
        // the row the holder showed before; an unknown type leaves both status texts visible.
        tvStatus1.text = ""
        tvStatus2.text = ""
        ivAction.setImageDrawable(null)
        when (item.type) {
            "in_game_penalty" -> {
                tvStatus2.gone()
                // Only a missed penalty sets text and icon here; other sub types leave them empty.
                if (item.subType == "missed") {
                    // A null player leaves the text empty.
                    item.player?.let { tvStatus1.text = it.shortName }
                    ivAction.setImageResource(R.drawable.icon_penalty_miss)
                }
            }
            "sub" -> {
                // The incoming player goes on the first line with a green right chevron and the
                // outgoing player on the second line with a left chevron. The second line turns
                // grey only when playerOut exists; otherwise it keeps the white reset colour.
                ivAction.setImageResource(R.drawable.icon_sub)
                tvStatus1.rightDrawable(R.drawable.ic_chevron_right, R.color.green)
                tvStatus2.leftDrawable(R.drawable.ic_chevron_left, R.color.colorHome)
                item.playerIn?.let { tvStatus1.text = it.shortName }
                item.playerOut?.let {
                    tvStatus2.text = it.shortName
                    tvStatus2.setTextColorCompat(R.color.textTabUnselected)
                }
            }
            "var" -> {
                // The VAR icon is set first and is replaced by a card icon for red or yellow
                // reviews. penalty_not_awarded rewrites the player line with a prefix instead, so
                // a null player still leaves it empty.
                ivAction.setImageResource(R.drawable.icon_var)
                tvStatus2.gone()
                item.player?.let { tvStatus1.text = it.shortName }
                when (item.subType) {
                    "red" -> {
                        ivAction.setImageResource(R.drawable.icon_card_red)
                    }
                    "yellow" -> {
                        ivAction.setImageResource(R.drawable.icon_card_yellow)
                    }
                    "penalty_not_awarded" -> {
                        item.player?.let { tvStatus1.text = "Penalty " + it.shortName }
                    }
                    else -> {
                    }
                }
            }
            "card" -> {
                // Cards show only the player line. yellow_red gets the double-card icon, and an
                // unknown sub type keeps the empty icon from the reset.
                tvStatus2.gone()
                item.player?.let { tvStatus1.text = it.shortName }
                when (item.subType) {
                    "red" -> {
                        ivAction.setImageResource(R.drawable.icon_card_red)
                    }
                    "yellow" -> {
                        ivAction.setImageResource(R.drawable.icon_card_yellow)
                    }
                    "yellow_red" -> {
                        ivAction.setImageResource(R.drawable.icon_card_double)
                    }
                    else -> {
                    }
                }
            }
            "goal" -> {
                // Own goals and penalties hide the second line; other goals use it for the
                // assisting player when there is one.
                when (item.subType) {
                    "own_goal" -> {
                        ivAction.setImageResource(R.drawable.icon_og)
                        item.player?.let {
                            tvStatus1.text = scoreTextLive(it.shortName + " phản lưới nhà",
                                item.homeScore, item.awayScore, item.isHome)
                        }
                        tvStatus2.gone()
                    }
                    "penalty" -> {
                        ivAction.setImageResource(R.drawable.icon_penalty_success)
                        item.player?.let {
                            tvStatus1.text = scoreTextLive(it.shortName,
                                item.homeScore, item.awayScore, item.isHome)
                        }
                        tvStatus2.gone()
                    }
                    else -> {
                        ivAction.setImageResource(R.drawable.icon_goal)
                        item.player?.let {
                            tvStatus1.text = scoreTextLive(it.shortName,
                                item.homeScore, item.awayScore, item.isHome)
                        }
                        // A null assist hides the second line rather than showing the fixed label
                        // with no name.
                        if (item.assist == null) tvStatus2.gone()
                        else {
                            tvStatus2.text = "Kiến tạo bởi " + item.assist?.shortName
                            tvStatus2.setTextColorCompat(R.color.textTabUnselected)
                        }
                    }
                }
            }
            "penalty_shoot_out" -> {
                // Shoot-out rows hide the time as well as the second line, leaving only the icon
                // and the player line.
                tvStatus2.gone()
                tvTime.gone()
                // Sub types other than "missed" and "scored" leave the icon and text empty.
                when (item.subType) {
                    "missed" -> {
                        ivAction.setImageResource(R.drawable.icon_penalty_miss)
                        item.player?.let {
                            // Misses use scoreTextLiveNormal, which gets no isHome flag, while
                            // scored kicks below pass isHome to scoreTextLive.
                            tvStatus1.text = scoreTextLiveNormal(it.shortName,
                                item.homeScore, item.awayScore)
                        }
                    }
                    "scored" -> {
                        ivAction.setImageResource(R.drawable.icon_penalty_success)
                        item.player?.let {
                            tvStatus1.text = scoreTextLive(it.shortName,
                                item.homeScore, item.awayScore, item.isHome)
                        }
                    }
                }
            }
        }
    }
}
