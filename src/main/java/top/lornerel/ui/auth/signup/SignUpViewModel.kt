/*
 * Runs the sign-up use case off the main thread and publishes its progress in signUpState. Loading
 * comes first, then Success(true) or Failed with the error's localized message. The subscription
 * is passed to addTo(this).
 */
package top.lornerel.ui.auth.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import top.lornerel.base.BaseViewModel
import top.lornerel.domain.usecases.user.SignUpUseCase
import top.lornerel.utils.State
import top.lornerel.utils.addTo
import top.lornerel.utils.applyBackgroundStream

class SignUpViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val signUpUseCase: SignUpUseCase
) : BaseViewModel(savedStateHandle) {
    val signUpState = MutableLiveData<State<Boolean>>()

    fun signUp(email: String, name: String, pass: String) {
        // Loading is posted before the request starts, so the observer shows the indicator even if
        // the call fails immediately.
        signUpState.postValue(State.Loading())
        signUpUseCase(email, name, pass)
            .applyBackgroundStream()
            .subscribe({
                signUpState.postValue(State.Success(data = true))
            }, {
                signUpState.postValue(State.Failed(it.localizedMessage ?: ""))
            }).addTo(this)
    }
}
