/*
 * Carries the live-match list with its count, read from key live_count.
 */
package top.lornerel.domain.responses

import com.google.gson.annotations.SerializedName
import top.lornerel.models.Match

data class LiveResponse(
    @SerializedName("live_count") val liveCount: Int = 0,
    val matches: List<Match> = emptyList()
)
