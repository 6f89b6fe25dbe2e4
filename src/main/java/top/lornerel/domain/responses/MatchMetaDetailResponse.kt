/*
 * Collects a match's secondary sections: facts, statistics, line-ups, standings and head-to-head;
 * facts defaults to empty, all others may be null.
 */
package top.lornerel.domain.responses

import com.google.gson.annotations.SerializedName
import top.lornerel.models.Standing
import top.lornerel.models.Statistic
import top.lornerel.models.Timeline

data class MatchMetaDetailResponse(
    val facts: List<Timeline> = emptyList(),
    val statistics: List<Statistic>? = null,
    @SerializedName("line_up") val lineUp: LineUpResponse? = null,
    val standing: List<Standing>? = null,
    val h2h: H2HResponse? = null
)
