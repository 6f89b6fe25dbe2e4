/*
 * Unwraps the user service's response envelopes: each call emits only the data payload, and an
 * absent payload becomes an Exception carrying the envelope's message, delivered as a stream
 * error.
 */
package top.lornerel.domain.repositories

import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import top.lornerel.domain.responses.Response
import top.lornerel.domain.responses.UserResponse
import top.lornerel.domain.services.UserService
import top.lornerel.models.User

class UserRepository @Inject constructor(private val userService: UserService) : BaseRepository() {
    fun login(email: String, pass: String): Flowable<UserResponse> {
        return userService.login(email, pass).map {
            it.data ?: throw Exception(it.msg)
        }
    }

    fun register(name: String, email: String, pass: String): Flowable<UserResponse> {
        return userService.register(email, name, pass).map {
            it.data ?: throw Exception(it.msg)
        }
    }

    fun me(): Flowable<User> {
        return userService.getProfile().map {
            // Fails the same way when the payload exists but its user is null.
            it.data?.user ?: throw Exception(it.msg)
        }
    }
}
