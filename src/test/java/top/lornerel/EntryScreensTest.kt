/*
 * Drives the splash, welcome, sign-in and sign-up screens through Robolectric as a person would,
 * against a local server whose config each test may change first. The splash loads config when it
 * starts, so serve is called before any splash launches. Started activities are not run on their
 * own; they are taken from the application's queue with nextStartedActivity and launched if
 * needed. waitFor runs the main looper until the app's background work posts back. tearDown stops
 * any server and resets RxJava plugins, so the test scheduler doesn't reach later tests.
 */
package top.lornerel

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.gms.ads.InterstitialAd
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import localapi.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import top.lornerel.Harness.launch
import top.lornerel.Harness.loggedIn
import top.lornerel.Harness.nextStartedActivity
import top.lornerel.Harness.signUp
import top.lornerel.Harness.waitFor
import top.lornerel.Harness.waitUntil
import top.lornerel.ui.auth.signin.SignInFragment
import top.lornerel.ui.auth.signup.SignUpFragment
import top.lornerel.ui.main.MainActivity
import top.lornerel.ui.splash.SplashActivity
import top.lornerel.ui.utils.IntentActivity
import top.lornerel.ui.welcome.WelcomeActivity

/** Splash, welcome, sign in and sign up, as a person goes through them. */
@RunWith(RobolectricTestRunner::class)
class EntryScreensTest {
    /**
     * Nullable because the retry test starts no server at all.
     */
    private var server: ApiServer? = null

    @After
    fun tearDown() {
        server?.stop()
        RxJavaPlugins.reset()
    }

    /**
     * The change edits the sample data's config object before the server starts.
     */
    private fun serve(change: JsonObject.() -> Unit = {}) {
        server = Harness.startServer(Harness.sampleData().apply { getAsJsonObject("config").change() })
    }

    /**
     * Gives a change that sets config.ads.ads_units.fullscreen_home to a one-element array holding
     * json.
     */
    private fun homeAd(json: String): JsonObject.() -> Unit = {
        getAsJsonObject("ads").getAsJsonObject("ads_units").add("fullscreen_home", JsonParser.parseString("[$json]"))
    }

    /**
     * Starts from the launcher intent, adding any extras, and setup() takes the activity through
     * create, start and resume.
     */
    private fun splash(extras: Bundle? = null): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java, Harness.launcherIntent().apply { extras?.let { putExtras(it) } })
            .setup().get()

    @Test
    fun splashToastsOnEachFailedTryRetriesFiveSecondsApartThenGivesUp() {
        // A TestScheduler's time moves only when the test advances it, so the retry delays can be
        // measured to the millisecond.
        val clock = TestScheduler()
        // each retry asks for its timer here, once the failure has reached the retry on the main thread
        var timers = 0
        // Flowable.timer without a scheduler runs on the computation scheduler, so every such
        // timer gets clock here and is counted.
        RxJavaPlugins.setComputationSchedulerHandler { timers++; clock }
        // No server is running, so every connection attempt fails.
        splash()
        for (attempt in 1..5) {
            waitFor { ShadowToast.shownToastCount().takeIf { it == attempt } }
            // Advancing before the timer exists would be lost, so this waits until this attempt's
            // timer has been asked for.
            waitUntil { timers == attempt }
            assertEquals("Đang kết nối tới máy chủ ...", ShadowToast.getTextOfLatestToast())
            // 4999 ms is one short of the delay. After the looper runs, no new toast has appeared;
            // the next 1 ms reaches 5000 and lets the retry fire.
            clock.advanceTimeBy(4_999, TimeUnit.MILLISECONDS)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(attempt, ShadowToast.shownToastCount())
            clock.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        }
        // the sixth failure is the last: it gives up
        waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == "Kết nối tới máy chủ thất bại!" } }
        // After giving up, the splash starts no screen.
        assertNull(nextStartedActivity())
    }

    @Test
    fun anUpdateNoticeOpensTheAppUrlOrIsSkippedWhenAllowed() {
        // Turns the update notice on in the config.
        serve { getAsJsonObject("app").addProperty("notice_update", true) }
        val first = splash()
        val dialog = waitFor { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }
        assertEquals("Đã có bản cập nhật mới", shadowOf(dialog).message)
        // The negative button skips the update and goes on to Welcome.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(WelcomeActivity::class.java.name, waitFor { nextStartedActivity() }.component?.className)

        splash()
        // takeIf isShowing keeps this from picking the first, already closed dialog before the
        // second one shows.
        val second = waitFor { (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.takeIf { it.isShowing } }
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val update = waitFor { nextStartedActivity() }
        assertEquals(Intent.ACTION_VIEW, update.action)
        // The positive button opens the app update URL from the config in a view intent.
        assertEquals(Uri.parse("http://localhost:8765/app"), update.data)
        // The first splash finished after the skip.
        assertTrue(first.isFinishing)
    }

    @Test
    fun anUpdateThatCantBeSkippedOffersNoSkip() {
        serve { getAsJsonObject("app").apply { addProperty("notice_update", true); addProperty("can_skip_update", false) } }
        splash()
        val dialog = waitFor { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }
        // With skipping not allowed, the skip button is not shown.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
    }

    @Test
    fun aLoggedInUserGoesToMainThroughTheAdmobPopupWithTheLaunchExtras() {
        serve(homeAd("""{"source":"admob","ads_id":"home-unit"}"""))
        loggedIn()
        // The match id given at launch is checked on the Main intent below.
        val splash = splash(bundleOf("key-match-id" to "m1"))
        // The AdMob popup does not load here, yet Main still opens with the launch extras.
        val main = waitFor { nextStartedActivity() }
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("m1", main.getStringExtra("key-match-id"))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aCustomHomePopupShowsFirstAndMainOpensWhenItCloses() {
        serve(homeAd("""{"source":"custom","type":"banner","src":"http://localhost:8765/a.png","href":"http://localhost:8765/promo"}"""))
        loggedIn()
        val splash = splash()
        val dialog = waitFor { splash.supportFragmentManager.findFragmentByTag("AdsDialog")?.view }
        // Main is not started while the custom popup is open.
        assertNull(nextStartedActivity())
        // Closing the popup is what opens Main.
        dialog.findViewById<android.view.View>(R.id.ivClose).performClick()
        assertEquals(MainActivity::class.java.name, waitFor { nextStartedActivity() }.component?.className)
    }

    @Test
    fun aSecondStartWithTheHomeAdCachedGoesOnToMain() {
        serve(homeAd("""{"source":"admob","ads_id":"home-unit"}"""))
        loggedIn()
        splash()
        assertEquals(MainActivity::class.java.name, waitFor { nextStartedActivity() }.component?.className)
        // the same process, the failed ad in the cache
        val second = splash()
        assertEquals(MainActivity::class.java.name, waitFor { nextStartedActivity() }.component?.className)
        // a loaded ad in the cache is shown, and Main opens under it
        second.appConfigManager.addInitAdToCache("home-unit", true, InterstitialAd(second))
        splash()
        assertEquals(MainActivity::class.java.name, waitFor { nextStartedActivity() }.component?.className)
    }

    @Test
    fun welcomeWatchNowGoesToMain() {
        serve()
        // Launched directly, without the splash.
        val welcome = launch(Intent(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)).get()
        welcome.tap(R.id.btWatchNow)
        assertEquals(MainActivity::class.java.name, waitFor { nextStartedActivity() }.component?.className)
    }

    @Test
    fun welcomeSignInComesBackLoggedInToMainWithTheSplashExtras() {
        serve()
        val controller = launch(Intent(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java).putExtra("key-match-id", "m2"))
        val welcome = controller.get()
        welcome.tap(R.id.tvSignIn)
        val signInIntent = waitFor { nextStartedActivity() }
        // Sign in and sign up open IntentActivity, which hosts the fragment whose class name is in
        // KEY_CLAZZ.
        assertEquals(SignInFragment::class.java.name, signInIntent.getStringExtra(IntentActivity.KEY_CLAZZ))
        welcome.tap(R.id.tvSignUp)
        assertEquals(SignUpFragment::class.java.name, waitFor { nextStartedActivity() }.getStringExtra(IntentActivity.KEY_CLAZZ))

        loggedIn()
        // The result is RESULT_CANCELED, yet Main opens, because the user is logged in by then.
        shadowOf(welcome).receiveResult(signInIntent, Activity.RESULT_CANCELED, null)
        val main = waitFor { nextStartedActivity() }
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("m2", main.getStringExtra("key-match-id"))
    }

    @Test
    fun signInStoresTheUserAndClosesAndAWrongPasswordShowsTheServersMessage() {
        serve()
        // Creates the account, then waits for the sign-up screen to close.
        signUp("bo@example.com", "Bo", "pw1").also { host -> waitUntil { host.isFinishing } }
        val main = launch(Intent(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)).get() as WelcomeActivity
        // Sign-up logged Bo in, so login is cleared for the sign-in form to start logged out.
        main.userManager.clear()

        val controller = launch(IntentActivity.getIntent(main, SignInFragment::class.java))
        // turned, the screen still holds one sign-in form
        controller.recreate()
        val host = controller.get()
        assertEquals(1, (host as IntentActivity).supportFragmentManager.fragments.size)
        host.tap(R.id.btSignIn)
        // With empty fields, tapping sends no login request.
        assertTrue(server!!.requests.none { it.path == "/v1/user/login" })

        host.type(R.id.etEmail, "bo@example.com")
        host.type(R.id.etPassword, "wrong")
        host.tap(R.id.btSignIn)
        waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == "Email hoặc mật khẩu không đúng" } }
        // A refused sign-in shows the server's message and keeps the screen open.
        assertFalse(host.isFinishing)

        host.type(R.id.etPassword, "pw1")
        host.tap(R.id.btSignIn)
        waitUntil { host.isFinishing }
        // The welcome screen's manager sees the login the sign-in screen stored, because both read
        // the same prefs.
        assertTrue(main.userManager.isLogged())
        assertEquals("Bo", main.userManager.user?.name)
    }

    @Test
    fun signInLinksToSignUpOnTheBackStackAndToTheForgotPasswordPage() {
        serve()
        // Going through the splash first stores the config, which the forgot-password link below
        // opens.
        splash()
        assertEquals(WelcomeActivity::class.java.name, waitFor { nextStartedActivity() }.component?.className)
        val host = launch(IntentActivity.getIntent(RuntimeEnvironment.getApplication(), SignInFragment::class.java)).get() as IntentActivity
        host.tap(R.id.tvForgotPassword)
        assertEquals(Uri.parse("http://localhost:8765/forgot"), waitFor { nextStartedActivity() }.data)
        host.tap(R.id.tvSignUp)
        waitFor { host.supportFragmentManager.fragments.firstOrNull { it is SignUpFragment } }
        // Sign up is pushed onto the back stack, giving exactly one entry.
        assertEquals(1, host.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun signUpSendsNothingOnAMismatchAndShowsTheServersMessageForATakenEmail() {
        serve()
        val mismatch = signUp("cu@example.com", "Cu", "a", confirm = "b")
        // Runs whatever the tap posted before checking that no register request went out.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(server!!.requests.none { it.path == "/v1/user/register" })
        assertFalse(mismatch.isFinishing)

        val first = signUp("cu@example.com", "Cu", "a")
        waitUntil { first.isFinishing }
        // The same email again is refused with the server's message, and the screen stays open.
        val taken = signUp("cu@example.com", "Cu2", "b")
        waitFor { ShadowToast.getTextOfLatestToast().takeIf { it == "Email đã được sử dụng" } }
        assertFalse(taken.isFinishing)
    }
}
