/*
 * Fills a compact match row with a score per team and two status lines chosen by matchStatus. bind
 * first resets the text, typeface and visibility that an earlier bind may have changed. The when
 * then sets the status content, and isLive is applied last so it overrides the live icons for any
 * status.
 */
package top.lornerel.ui.main.live.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import top.lornerel.R
import top.lornerel.models.Match
import top.lornerel.utils.gone
import top.lornerel.utils.show

class MatchVerticalVH(view: View, matchListener: MatchListener?) :
    MatchHolder(view, matchListener) {

    val tvScoreTeamHome: TextView? = view.findViewById(R.id.tvScoreTeamHome)
    val tvScoreTeamAway: TextView? = view.findViewById(R.id.tvScoreTeamAway)

    val tvStatus1: TextView? = view.findViewById(R.id.tvStatus1)
    val tvStatus2: TextView? = view.findViewById(R.id.tvStatus2)
    val ivLive: ImageView? = view.findViewById(R.id.ivLive)
    val ivLiveStatus: ImageView? = view.findViewById(R.id.ivLiveStatus)

    override fun bind(match: Match) {
        super.bind(match)

        // Both scores are written for every status, pending included.
        tvScoreTeamHome?.text = match.scores.home.toString()
        tvScoreTeamAway?.text = match.scores.away.toString()

        tvStatus1?.text = ""
        tvStatus2?.text = ""
        // Only finished rows are bold, so a recycled holder starts from the plain typeface.
        tvStatus1?.typeface = Typeface.DEFAULT

        // a recycled holder may have hidden the status text for a live match
        tvStatus1?.show()
        // The live status icon starts hidden, and only the live branch or isLive shows it.
        ivLiveStatus?.gone()

        // A status not listed here leaves both status lines empty from the reset above.
        when (match.matchStatus) {
            "pending" -> {
                tvStatus1?.let {
                    it.setTextColor(Color.WHITE)
                    it.text = match.showTime
                }
                tvStatus2?.let {
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.grey))
                    it.text = match.showDate
                }
            }
            "live" -> {
                // Live rows show the status icon in place of the first status line.
                tvStatus1?.gone()

                ivLiveStatus?.show()

                tvStatus2?.let {
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.green))
                    match.parseData?.let { parseData -> it.text = parseData.time }
                }
            }
            "finished" -> {
                tvStatus2?.let {
                    it.setTextColor(Color.RED)
                    it.setText(R.string.live_state_finished)
                }
                // Finished rows set bold text; bind resets it for the other branches.
                tvStatus1?.let{
                    it.text = match.showTime
                    it.typeface = Typeface.DEFAULT_BOLD
                    it.setTextColor(Color.WHITE)
                }
            }
            "canceled" -> {
                tvStatus1?.let {
                    it.setTextColor(Color.RED)
                    it.setText(R.string.live_state_canceled)
                }
                tvStatus2?.text = ""
            }
        }


        // This check is separate from matchStatus. When isLive is false, the status icon is hidden
        // even if the live branch just showed it. When it is true, the first status line is hidden
        // whatever the status.
        if (match.isLive) {
            ivLive?.show()
            ivLiveStatus?.show()
            tvStatus1?.gone()
        } else {
            ivLive?.gone()
            ivLiveStatus?.gone()
        }
    }
}
