/*
 * Fetches the detail response for one match id by delegating to the match repository, with no
 * mapping or error handling here.
 */
package top.lornerel.domain.usecases

import io.reactivex.rxjava3.core.Flowable
import top.lornerel.domain.repositories.MatchRepository
import top.lornerel.domain.responses.MatchDetailResponse
import javax.inject.Inject

class GetMatchDetailUseCase @Inject constructor(private val matchRepository: MatchRepository) {

    /**
     * Repository errors reach subscribers unchanged.
     */
    operator fun invoke(matchId: String): Flowable<MatchDetailResponse> =
        matchRepository.getMatchDetail(matchId)
}
