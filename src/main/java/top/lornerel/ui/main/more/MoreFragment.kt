/*
 * Shows the More screen, whose user card follows the profile that MoreViewModel loads.
 * onViewCreated wires the click handlers, observes userState and then starts a fetch. Loading
 * shows the indicator. Success and Failed both hide it and redraw the card from UserManager, not
 * from the state's payload. First display, logout and each return from the sign-in or account
 * screen all refresh the card through fetchUserProfile.
 */
package top.lornerel.ui.main.more

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import top.lornerel.R
import top.lornerel.base.BaseFragment
import top.lornerel.databinding.FragmentMoreBinding
import top.lornerel.managers.AppConfigManager
import top.lornerel.managers.UserManager
import top.lornerel.ui.auth.signin.SignInFragment
import top.lornerel.ui.main.MainActivityBridge
import top.lornerel.ui.utils.IntentActivity
import top.lornerel.utils.State
import top.lornerel.utils.gone
import top.lornerel.utils.loadCircleImage
import top.lornerel.utils.openInternalBrowserIntent
import top.lornerel.utils.openUrl
import top.lornerel.utils.shareText
import top.lornerel.utils.show

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment() {

    /**
     * Supplies the share, update, contact and profile-URL settings, read each time a handler runs.
     */
    @Inject lateinit var appConfigManager: AppConfigManager
    @Inject lateinit var userManager: UserManager

    private val viewModel: MoreViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentMoreBinding {
        return FragmentMoreBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logout asks for confirmation first. On confirm it clears the stored user, refetches so
        // the card redraws, and asks the host activity to go home if it implements
        // MainActivityBridge.
        binding.actionLogout.setOnClickListener {
            popupLogout {
                userManager.clear()
                viewModel.fetchUserProfile()
                (requireActivity() as? MainActivityBridge)?.goToHome()
            }
        }
        binding.actionShare.setOnClickListener {
            requireContext().shareText(appConfigManager.shareContent, appConfigManager.shareUrl)
        }
        binding.actionInstall.setOnClickListener {
            // With an empty update URL the button does nothing.
            if (appConfigManager.appUpdateUrl.isNotEmpty()) {
                openUrl(requireContext(), appConfigManager.appUpdateUrl)
            }
        }
        binding.cardUser.setOnClickListener {
            onClickCardUser()
        }
        binding.actionContact.setTitle(appConfigManager.contactText)
        // Both outcomes redraw the card the same way because updateUserInfo reads UserManager, so
        // a failed fetch still shows whatever user is stored.
        viewModel.userState.observe(viewLifecycleOwner) {
            when (it) {
                is State.Failed -> {
                    hideLoading()
                    updateUserInfo()
                }
                is State.Loading -> showLoading()
                is State.Success -> {
                    hideLoading()
                    updateUserInfo()
                }
            }
        }
        viewModel.fetchUserProfile()
    }

    private fun onClickCardUser() {
        // When signed in, the account page opens only if the config and its profileUrl are
        // present; otherwise intent is null and the click is ignored. When signed out, the sign-in
        // screen opens hosted in IntentActivity.
        val intent = if (userManager.isLogged()) {
            appConfigManager.config?.profileUrl?.let { url ->
                requireContext().openInternalBrowserIntent(url, title = "Tài khoản")
            }
        } else {
            IntentActivity.getIntent(requireContext(), SignInFragment::class.java)
        }
        intent?.let { intentLauncher.launch(it) }
    }

    // Refresh the profile when returning from sign-in or the account page
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Runs for every result code, so a cancelled sign-in still refetches.
        viewModel.fetchUserProfile()
    }

    @SuppressLint("SetTextI18n")
    private fun updateUserInfo() {
        // A null user switches the card to the signed-out texts, hides logout and resets the
        // avatar to the default icon.
        userManager.user?.let {
            binding.tvUserName.text = "Chào ${it.name}"
            binding.tvManageInfo.text = "Quản lý thông tin cá nhân"
            binding.ivUserProfile.loadCircleImage(it.avatar)
            binding.actionLogout.show()
        } ?: run {
            binding.tvUserName.text = "Bạn chưa đăng nhập"
            binding.tvManageInfo.text = "Nhấn để đăng nhập / đăng ký tài khoản"
            binding.actionLogout.gone()
            binding.ivUserProfile.setImageResource(R.drawable.ic_user)
        }
    }

    private fun popupLogout(goNext: () -> Unit) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("Xác nhận đăng xuất")
        // goNext runs only from the positive button; cancelling just closes the dialog.
        builder.setPositiveButton("Đăng xuất") { dialog, _ ->
            dialog?.dismiss()
            goNext()
        }
        builder.setNegativeButton("Huỷ") { dialog, _ ->
            dialog?.dismiss()
        }
        builder.show()
    }
}
