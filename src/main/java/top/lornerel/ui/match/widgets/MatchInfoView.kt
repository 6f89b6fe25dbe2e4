/*
 * Displays a match's league logo, country and name, its kick-off time and date, and its stadium
 * name. Assigning the match property fills the bound views.
 */
package top.lornerel.ui.match.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import top.lornerel.databinding.ViewMatchInfoBinding
import top.lornerel.models.Match
import top.lornerel.utils.loadImage

class MatchInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = ViewMatchInfoBinding.inflate(LayoutInflater.from(context), this, true)

    var match: Match? = null
        set(v) {
            field = v
            // Setting null only stores the value and leaves the previously shown match on screen.
            if (v != null)
                initMatch(v)
        }


    private fun initMatch(match: Match) {
        binding.apply {
            ivLeagueLogo.loadImage(match.league.logo)
            tvLeagueNation.text = match.league.countryName
            tvLeagueName.text = match.league.name

            tvHour.text = match.showTime
            tvDate.text = match.showDate
            // With no venue, the stadium text keeps whatever it showed before.
            match.venue?.apply {
                tvStadiumName.text = this.name
            }
        }
    }
}
