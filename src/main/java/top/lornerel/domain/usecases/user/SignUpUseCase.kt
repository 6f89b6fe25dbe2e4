/*
 * Registers a new account, then stores the returned access token and user through the user
 * manager, in the same way as sign-in.
 */
package top.lornerel.domain.usecases.user

import io.reactivex.rxjava3.core.Flowable
import top.lornerel.domain.repositories.UserRepository
import top.lornerel.domain.responses.UserResponse
import top.lornerel.managers.UserManager
import javax.inject.Inject

class SignUpUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val userManager: UserManager
) {

    /**
     * Arguments arrive as email, name, pass, but the repository takes name, email, pass, so the
     * order changes in this call.
     */
    operator fun invoke(email: String, name: String, pass: String): Flowable<*> {
        return userRepository.register(name, email, pass)
            .map { userResponse: UserResponse ->
                userManager.storeAccessToken(userResponse.token)
                userManager.saveUser(userResponse.user)
            }
    }
}
