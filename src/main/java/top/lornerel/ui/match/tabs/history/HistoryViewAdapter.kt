/*
 * Builds the standalone views for a match-history list: blank spacers, single match rows and two
 * kinds of section header. Each method creates a fresh view from the one LayoutInflater given at
 * construction and returns it unattached, so the caller adds the views to a container in order.
 * Match rows reuse MatchVerticalVH for binding and then replace its two status texts with time and
 * date. Both headers get full width and a fixed 42 dp height, and the team header also gets a row
 * of coloured letter badges built from each match's result code.
 */
package top.lornerel.ui.match.tabs.history

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.Date
import top.lornerel.R
import top.lornerel.databinding.ViewH2hHeaderTeamBinding
import top.lornerel.databinding.ViewH2hHeaderVsBinding
import top.lornerel.domain.responses.H2HItem
import top.lornerel.models.Match
import top.lornerel.models.Team
import top.lornerel.ui.main.live.adapters.MatchVerticalVH
import top.lornerel.utils.loadImage
import top.lornerel.utils.toColorResource
import top.lornerel.utils.toPx
import top.lornerel.utils.toString

class HistoryViewAdapter(val layoutInflater: LayoutInflater) {
    /**
     * Returns an empty full-width View whose height is size in pixels, so callers convert from dp
     * first.
     */
    fun space(size: Int): View {
        return View(layoutInflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        }
    }

    fun inflateMatch(match: Match): View {
        // The view is inflated with a null parent, so the containing layout supplies default
        // layout params when the view is added.
        val view = layoutInflater.inflate(R.layout.item_match_vertical, null, false)
        // bind fills the whole row first, so the status texts set below must come after it or they
        // would be overwritten.
        val matchVH = MatchVerticalVH(view, null).apply { this.bind(match) }
        // The timestamp is taken as epoch milliseconds, and the project's toString extension
        // formats it as time for tvStatus1 and as day for tvStatus2.
        val date = Date(match.timestamp)
        matchVH.tvStatus1?.text = date.toString("HH:mm")
        matchVH.tvStatus2?.apply {
            text = date.toString("dd/MM/yyyy")
            setTextColor(R.color.white.toColorResource(context))
        }
        return matchVH.itemView
    }

    fun inflateHeaderVs(item: H2HItem, home: Team, away: Team): View {
        // The count in the title is the size of item.matches and does not depend on the two win
        // counts shown below.
        val title = "${item.matches.size} trận đối đầu gần nhất"
        val header = ViewH2hHeaderVsBinding.inflate(layoutInflater).apply {
            this.tvTitle.text = title
            this.ivHome.loadImage(home.logo)
            this.ivAway.loadImage(away.logo)
            this.tvAwayCount.text = item.awayWinCount.toString()
            this.tvHomeCount.text = item.homeWinCount.toString()
            // Replaces the root's layout params with full width and a 42 dp height converted to
            // pixels.
            root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                42F.toPx(root.context)
            )
        }
        return header.root
    }

    fun inflateHeaderTeam(item: H2HItem, team: Team): View {
        val title = "${item.matches.size} trận gần nhất"
        val header = ViewH2hHeaderTeamBinding.inflate(layoutInflater).apply {
            this.tvTitle.text = title
            this.ivTeam.loadImage(team.logo)
            // Clears any children of layoutMatch, so that only the generated badges appear.
            this.layoutMatch.removeAllViews()
            val context = this.layoutMatch.context
            // Each badge is 20 dp square with 2 dp margins on both sides, so one badge takes 24 dp
            // of row width.
            val badgeMargin = 2F.toPx(context)
            val badgeSize = 20F.toPx(context)
            for (m in item.matches) {
                // Codes 1, 2 and 3 each add a badge with its own letter and background. Any other
                // code adds nothing, so there can be fewer badges than item.matches.size.
                when (m.teamWinCode) {
                    1 -> {
                        // The four-argument constructor applies Text_SingleLine as the default
                        // style.
                        TextView(context, null, 0, R.style.Text_SingleLine).apply {
                            val layoutParams = ViewGroup.MarginLayoutParams(
                                badgeSize,
                                badgeSize
                            )
                            this.gravity = Gravity.CENTER
                            layoutParams.marginStart = badgeMargin
                            layoutParams.marginEnd = badgeMargin
                            this.layoutParams = layoutParams
                            this.text = "T"
                            this.textSize = 13F
                            this.setBackgroundResource(R.drawable.bg_green_corner)
                            layoutMatch.addView(this)
                        }
                    }
                    2 -> {
                        TextView(context, null, 0, R.style.Text_SingleLine).apply {
                            val layoutParams = ViewGroup.MarginLayoutParams(
                                badgeSize,
                                badgeSize
                            )
                            this.gravity = Gravity.CENTER
                            layoutParams.marginStart = badgeMargin
                            layoutParams.marginEnd = badgeMargin
                            this.layoutParams = layoutParams
                            this.text = "B"
                            this.textSize = 13F
                            this.setBackgroundResource(R.drawable.bg_home_corner)
                            layoutMatch.addView(this)
                        }
                    }
                    3 -> {
                        TextView(context, null, 0, R.style.Text_SingleLine).apply {
                            val layoutParams = ViewGroup.MarginLayoutParams(
                                badgeSize,
                                badgeSize
                            )
                            this.gravity = Gravity.CENTER
                            layoutParams.marginStart = badgeMargin
                            layoutParams.marginEnd = badgeMargin
                            this.layoutParams = layoutParams
                            this.text = "H"
                            this.textSize = 13F
                            this.setBackgroundResource(R.drawable.bg_draw_corner)
                            layoutMatch.addView(this)
                        }
                    }
                }
            }
            // Gives the root the same fixed 42 dp height as the head-to-head header.
            root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                42F.toPx(root.context)
            )
        }
        return header.root
    }
}
