/*
 * Sets up Firebase and Hilt injection, registers the activity tracker, then polls for live
 * matches. One fetch runs at once, and after that an interval fetches again every 30 seconds. Each
 * result goes to the match manager, and before that the manager is told when the calendar day has
 * changed since the last poll. The interval's subscription is kept so that onTerminate can dispose
 * it.
 */
package top.lornerel

import com.google.firebase.FirebaseApp
import com.google.firebase.crash.FirebaseCrash
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import top.lornerel.domain.usecases.GetLiveMatchesUseCase
import top.lornerel.managers.MatchManager
import top.lornerel.utils.applyBackgroundStream
import top.lornerel.utils.sameDate

@HiltAndroidApp
class VeBoApplication : Hilt_VeBoApplication() {

    @Inject
    lateinit var activitiesTracker: ActivitiesTracker
    @Inject
    lateinit var getLiveMatchesUseCase: GetLiveMatchesUseCase
    @Inject
    lateinit var matchManager: MatchManager

    private var disposable: Disposable? = null
    private var currentDate: Date = Calendar.getInstance().time

    override fun onCreate() {
        // Firebase first: the component built and injected in super.onCreate() reads Remote Config.
        FirebaseApp.initializeApp(this)
        super.onCreate()
        FirebaseCrash.setCrashCollectionEnabled(true)
        registerActivityLifecycleCallbacks(activitiesTracker)
        loadLiveMatches()
    }

    override fun onTerminate() {
        super.onTerminate()
        disposable?.dispose()
    }

    private fun loadLiveMatches() {
        // Immediate fetch, because the interval below emits its first tick only after 30 seconds.
        // Errors here are just logged.
        getLiveMatchesUseCase()
            .applyBackgroundStream()
            .subscribe({ response ->
                matchManager.broad(response.matches)
            }, {
                Timber.e(it)
            })
        // flatMap starts one fetch per tick, so a fetch slower than 30 seconds can overlap the
        // next one.
        disposable = Flowable.interval(30, TimeUnit.SECONDS)
            .flatMap {
                getLiveMatchesUseCase()
                    .applyBackgroundStream()
                    .onErrorResumeNext {
                        // A failed poll yields no result instead of an error, so one failure
                        // never ends the interval stream and the live matches shown stay.
                        Flowable.empty()
                    }
            }
            .subscribe({ response ->
                val time = Calendar.getInstance().time
                // When sameDate says the poll's time falls on another date than the stored one,
                // the stored date moves forward. The toggle then fires once per change, for
                // example on the first poll after midnight.
                if (!currentDate.sameDate(time)) {
                    currentDate = time
                    matchManager.toggleChangeDate()
                }
                matchManager.broad(response.matches)
            }, {
                Timber.e(it)
            })
    }
}
