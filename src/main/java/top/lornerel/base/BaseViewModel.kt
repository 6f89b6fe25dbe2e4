/*
 * Holds the saved state handle and a disposable container, and clears that container when the view
 * model is cleared.
 */
package top.lornerel.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseViewModel(protected val savedStateHandle: SavedStateHandle) : ViewModel() {

    val disposer = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposer.clear()
    }
}
