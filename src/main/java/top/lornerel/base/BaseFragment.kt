/*
 * Fragment base that inflates a subclass binding in onCreateView, tracks with a flag whether that
 * view is live, and clears its disposables when the view goes. It also keeps one lazy loading
 * dialog and one reused long toast, and replaces fragments through the parent manager.
 */
package top.lornerel.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber
import top.lornerel.ui.utils.LoadingDialog

abstract class BaseFragment<v : ViewBinding> : Fragment() {

    private var viewBinding: v? = null
    protected val binding: v get() = viewBinding!!
    val disposer = CompositeDisposable()
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }
    /**
     * Starts true and turns false once a view is inflated. It turns true again only in onDestroy,
     * not in onDestroyView.
     */
    private var isViewDestroyed = true
    /**
     * A single toast is reused. showToast cancels the current one, so a new message replaces it
     * instead of queuing behind it.
     */
    private val toast by lazy { Toast.makeText(requireContext(), "", Toast.LENGTH_LONG) }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): v?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener { } //swallow clicks on the root view
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = inflateBinding(inflater, container, savedInstanceState)
        isViewDestroyed = false
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Timber.d(">> onResume ${javaClass.simpleName}")
    }

    override fun onPause() {
        super.onPause()
        Timber.d(">> onPause ${javaClass.simpleName}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions are made in onViewCreated, so they end with the view, not on a stop.
        disposer.clear()
        Timber.d(">> onDestroyView ${javaClass.simpleName}")
    }

    /**
     * The loading dialog and binding reference outlive the view and are released only here.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
        isViewDestroyed = true
        viewBinding = null
    }

    /**
     * Dismissing and then showing again applies the new cancellability to the single dialog.
     */
    fun showLoading(cancellable: Boolean = false) {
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

    /**
     * Reports the flag, not the binding. Between onDestroyView and onDestroy it still returns
     * false although the view is gone.
     */
    protected fun isBindingNull(): Boolean {
        return isViewDestroyed
    }

    fun replaceFragment(
        containerId: Int = android.R.id.content,
        fragment: Class<out Fragment>, arg: Bundle? = null, tag: String? = null,
        addToBackStack: Boolean = false, option: (FragmentTransaction.() -> Any)? = null
    ) {
        // option runs on the transaction before commit. With addToBackStack, every entry shares
        // one name.
        parentFragmentManager.beginTransaction().apply {
            replace(containerId, fragment, arg, tag)
            if (addToBackStack) {
                addToBackStack("FragmentStack")
            }
            option?.invoke(this)
        }.commit()
    }

    fun showToast(mess: String) {
        toast.cancel()
        toast.setText(mess)
        toast.show()
    }
}
