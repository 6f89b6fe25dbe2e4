/*
 * Shows a team's logo and name in one row; setTeam loads the logo image and sets the name text,
 * replacing whatever was shown before.
 */
package top.lornerel.ui.match.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import top.lornerel.databinding.ViewTeamLineBinding
import top.lornerel.models.Team
import top.lornerel.utils.loadImage

class TeamLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ViewTeamLineBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTeam(team: Team) {
        binding.ivTeam.loadImage(team.logo)
        binding.tvName.text = team.name
    }
}
