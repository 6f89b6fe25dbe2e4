/*
 * Returns the statistics list for one match by passing the id to the match repository.
 */
package top.lornerel.domain.usecases

import io.reactivex.rxjava3.core.Flowable
import top.lornerel.domain.repositories.MatchRepository
import top.lornerel.models.Statistic
import javax.inject.Inject

class GetMatchStatisticsUseCase @Inject constructor(private val matchRepository: MatchRepository) {

    /**
     * An empty list from the repository is passed on as is, with no filtering.
     */
    operator fun invoke(matchId: String): Flowable<List<Statistic>> =
        matchRepository.getMatchStatistic(matchId)
}
