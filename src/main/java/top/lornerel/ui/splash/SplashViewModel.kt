/*
 * Loads remote config on each call and reports the outcome to the splash screen through two
 * LiveData: a go or no-go flag and user-facing status text. Both are set with postValue, so the
 * stream can write them from any thread.
 */
package top.lornerel.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import timber.log.Timber
import top.lornerel.base.BaseViewModel
import top.lornerel.domain.usecases.config.GetConfigUseCase
import top.lornerel.utils.RetryWithDelay
import top.lornerel.utils.addTo
import top.lornerel.utils.applyBackgroundStream
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getConfigUseCase: GetConfigUseCase
) : BaseViewModel(savedStateHandle) {

    val nextObservable = MutableLiveData<Boolean>()
    val messageObs = MutableLiveData<String>()

    fun loadConfig() {
        getConfigUseCase.invoke()
            .doOnError {
                Timber.d(">> doOnError")
                messageObs.postValue("Đang kết nối tới máy chủ ...")
            }
            .applyBackgroundStream()
            .retryWhen(RetryWithDelay(5, 5000))
            .subscribe({
                nextObservable.postValue(true)
            }, {
                // Reached only after the retry policy stops resubscribing.
                Timber.e(it)
                nextObservable.postValue(false)
                messageObs.postValue("Kết nối tới máy chủ thất bại!")
            }).addTo(this)
    }
}
