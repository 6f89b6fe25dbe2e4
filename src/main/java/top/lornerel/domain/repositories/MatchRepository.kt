/*
 * Wraps MatchService for day listings, live matches, and per-match detail, meta detail, timeline
 * and statistics. Every method unwraps the response's data field and turns a null into a stream
 * error. Subscribers therefore receive either a non-null payload or onError. The day listing and
 * live calls use the message "unknown error", while the per-match calls use "unknown".
 */
package top.lornerel.domain.repositories

import io.reactivex.rxjava3.core.Flowable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import top.lornerel.domain.responses.LiveResponse
import top.lornerel.domain.responses.MatchDetailResponse
import top.lornerel.domain.responses.MatchMetaDetailResponse
import top.lornerel.domain.services.MatchService
import top.lornerel.models.Section
import top.lornerel.models.Statistic
import top.lornerel.models.Timeline

class MatchRepository @Inject constructor(
    private val matchService: MatchService) : BaseRepository() {

    fun getAllMatchesOfDay(date: Date): Flowable<List<Section>> {
        // The day is sent as a four-digit year, two-digit month and two-digit day without
        // separators. It uses the device's default time zone because none is set, and Locale.US
        // keeps ASCII digits on any device locale. A new formatter is made per call, so none is
        // shared between threads.
        val pattern = "yyyyMMdd"
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.US)
        val day = simpleDateFormat.format(date)
        return matchService.getMatches(day)
            .map { response ->  response.data ?: throw Exception("unknown error") }
    }

    fun getLiveMatches(): Flowable<LiveResponse> {
        return matchService.getLiveMatches()
            .map { response ->  response.data ?: throw Exception("unknown error") }
    }

    fun getMatchDetail(matchId: String): Flowable<MatchDetailResponse> {
        return matchService.getMatchDetail(matchId)
            .map { response ->  response.data ?: throw Exception("unknown") }
    }

    fun getMatchMetaDetail(matchId: String): Flowable<MatchMetaDetailResponse> {
        return matchService.getMatchMetaDetail(matchId)
            .map { response ->  response.data ?: throw Exception("unknown") }
    }

    fun getMatchLiveDetail(matchId: String): Flowable<List<Timeline>> {
        return matchService.getMatchLiveDetail(matchId)
            .map { response ->  response.data ?: throw Exception("unknown") }
    }

    fun getMatchStatistic(matchId: String): Flowable<List<Statistic>> {
        return matchService.getMatchStatistic(matchId)
            .map { response ->  response.data ?: throw Exception("unknown") }
    }

}
