/*
 * Sends the given messaging token to the Firebase repository for syncing and returns the
 * repository's Boolean stream unchanged.
 */
package top.lornerel.domain.usecases.fcm

import io.reactivex.rxjava3.core.Flowable
import top.lornerel.domain.repositories.FirebaseRepository
import javax.inject.Inject

class SyncFcmTokenUseCase @Inject constructor(private val fcmRepository: FirebaseRepository) {

    operator fun invoke(token: String): Flowable<Boolean> {
        return fcmRepository.syncToken(token)
    }

}
