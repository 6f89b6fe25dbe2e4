/*
 * One match timeline entry parsed by Gson, carrying the minute, the running score and optional
 * Player references.
 */
package top.lornerel.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent JSON keys leave 0, false, empty text or null; the four
 * Player fields are nullable and need checks before use.
 */
data class Timeline(
    val type: String = "",
    val time: Int = 0,
    @SerializedName("home_score") val homeScore: Int = 0,
    @SerializedName("away_score") val awayScore: Int = 0,
    @SerializedName("added_time") val addedTime: Int = 0,
    val text: String = "",
    @SerializedName("is_live") val isLive: Boolean = false,
    val player: Player? = null,
    val assist: Player? = null,
    @SerializedName("player_in") val playerIn: Player? = null,
    @SerializedName("player_out") val playerOut: Player? = null,
    @SerializedName("is_home") val isHome: Boolean = false,
    @SerializedName("sub_type") val subType: String = "",
    val length: Int = 0,
    val confirmed: Boolean = false
)
