/*
 * Holds one team's line in a standings table, with Gson annotations mapping snake_case JSON keys;
 * every counter is mutable and starts at zero.
 */
package top.lornerel.models

import com.google.gson.annotations.SerializedName

data class StandingRow(
        val team: Team,
        @SerializedName("win_count")
        var winCount: Int = 0,
        @SerializedName("lose_count")
        var loseCount: Int = 0,
        @SerializedName("draw_count")
        var drawCount: Int = 0,

        @SerializedName("match_count")
        var matchCount: Int = 0,
        @SerializedName("point")
        var point: Int = 0,
        @SerializedName("position")
        var position: Int = 0,
        @SerializedName("score")
        var score: Int = 0,
        @SerializedName("scores_against")
        var scoresAgainst: Int = 0,
        @SerializedName("last_matches")
        var lastMatches: ArrayList<Match> = arrayListOf()

)
