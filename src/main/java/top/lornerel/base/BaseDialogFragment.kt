/*
 * Dialog-fragment base that inflates a subclass binding in onCreateView, logs resume, pause and
 * view destruction, and clears its disposables when the view goes. The binding reference lives on
 * until onDestroy. It also offers a lazy loading dialog and a helper that replaces fragments
 * through the parent manager.
 */
package top.lornerel.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber
import top.lornerel.ui.utils.LoadingDialog

abstract class BaseDialogFragment<v : ViewBinding> : DialogFragment() {

    private var viewBinding: v? = null
    /**
     * Non-null access that throws if read before onCreateView or after onDestroy.
     */
    protected val binding: v get() = viewBinding!!
    val disposer = CompositeDisposable()
    /**
     * Made on first use with requireContext, so it throws if the fragment is not attached at that
     * moment.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }

    /**
     * The type allows null, but onCreateView reads binding straight after, so a null result throws
     * there.
     */
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): v?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener { } //swallow clicks on the root view
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = inflateBinding(inflater, container, savedInstanceState)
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
        Timber.d(">> onDestroyView ${javaClass.simpleName}")
        disposer.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
    }

    protected fun showLoading(cancellable: Boolean = false) {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        loadingDialog.setCancelable(cancellable)
        loadingDialog.show()
    }

    protected fun hideLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * By default this replaces into the activity's content view. Any back stack entry always uses
     * the same name, and option runs on the transaction before commit, so callers can add extra
     * calls such as custom animations.
     */
    fun replaceFragment(
        containerId: Int = android.R.id.content,
        fragment: Class<out Fragment>, arg: Bundle? = null, tag: String? = null,
        addToBackStack: Boolean = false, option: (FragmentTransaction.() -> Any)? = null
    ) {
        parentFragmentManager.beginTransaction().apply {
            replace(containerId, fragment, arg, tag)
            if (addToBackStack) {
                addToBackStack("FragmentStack")
            }
            option?.invoke(this)
        }.commit()
    }
}
