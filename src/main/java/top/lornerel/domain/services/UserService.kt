/*
 * Retrofit endpoints for login, registration and profile lookup, all yielding a UserResponse
 * inside the shared Response envelope.
 */
package top.lornerel.domain.services

import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import top.lornerel.domain.responses.Response
import top.lornerel.domain.responses.UserResponse

interface UserService {
    /**
     * Sent as a form-encoded body, so each Field becomes a URL-encoded key-value pair.
     */
    @FormUrlEncoded
    @POST("v1/user/login")
    fun login(
        @Field("email") email: String,
        @Field("pass") pass: String,
    ): Flowable<Response<UserResponse>>

    @FormUrlEncoded
    @POST("v1/user/register")
    fun register(
        @Field("email") email: String,
        @Field("name") name: String,
        @Field("pass") pass: String,
    ): Flowable<Response<UserResponse>>

    /**
     * Takes no parameters, so the request itself names no user.
     */
    @GET("v1/user/profile")
    fun getProfile(): Flowable<Response<UserResponse>>

}
