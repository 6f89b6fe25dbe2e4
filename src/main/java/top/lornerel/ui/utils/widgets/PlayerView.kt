/*
 * A compact player widget: setPlayer fills in a circular avatar and the short name with shirt
 * number. It shows a rating label only when the player's statistics carry a rating.
 */
package top.lornerel.ui.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import top.lornerel.databinding.ViewPlayerBinding
import top.lornerel.models.Player
import top.lornerel.utils.gone
import top.lornerel.utils.loadCircleImage
import top.lornerel.utils.playerNameAndNumber
import top.lornerel.utils.show

class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewPlayerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setPlayer(player: Player) {
        binding.avatar.loadCircleImage(player.image)
        binding.tvName.text = player.shortName.playerNameAndNumber(player.shirt)

        // Rating is null when statistics is missing or has no rating, and the Elvis branch then
        // hides the label. Because the label is shown or hidden on every call, a reused view does
        // not keep an earlier player's rating.
        val point = player.statistics?.rating
        point?.let {
            binding.tvPoint.show()
            binding.tvPoint.text = it.toString()
        } ?: binding.tvPoint.gone()
    }
}
