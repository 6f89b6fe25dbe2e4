/*
 * Inflates a view binding from the subclass hook in onCreate, and offers a shared disposable
 * container and one lazily made loading dialog. onDestroy releases all three.
 */
package top.lornerel.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import top.lornerel.ui.utils.LoadingDialog

abstract class BaseActivity<v : ViewBinding> : AppCompatActivity() {

    private var viewBinding: v? = null
    /**
     * Throws if read before onCreate or after onDestroy, because the backing field is null then.
     */
    protected val binding: v get() = viewBinding!!
    val disposer = CompositeDisposable()
    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = inflateBinding()
        setContentView(binding.root)
    }

    abstract fun inflateBinding(): v

    fun showLoading(cancellable: Boolean = false) {
        // Dismissing first lets a second show call change the cancellability of the same single
        // dialog.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        loadingDialog.setCancelable(cancellable)
        loadingDialog.show()
    }

    fun hideLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions are made once in onCreate, so they end with the activity, not on a stop.
        disposer.clear()
        hideLoading()
        viewBinding = null
    }
}
