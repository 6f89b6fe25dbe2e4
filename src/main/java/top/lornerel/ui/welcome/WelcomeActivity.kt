/*
 * An entry screen offering watch now, sign in and sign up. Watch now, or a sign-in that leaves the
 * user logged in, goes through showAds, which may show a randomly picked home ad before opening
 * MainActivity and finishing. Sign-in and sign-up both open through one result launcher, and only
 * its callback checks login state. The injected managers supply ad configuration, the ad cache and
 * login status.
 */
package top.lornerel.ui.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import top.lornerel.base.BaseActivity
import top.lornerel.databinding.ActivityWelcomeBinding
import top.lornerel.managers.AppConfigManager
import top.lornerel.managers.UserManager
import top.lornerel.ui.auth.signin.SignInFragment
import top.lornerel.ui.auth.signup.SignUpFragment
import top.lornerel.ui.main.MainActivity
import top.lornerel.ui.utils.IntentActivity
import top.lornerel.utils.showAdMob
import top.lornerel.utils.showCustomPopup

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {

    @Inject
    lateinit var appConfigManager: AppConfigManager
    @Inject
    lateinit var userManager: UserManager

    /**
     * Registered as a property initializer, before the activity is created, as the result API
     * requires. Whatever result returns, ads run only if the user is now logged in; otherwise the
     * welcome screen stays.
     */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        Timber.d(">> registerForActivityResult $it")
        if (userManager.isLogged()) {
            showAds()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, extras: Bundle? = null) {
            val starter = Intent(context, WelcomeActivity::class.java)
            extras?.let { starter.putExtras(it) }
            context.startActivity(starter)
        }
    }

    override fun inflateBinding(): ActivityWelcomeBinding {
        return ActivityWelcomeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.btWatchNow.setOnClickListener { showAds() }
        binding.tvSignIn.setOnClickListener {
            signInLauncher.launch(IntentActivity.getIntent(this, SignInFragment::class.java))
        }
        binding.tvSignUp.setOnClickListener {
            signInLauncher.launch(IntentActivity.getIntent(this, SignUpFragment::class.java))
        }
    }

    private fun showAds() {
        // Every path ends in goNext, which hands this activity's own extras to MainActivity and
        // then finishes, removing the welcome screen from the back stack.
        val goNext = { MainActivity.start(this, intent.extras); finish() }
        // With no home ad available, return goNext() navigates at once and leaves the method.
        val itemAd = appConfigManager.getRandomHome() ?: return goNext()
        Timber.d(">> getRandomHome $itemAd")
        // The source string picks how the ad is shown: admob and custom ads each get goNext as
        // their completion, and any other source skips the ad.
        when (itemAd.source) {
            "admob" -> {
                // A missing ads id becomes an empty string rather than stopping the flow.
                val adsId = itemAd.adsId.orEmpty()
                // The callback hands the ad and whether it loaded to the cache under this ad id;
                // goNext runs once the ad flow ends.
                showAdMob(adsId, goNext) { ad, isLoaded ->
                    appConfigManager.addInitAdToCache(adsId, isLoaded, ad)
                }
            }
            "custom" -> {
                showCustomPopup(itemAd, goNext)
            }
            else -> goNext()
        }
    }

}
