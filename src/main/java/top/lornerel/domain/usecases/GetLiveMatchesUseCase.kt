/*
 * Exposes the match repository's live-matches stream unchanged, as a callable that takes no
 * arguments.
 */
package top.lornerel.domain.usecases

import io.reactivex.rxjava3.core.Flowable
import top.lornerel.domain.repositories.MatchRepository
import top.lornerel.domain.responses.LiveResponse
import javax.inject.Inject

class GetLiveMatchesUseCase @Inject constructor(private val matchRepository: MatchRepository) {

    /**
     * Each call returns whatever Flowable the repository produces.
     */
    operator fun invoke(): Flowable<LiveResponse> = matchRepository.getLiveMatches()
}
