/*
 * Holds one head-to-head block: its matches plus home-win, away-win and draw tallies read from
 * snake_case JSON keys.
 */
package top.lornerel.domain.responses

import com.google.gson.annotations.SerializedName
import top.lornerel.models.Match

data class H2HItem(
    val matches: List<Match> = emptyList(),
    @SerializedName("home_win_count") val homeWinCount: Int = 0,
    @SerializedName("away_win_count") val awayWinCount: Int = 0,
    @SerializedName("draw_count") val drawCount: Int = 0
)
