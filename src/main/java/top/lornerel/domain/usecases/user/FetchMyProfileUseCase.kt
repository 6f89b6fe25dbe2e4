/*
 * Fetches the current user's profile from the user repository and saves each emitted user through
 * the user manager before passing it downstream.
 */
package top.lornerel.domain.usecases.user

import io.reactivex.rxjava3.core.Flowable
import top.lornerel.domain.repositories.UserRepository
import top.lornerel.managers.UserManager
import top.lornerel.models.User
import javax.inject.Inject

class FetchMyProfileUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val userManager: UserManager
) {

    /**
     * The save is a side effect inside map, so it runs only after subscription and not when the
     * request errors.
     */
    operator fun invoke(): Flowable<User> {
        return userRepository.me()
            .map { user: User ->
                userManager.saveUser(user)
                // Returning the user keeps the stream typed as User.
                return@map user
            }
    }

}
