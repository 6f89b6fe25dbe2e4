/*
 * Inflates the forgot-password layout into its view binding for BaseFragment and adds no behaviour
 * of its own.
 */
package top.lornerel.ui.auth.forgotpass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import top.lornerel.base.BaseFragment
import top.lornerel.databinding.FragmentForgotPasswordBinding

class ForgotPasswordFragment : BaseFragment<FragmentForgotPasswordBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentForgotPasswordBinding {
        // Passing false for attachToRoot leaves adding the inflated view to the container to the
        // fragment framework.
        return FragmentForgotPasswordBinding.inflate(inflater, container, false)
    }
}
