/*
 * Retrofit endpoints that post the same token request to sync, impression-log and click-log
 * routes, each returning a Flowable of an untyped Response. Gson serializes the nested request
 * classes as the JSON body, and SerializedName renames some fields on the wire.
 */
package top.lornerel.domain.services

import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.Body
import retrofit2.http.POST
import top.lornerel.domain.responses.Response

interface FirebaseService {
    @POST("v1/fcm/sync")
    fun syncToken(@Body request: TokenRequest): Flowable<Response<Any>>

    @POST("v1/fcm/log/impression")
    fun logImpression(@Body request: TokenRequest): Flowable<Response<Any>>

    @POST("v1/fcm/log/click")
    fun logClick(@Body request: TokenRequest): Flowable<Response<Any>>

    /**
     * All three calls share this body; messageId is sent as message_id and defaults to null.
     */
    data class TokenRequest(
        val token: String,
        val platform: String = "android",
        val app: AppRequest = AppRequest(),
        val device: DeviceRequest,
        val os: OsRequest,
        @SerializedName("message_id") val messageId: String? = null
    )

    data class AppRequest(
        val id: String = "com.player.tube",
        val version_code: Long = 1
    )

    /**
     * brand (manufacture) and model have no defaults and must always be given; note and type
     * (platform) default to empty strings.
     */
    data class DeviceRequest(
        val note: String = "",
        @SerializedName("type") val platform: String = "",
        @SerializedName("brand") val manufacture: String,
        val model: String
    )

    /**
     * Here type is sent as platform, the reverse of DeviceRequest, where platform is sent as type.
     */
    data class OsRequest(
        val note: String = "",
        val name: String,
        val version: String,
        @SerializedName("platform") val type: String
    )
}
