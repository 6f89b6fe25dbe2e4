/*
 * Passes a match id to the match repository's meta-detail query and returns that stream as is.
 */
package top.lornerel.domain.usecases

import io.reactivex.rxjava3.core.Flowable
import top.lornerel.domain.repositories.MatchRepository
import top.lornerel.domain.responses.MatchMetaDetailResponse
import javax.inject.Inject

class GetMatchMetaDetailUseCase @Inject constructor(private val matchRepository: MatchRepository) {

    /**
     * The operator modifier lets callers invoke the instance directly with the id, like a
     * function.
     */
    operator fun invoke(matchId: String): Flowable<MatchMetaDetailResponse> =
        matchRepository.getMatchMetaDetail(matchId)
}
