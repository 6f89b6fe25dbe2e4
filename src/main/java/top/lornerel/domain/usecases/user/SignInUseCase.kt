/*
 * Logs in with an email and password, then stores the returned access token and user through the
 * user manager.
 */
package top.lornerel.domain.usecases.user

import io.reactivex.rxjava3.core.Flowable
import top.lornerel.domain.repositories.UserRepository
import top.lornerel.domain.responses.UserResponse
import top.lornerel.managers.UserManager
import javax.inject.Inject

class SignInUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val userManager: UserManager
) {

    /**
     * The return type is Flowable<*> because the map lambda yields whatever saveUser returns, not
     * the response.
     */
    operator fun invoke(email: String, pass: String): Flowable<*> {
        return userRepository.login(email, pass)
            .map { userResponse: UserResponse ->
                userManager.storeAccessToken(userResponse.token)
                userManager.saveUser(userResponse.user)
            }
    }

}
