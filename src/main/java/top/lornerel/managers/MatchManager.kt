/*
 * Holds the latest live match list and publishes it through a BehaviorSubject, so new subscribers
 * get the most recent list at once. changeDateObs carries a date-change signal whose value is
 * always true.
 */
package top.lornerel.managers

import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.Subject
import top.lornerel.models.Match

class MatchManager {
    private val _liveMatchsObs = BehaviorSubject.create<List<Match>>()

    val changeDateObs = BehaviorSubject.create<Boolean>()

    val liveMatchsObs: Subject<List<Match>>
        get() = _liveMatchsObs

    val liveMatches = ArrayList<Match>()

    fun broad(items: List<Match>) {
        liveMatches.clear()
        liveMatches.addAll(items)
        _liveMatchsObs.onNext(items)
    }

    fun toggleChangeDate() {
        changeDateObs.onNext(true)
    }
}
