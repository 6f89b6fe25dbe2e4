/*
 * Streams timeline entries for one live match by passing its id straight to the match repository's
 * live-detail query.
 */
package top.lornerel.domain.usecases

import io.reactivex.rxjava3.core.Flowable
import top.lornerel.domain.repositories.MatchRepository
import top.lornerel.models.Timeline
import javax.inject.Inject

class GetLiveMatchDetailUseCase @Inject constructor(private val matchRepository: MatchRepository) {

    /**
     * The operator modifier lets callers invoke the instance directly with the match id.
     */
    operator fun invoke(matchId: String): Flowable<List<Timeline>> {
        return matchRepository.getMatchLiveDetail(matchId)
    }
}
