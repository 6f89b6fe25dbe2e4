package top.lornerel.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable so a match can be passed whole, for example in an Intent or Bundle; ParseData, and
 * presumably Team, League, Score, Commentator and Venue, must also be Serializable or writing the
 * object fails. Gson fills fields without calling this constructor, so defaults do not apply:
 * home, away, league and scores can still be null at runtime when the JSON omits them.
 */
data class Match(
    val id: String = "",
    val name: String? = null,
    val slug: String = "",
    val date: String = "",
    val timestamp: Long = 0,
    val home: Team,
    val away: Team,
    val league: League,
    @SerializedName("home_red_cards")
    val homeRedCards: Int = 0,
    @SerializedName("away_red_cards")
    val awayRedCards: Int = 0,
    var scores: Score,
    @SerializedName("match_status")
    var matchStatus: String = "",
    @SerializedName("parse_data")
    val parseData: ParseData? = null,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null,
    val commentators: List<Commentator> = listOf(),
    @SerializedName("key_sync")
    val keySync: String = "",
    val url: String = "",
    @SerializedName("is_live")
    val isLive: Boolean = false,
    @SerializedName("is_public")
    val isPublic: Boolean = false,
    @SerializedName("show_time")
    val showTime: String = "",
    @SerializedName("show_date")
    val showDate: String = "",
    @SerializedName("league_url")
    val leagueUrl: String = "",
    @SerializedName("is_end")
    val isEnd: Boolean = false,
    @SerializedName("caster_name")
    val casterName: String = "",
    val venue: Venue? = null,
    @SerializedName("win_code")
    val winCode: Int = 0,
    @SerializedName("team_win_code")
    val teamWinCode: Int = 0
): Serializable
