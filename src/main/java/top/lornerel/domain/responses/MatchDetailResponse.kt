/*
 * Bundles one match with its live data and share text and URL; match and live require values.
 */
package top.lornerel.domain.responses

import com.google.gson.annotations.SerializedName
import top.lornerel.models.Live
import top.lornerel.models.Match

data class MatchDetailResponse(
    val match: Match,
    @SerializedName("share_content") val shareContent: String = "",
    @SerializedName("share_url") val shareUrl: String = "",
    val live: Live,
)
