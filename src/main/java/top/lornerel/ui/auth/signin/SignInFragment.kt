/*
 * Shows the sign-in screen. Tapping the sign-in button sends the typed email and password to
 * SignInViewModel.signIn. The fragment observes signInState and reacts to each state: Loading
 * shows the loading indicator, Failed hides it and toasts the message, and Success hides it and
 * finishes the host activity. The other links go back, push SignUpFragment onto the back stack, or
 * open the configured forgot-password URL.
 */
package top.lornerel.ui.auth.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import top.lornerel.databinding.FragmentSignInBinding
import top.lornerel.managers.AppConfigManager
import top.lornerel.ui.auth.signup.SignUpFragment
import top.lornerel.utils.State
import top.lornerel.utils.openUrl

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment(){

    private val viewModel by viewModels<SignInViewModel>()

    @Inject
    lateinit var appConfigManager: AppConfigManager

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSignInBinding {
        return FragmentSignInBinding.inflate(inflater, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // callbacks never touch a stale binding.
        viewModel.signInState.observe(viewLifecycleOwner) {
            if (it is State.Failed) {
                hideLoading()
                Timber.d(">> login failed ${it.message}")
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            } else if (it is State.Loading) {
                showLoading()
            } else if (it is State.Success) {
                hideLoading()
                Timber.d(">> login success")
                // Success finishes the whole host activity, not just this fragment; when the
                // fragment is detached, activity is null and nothing happens.
                activity?.finish()
            }
        }
        binding.btSignIn.setOnClickListener {
            val email = binding.etEmail.text.toString()
            val pass = binding.etPassword.text.toString()
            // Empty fields make the tap a silent no-op; whitespace-only input still passes because
            // only emptiness is checked.
            if (email.isNotEmpty() && pass.isNotEmpty()) {
                viewModel.signIn(email, pass)
            }
        }
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.tvSignUp.setOnClickListener {
            replaceFragment(fragment = SignUpFragment::class.java, addToBackStack = true)
        }
        binding.tvForgotPassword.setOnClickListener {
            // When the config or its forgotUrl is null the tap does nothing.
            appConfigManager.config?.forgotUrl?.let {
                openUrl(requireContext(), it)
            }
        }
    }
}
