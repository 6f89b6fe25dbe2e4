/*
 * Shows the registration screen. A tap validates four fields and passes email, username and
 * password to SignUpViewModel.signUp. Changes to signUpState toggle the loading indicator. A
 * failure toasts its message, and success finishes the host activity.
 */
package top.lornerel.ui.auth.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import top.lornerel.databinding.FragmentSignUpBinding
import top.lornerel.utils.State

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {

    private val viewModel by viewModels<SignUpViewModel>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSignUpBinding {
        // Inflates with the fragment's own layoutInflater property rather than the inflater
        // parameter.
        return FragmentSignUpBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.signUpState.observe(viewLifecycleOwner) {
            if (it is State.Failed) {
                hideLoading()
                Timber.d(">> register failed ${it.message}")
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            } else if (it is State.Loading) {
                showLoading()
            } else if (it is State.Success) {
                hideLoading()
                // The whole host activity closes on success; the log line still runs afterwards.
                activity?.finish()
                Timber.d(">> register success")
            }
        }
        binding.btSignUp.setOnClickListener {
            val email = binding.etEmail.text.toString()
            val username = binding.etUsername.text.toString()
            val pass = binding.etPassword.text.toString()
            val confPass = binding.etConfirmPassword.text.toString()

            // Mismatched passwords or any empty field make the tap a silent no-op, and no error is
            // shown.
            if (email.isNotEmpty() && pass.isNotEmpty() && username.isNotEmpty() && pass == confPass) {
                viewModel.signUp(email, username, pass)
            }
        }
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }
}
