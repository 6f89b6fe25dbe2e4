/*
 * Lays out a team's starting players in up to five horizontal rows, one row for each inner list of
 * startPlayers. setLineUp maps each list index to a row through getFrameOfIndex, and each player
 * gets an equal share of that row's width.
 */
package top.lornerel.ui.match.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import top.lornerel.databinding.ViewLineUpBinding
import top.lornerel.models.LineUp
import top.lornerel.ui.utils.widgets.PlayerView
import top.lornerel.utils.show

class LineUpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var lineUp: LineUp? = null
    private val binding = ViewLineUpBinding.inflate(LayoutInflater.from(context), this, true)

    fun setLineUp(item: LineUp) {
        lineUp = item
        // Lists past index 4 get null from getFrameOfIndex and are skipped; rows without a
        // matching list keep their earlier content and visibility.
        item.startPlayers.forEachIndexed { i, ls ->
            getFrameOfIndex(i)?.apply {
                show()
                removeAllViews()
                ls.forEach { player ->
                    addView(PlayerView(context).apply {
                        this.setPlayer(player)
                    }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        // A zero width with weight 1 splits the row evenly, so with four players
                        // each takes a quarter of it.
                        weight = 1.0f
                    })
                }
            }
        }
    }

    private fun getFrameOfIndex(pos: Int): ViewGroup? {
        return when (pos) {
            0 -> binding.horizontal1
            1 -> binding.horizontal2
            2 -> binding.horizontal3
            3 -> binding.horizontal4
            4 -> binding.horizontal5
            else -> null
        }
    }
}
