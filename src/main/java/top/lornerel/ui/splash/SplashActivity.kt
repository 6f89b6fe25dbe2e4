/*
 * Runs the splash flow: it asks the view model to load remote config, and when that succeeds it
 * initialises the ads SDK, shows an optional update dialog, and then routes the user. A user who
 * is not logged in goes to the welcome screen, and a logged-in user goes to the main screen,
 * possibly behind a randomly chosen home popup. Routing reads the injected config and user
 * managers, and each route shown here starts the next screen and then finishes this activity.
 */
package top.lornerel.ui.splash

import android.app.AlertDialog
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import com.google.android.gms.ads.MobileAds
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import top.lornerel.base.BaseActivity
import top.lornerel.databinding.ActivitySplashBinding
import top.lornerel.fcm.FcmHelper
import top.lornerel.managers.AppConfigManager
import top.lornerel.managers.UserManager
import top.lornerel.managers.prefs.DevicePref
import top.lornerel.ui.main.MainActivity
import top.lornerel.ui.welcome.WelcomeActivity
import top.lornerel.utils.openUrl
import top.lornerel.utils.showAdMob
import top.lornerel.utils.showCustomPopup
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var devicePref: DevicePref

    @Inject
    lateinit var fcmHelper: FcmHelper

    @Inject
    lateinit var appConfigManager: AppConfigManager

    override fun inflateBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A toast appears for every status message the view model posts, including one per failed
        // attempt while it retries.
        viewModel.messageObs.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        // Only true moves on; false is posted once retries run out and leaves this screen showing
        // the failure toast.
        viewModel.nextObservable.observe(this) {
            if (it) {
                // The ads SDK is initialised only when config carries an ads account, and before
                // any ad below is requested.
                appConfigManager.config?.ads?.accounts?.let {
                    MobileAds.initialize(this, it.admobId)
                }
                // The update check runs first, so routing happens only when no update is offered
                // or the user skips it.
                checkVersion { showAds() }
            }
        }

        viewModel.loadConfig()

    }

    private fun showAds() {
        // Ở đây xác định đã đăng nhập hay chưa nhé, nếu rồi thì vào thẳng Home, không thì login

        if (!userManager.isLogged()) {
            // Launch intent extras are passed on so the next screen receives whatever this
            // activity was started with.
            WelcomeActivity.start(this, intent.extras)
            finish()
            return
        }

        // Shared continuation for every home-popup branch; the ad and popup helpers receive it as
        // their completion.
        val goNext: () -> Unit = {
            MainActivity.start(this, intent.extras)
            finish()
        }
        appConfigManager.getRandomHome()?.let { homePop ->
            Timber.d(">> getRandomHome $homePop")
            // The source picks the popup kind, and any value other than the two known ones goes
            // straight to main.
            when (homePop.source) {
                "admob" -> {
                    val admobId = homePop.adsId ?: ""
                    // A cached ad is shown and Main opens under it. Otherwise it is loaded through showAdMob,
                    // goNext runs when that flow ends, and the load result is stored for later
                    // use.
                    appConfigManager.getInitAd(admobId)?.run {
                        show()
                        goNext()
                    } ?: showAdMob(admobId, goNext) { ad, isLoaded ->
                        appConfigManager.addInitAdToCache(admobId, isLoaded, ad)
                    }
                }
                "custom" -> {
                    showCustomPopup(homePop, goNext)
                }
                else -> {
                    goNext.invoke()
                }
            }
        } ?: run {
            // No home popup from config means main opens at once.
            goNext.invoke()
        }
    }

    private fun checkVersion(goNext: () -> Unit) {
        // The dialog cannot be cancelled; updating opens the update URL and finishes without ever
        // calling goNext.
        if (appConfigManager.shouldShowUpdate()) {
            AlertDialog.Builder(this)
                .setMessage("Đã có bản cập nhật mới")
                .setCancelable(false)
                .setPositiveButton("Cập nhật ngay") { dialog, _ ->
                    dialog.dismiss()
                    openUrl(this, appConfigManager.appUpdateUrl)
                    finish()
                }
                .apply {
                    // Without the skip flag there is no negative button, so updating is the only
                    // way out.
                    if (appConfigManager.shouldShowSkip) {
                        setNegativeButton("Bỏ qua") { dialog, _ ->
                            dialog.dismiss()
                            goNext.invoke()
                        }
                    }
                }.show()
        } else {
            goNext.invoke()
        }
    }
}
