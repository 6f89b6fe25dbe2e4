/*
 * Fills a full-size match row: the base holder binds teams and caster, then this class adds league
 * name, logo and commentators and picks score and clock content from matchStatus. Score and clock
 * text are cleared first so a recycled holder starts empty, and each branch sets its own clock
 * color and score text size.
 */
package top.lornerel.ui.main.live.adapters

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import top.lornerel.R
import top.lornerel.models.Match
import top.lornerel.utils.loadImage
import top.lornerel.utils.scoreText

class MatchFullVH(view: View, matchListener: MatchListener?) :
    MatchHolder(view, matchListener) {

    /**
     * Every view is nullable because findViewById returns null when the inflated layout lacks that
     * id, and each use goes through ?. so missing views are skipped.
     */
    val tvLeague: TextView? = view.findViewById(R.id.tvLeague)
    val tvCommentators: TextView? = view.findViewById(R.id.tvCommentators)
    val ivLeagueLogo: ImageView? = view.findViewById(R.id.ivLeagueLogo)
    val tvScore: TextView? = view.findViewById(R.id.tvScore)
    val tvCurrentTime: TextView? = view.findViewById(R.id.tvCurrentTime)
    val tvLastEvent: TextView? = view.findViewById(R.id.tvLastEvent)

    override fun bind(match: Match) {
        super.bind(match)

        tvLeague?.text = match.league.name
        // This is the same casterName the base class puts in tvCaster when the layout also has
        // that view.
        tvCommentators?.text = match.casterName
        ivLeagueLogo?.loadImage(match.league.logo)

        // These are cleared so a recycled holder never keeps the previous match's score or time,
        // for example when a live match has no parseData.
        tvCurrentTime?.text = ""
        tvScore?.text = ""

        // Any status other than live or finished shows the date in the clock slot and the kick-off
        // time in place of a score, at 18sp instead of 20sp.
        when (match.matchStatus) {
            "live" -> {
                tvScore?.text = scoreText(match.scores.home, match.scores.away)
                tvScore?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                tvCurrentTime?.let {
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.green))
                    // Without parseData the clock stays empty from the reset above.
                    match.parseData?.let { parseData ->  it.text = parseData.time }
                }
            }
            "finished" -> {
                tvCurrentTime?.let {
                    it.setTextColor(Color.RED)
                    it.setText(R.string.live_state_finished)
                }
                tvScore?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                tvScore?.text = scoreText(match.scores.home, match.scores.away)
            }
            else -> {
                tvCurrentTime?.let {
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.grey))
                    it.text = match.showDate
                }
                tvScore?.let {
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.white))
                    it.text = match.showTime
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
                }
            }
        }
    }
}
