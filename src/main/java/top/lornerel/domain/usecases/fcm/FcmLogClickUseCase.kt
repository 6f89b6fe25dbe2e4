/*
 * Reports a click on a push message by passing the device token and message id to the Firebase
 * repository and returning its Boolean stream.
 */
package top.lornerel.domain.usecases.fcm

import io.reactivex.rxjava3.core.Flowable
import top.lornerel.domain.repositories.FirebaseRepository
import javax.inject.Inject

class FcmLogClickUseCase @Inject constructor(private val fcmRepository: FirebaseRepository) {

    operator fun invoke(token: String, messageId: String): Flowable<Boolean> {
        return fcmRepository.logClick(token, messageId)
    }

}
