/*
 * Describes a team's line-up decoded from JSON, with snake_case keys mapped through SerializedName
 * and every property given an empty default.
 */
package top.lornerel.models

import com.google.gson.annotations.SerializedName

/**
 * startPlayers is nested, with each inner list holding one group of starters; outfield players and
 * goalkeeper get separate PlayerColor values, and, unlike League, this class is not Serializable.
 */
data class LineUp(
    @SerializedName("missing_players")
    val missingPlayers: ArrayList<Player> = arrayListOf(),

    @SerializedName("formation")
    val formation: String = "",

    @SerializedName("start_players")
    val startPlayers: ArrayList<ArrayList<Player>> = arrayListOf(),

    @SerializedName("bench_players")
    val benchPlayers: ArrayList<Player> = arrayListOf(),

    @SerializedName("player_color")
    val playerColor: PlayerColor = PlayerColor(),

    @SerializedName("goal_keeper_color")
    val goalKeeperColor: PlayerColor = PlayerColor()
)
