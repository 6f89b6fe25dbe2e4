/*
 * A single-row widget that shows a player's circular avatar next to their full name and shirt
 * number. Callers build it, then call setPlayer whenever the shown player changes.
 */
package top.lornerel.ui.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import top.lornerel.databinding.ViewPlayerLineBinding
import top.lornerel.models.Player
import top.lornerel.utils.loadCircleImage
import top.lornerel.utils.playerNameAndNumber

class PlayerLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

        private val binding = ViewPlayerLineBinding.inflate(LayoutInflater.from(context), this, true)

        fun setPlayer(player: Player) {
            binding.avatar.loadCircleImage(player.image)
            // This widget uses the full name, while PlayerView uses the short name;
            // playerNameAndNumber joins the name with the shirt number.
            binding.tvName.text = player.name.playerNameAndNumber(player.shirt)
        }
    }
