/*
 * Loads the signed-in user's profile and exposes its progress as LiveData. fetchUserProfile posts
 * Loading, runs the use case through applyBackgroundStream, then posts Success or Failed, and the
 * subscription is tied to this view model via addTo.
 */
package top.lornerel.ui.main.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import timber.log.Timber
import top.lornerel.base.BaseViewModel
import top.lornerel.domain.usecases.user.FetchMyProfileUseCase
import top.lornerel.models.User
import top.lornerel.utils.State
import top.lornerel.utils.addTo
import top.lornerel.utils.applyBackgroundStream

class LiveViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchMyProfileUseCase: FetchMyProfileUseCase
) : BaseViewModel(savedStateHandle) {
    val userState = MutableLiveData<State<User>>()
    fun fetchUserProfile() {
        // postValue is used because the later updates may arrive off the main thread.
        userState.postValue(State.Loading())
        fetchMyProfileUseCase()
            .applyBackgroundStream()
            .subscribe(
                { user -> userState.postValue(State.Success(data = user)) },
                { error ->
                    Timber.e(error)
                    // A null error message is posted as an empty string.
                    userState.postValue(State.Failed(error.message ?: ""))
                }
            ).addTo(this)
    }
}
