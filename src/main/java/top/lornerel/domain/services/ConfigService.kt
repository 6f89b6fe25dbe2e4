/*
 * Retrofit endpoint that fetches the Android app configuration as a Flowable of
 * Response<AppConfig>; only o lacks a default, so callers must always pass it.
 */
package top.lornerel.domain.services

import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.GET
import retrofit2.http.Query
import top.lornerel.domain.responses.Response
import top.lornerel.models.AppConfig

interface ConfigService {

    @GET("v1/config/android")
    fun getConfig(
        @Query("p") p: String = "com.player.tube",
        @Query("v") v: Long = 1,
        @Query("t") t: Long = 0,
        @Query("0") o: Int,
        @Query("ia") ia: Int = 0,
    ): Flowable<Response<AppConfig>>
}
