/*
 * Retrofit endpoints for live matches, fixtures by date, and per-match detail, statistics, facts
 * and meta. Each emits its result through a Flowable of the shared Response envelope.
 */
package top.lornerel.domain.services

import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.GET
import retrofit2.http.Path
import top.lornerel.domain.responses.LiveResponse
import top.lornerel.domain.responses.MatchDetailResponse
import top.lornerel.domain.responses.MatchMetaDetailResponse
import top.lornerel.domain.responses.Response
import top.lornerel.models.Section
import top.lornerel.models.Statistic
import top.lornerel.models.Timeline

interface MatchService {

    @GET("v1/match/live")
    fun getLiveMatches(): Flowable<Response<LiveResponse>>

    @GET("v1/match/fixture/{date}")
    fun getMatches(@Path("date") date: String): Flowable<Response<List<Section>>>

    /**
     * This path and the three below start with a slash, so Retrofit resolves them from the host
     * root rather than under any path in the base URL, unlike the two routes above.
     */
    @GET("/v1/match/detail/{id}")
    fun getMatchDetail(@Path("id") matchId: String): Flowable<Response<MatchDetailResponse>>

    @GET("/v1/match/statistics/{id}")
    fun getMatchStatistic(@Path("id") matchId: String): Flowable<Response<List<Statistic>>>

    @GET("/v1/match/facts/{id}")
    fun getMatchLiveDetail(@Path("id") matchId: String): Flowable<Response<List<Timeline>>>

    @GET("/v1/match/meta/{id}")
    fun getMatchMetaDetail(@Path("id") matchId: String): Flowable<Response<MatchMetaDetailResponse>>

}
