/*
 * Describes one player, with SerializedName mapping snake_case keys such as model_id and
 * is_captain onto these properties.
 */
package top.lornerel.models

import com.google.gson.annotations.SerializedName

/**
 * Statistics defaults to null rather than an empty object, so callers must null-check before
 * reading rating.
 */
@Suppress("unused")
data class Player(
    val image: String = "",
    @SerializedName("model_id")
    val id: String = "",
    val name: String = "",
    val position: String = "",
    @SerializedName("short_name")
    val shortName: String = "",
    val slug: String = "",
    @SerializedName("is_captain")
    val isCaptain: Boolean = false,
    val shirt: Int = 0,
    val substitute: Boolean = false,
    val statistics: PlayerStatistic? = null
)
