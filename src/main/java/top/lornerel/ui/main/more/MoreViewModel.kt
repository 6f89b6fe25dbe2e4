/*
 * Loads the signed-in user's profile and exposes its progress as a State in userState for
 * MoreFragment to observe.
 */
package top.lornerel.ui.main.more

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

class MoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchMyProfileUseCase: FetchMyProfileUseCase
) : BaseViewModel(savedStateHandle) {

    val userState = MutableLiveData<State<User>>()

    fun fetchUserProfile() {
        // postValue may be called from any thread; Loading is posted before subscribing so
        // observers show progress at once.
        userState.postValue(State.Loading())
        fetchMyProfileUseCase.invoke()
            .applyBackgroundStream()
            .subscribe({
                userState.postValue(State.Success(false, it))
            }, {
                Timber.e(it)
                // The error is logged, and one with no message is posted as Failed with an empty
                // string.
                userState.postValue(State.Failed(it.message ?: ""))
            }).addTo(this)
    }
}
