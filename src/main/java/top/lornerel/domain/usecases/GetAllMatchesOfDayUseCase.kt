/*
 * Passes a date to the match repository and returns its stream of match sections for that day,
 * with no logic of its own.
 */
package top.lornerel.domain.usecases

import io.reactivex.rxjava3.core.Flowable
import top.lornerel.domain.repositories.MatchRepository
import top.lornerel.models.Section
import java.util.Date
import javax.inject.Inject

class GetAllMatchesOfDayUseCase @Inject constructor(private val matchRepository: MatchRepository) {

    operator fun invoke(date: Date): Flowable<List<Section>> =
        matchRepository.getAllMatchesOfDay(date)
}
