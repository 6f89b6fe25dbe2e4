/*
 * Loads match sections for a date, fetches remote config and syncs the FCM token, then exposes the
 * results to observers. Each load first posts Loading to its LiveData, then posts Success or
 * Failed from the subscription. Each subscription is handed to addTo(this).
 */
package top.lornerel.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import io.reactivex.rxjava3.subjects.ReplaySubject
import java.util.Date
import javax.inject.Inject
import timber.log.Timber
import top.lornerel.base.BaseViewModel
import top.lornerel.domain.usecases.GetAllMatchesOfDayUseCase
import top.lornerel.domain.usecases.config.GetConfigUseCase
import top.lornerel.domain.usecases.fcm.SyncFcmTokenUseCase
import top.lornerel.fcm.FcmHelper
import top.lornerel.managers.AppConfigManager
import top.lornerel.utils.State
import top.lornerel.utils.addTo
import top.lornerel.utils.applyBackgroundStream

class MainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getAllMatchesOfDayUseCase: GetAllMatchesOfDayUseCase,
    private val syncFcmTokenUseCase: SyncFcmTokenUseCase,
    private val fcmHelper: FcmHelper,
    private val appConfigManager: AppConfigManager,
    private val getConfigUseCase: GetConfigUseCase
) : BaseViewModel(savedStateHandle) {
    /**
     * Holds at most the last six Data emissions and replays them to each new subscriber.
     */
    val sectionsObs = ReplaySubject.createWithSize<Data>(6)
    val loadingState = MutableLiveData<State<Boolean>>()
    val loadConfigObs = MutableLiveData<State<Boolean>>()

    fun loadAllMatch(date: Date) {
        Timber.d(">> load $date")
        loadingState.postValue(State.Loading())
        getAllMatchesOfDayUseCase.invoke(date = date).applyBackgroundStream()
            .subscribe({
                // Sections are emitted before Success is posted, so observers of sectionsObs
                // already have the data when loading ends.
                sectionsObs.onNext(Data(date, it))
                loadingState.postValue(State.Success(data = true))
            }, {
                Timber.e(it)
                // Unlike loadConfig, this failure carries an empty message rather than the error
                // text.
                loadingState.postValue(State.Failed(""))
            })
            .addTo(this)
    }

    fun syncFcm() {
        fcmHelper.getToken { token ->
            syncFcmTokenUseCase.invoke(token)
                .applyBackgroundStream()
                .subscribe({
                    Timber.d(">> syncFcmTokenUseCase $token")
                }, { Timber.e(it) })
                .addTo(this)
        }
        // Called outside the token callback, so topic subscription does not wait for the token.
        fcmHelper.subscribeTopics(appConfigManager.packageName)
    }

    fun loadConfig() {
        loadConfigObs.postValue(State.Loading())
        // retry(5) resubscribes up to five times, so Failed is posted only after six failed
        // attempts.
        getConfigUseCase()
            .applyBackgroundStream()
            .retry(5)
            .subscribe({
                // Config is stored before Success is posted.
                appConfigManager.storeConfig(it)
                loadConfigObs.postValue(State.Success(data = true))
            }, {
                Timber.e(it)
                loadConfigObs.postValue(State.Failed(it.message ?: ""))
            })
            .addTo(this)
    }
}
