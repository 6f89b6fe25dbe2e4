/*
 * Runs the sign-in use case off the main thread and reports progress through signInState. Loading
 * is posted first, then Success(true) or Failed with the error text. The subscription is handed to
 * addTo(this).
 */
package top.lornerel.ui.auth.signin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import top.lornerel.base.BaseViewModel
import top.lornerel.domain.usecases.user.SignInUseCase
import top.lornerel.utils.State
import top.lornerel.utils.addTo
import top.lornerel.utils.applyBackgroundStream

class SignInViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val signInUseCase: SignInUseCase
) : BaseViewModel(savedStateHandle) {
    val signInState = MutableLiveData<State<Boolean>>()

    fun signIn(email: String, pass: String) {
        // postValue can be called from any thread; observers receive the value on the main thread.
        signInState.postValue(State.Loading())
        signInUseCase(email, pass)
            .applyBackgroundStream()
            .subscribe({
                signInState.postValue(State.Success(data = true))
            }, {
                // A null localizedMessage becomes an empty string, so the toast can show blank
                // text.
                signInState.postValue(State.Failed(it.localizedMessage ?: ""))
            }).addTo(this)
    }
}
