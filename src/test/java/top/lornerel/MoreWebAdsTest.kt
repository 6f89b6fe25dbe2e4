/*
 * Robolectric tests that drive MainActivity's "Thêm" tab, the in-app web page and the popup ads
 * the way a user would, against a local ApiServer. Each test builds its screen with main(),
 * switches tabs by title with selectTab, then taps views and checks what the app starts or shows.
 * Steps that finish later are awaited with the Harness helpers, and activities the app starts are
 * read back with nextStartedActivity. The server is started when the test instance is built and
 * stopped after every test.
 */
package top.lornerel

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import localapi.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import top.lornerel.Harness.launch
import top.lornerel.Harness.nextStartedActivity
import top.lornerel.Harness.waitFor
import top.lornerel.Harness.waitUntil
import top.lornerel.models.AdItem
import top.lornerel.ui.auth.signin.SignInFragment
import top.lornerel.ui.auth.signup.SignUpFragment
import top.lornerel.ui.main.MainActivity
import top.lornerel.ui.utils.AdsDialog
import top.lornerel.ui.utils.IntentActivity
import top.lornerel.utils.openInternalBrowser
import top.lornerel.utils.showCustomPopup

/** The "Thêm" tab, web pages and popup ads, as a person uses them. */
@RunWith(RobolectricTestRunner::class)
class MoreWebAdsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test gets its own server; every URL these
     * tests check points at port 8765.
     */
    private val server: ApiServer = Harness.startServer()

    @After
    fun tearDown() = server.stop()

    /**
     * Waits until the config has loaded and the tab bar holds five tabs, because selectTab looks
     * tabs up by title and would find none on an empty bar.
     */
    private fun main(): MainActivity =
        (launch(Intent(app, MainActivity::class.java)).get() as MainActivity).also { main ->
            waitUntil { main.appConfigManager.config != null && main.findViewById<TabLayout>(R.id.mainTab).tabCount == 5 }
        }

    /**
     * A tab matches only by the text of the title view in its custom view, so a tab without a
     * custom view never matches. When no title matches, first() throws NoSuchElementException.
     */
    private fun selectTab(main: Activity, title: String) {
        val tabs = main.findViewById<TabLayout>(R.id.mainTab)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
            .first { it.customView?.findViewById<TextView>(R.id.title)?.text == title }.select()
    }

    @Test
    fun moreTabGreetsTheUserSharesInstallsShowsContactAndLogsOut() {
        // The user is logged in before MainActivity starts, so the tab shows the greeting from the
        // first draw; the sign-in test logs in later and depends on the returned result to
        // refresh.
        Harness.loggedIn()
        val main = main()
        selectTab(main, "Thêm")
        waitUntil { "Chào An" in main.screenTexts() }
        assertTrue("Liên hệ: hotro@localhost" in main.screenTexts())

        main.tap(R.id.actionShare)
        // The share action starts a chooser, and the real send intent is wrapped in the chooser's
        // EXTRA_INTENT.
        val share = waitFor { nextStartedActivity() }
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Xem bóng đá trực tiếp", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("http://localhost:8765/", sent.getStringExtra(Intent.EXTRA_TEXT))

        main.tap(R.id.actionInstall)
        assertEquals(Uri.parse("http://localhost:8765/app"), waitFor { nextStartedActivity() }.data)

        main.tap(R.id.actionLogout)
        // The cast to a nullable type lets waitFor keep trying while no dialog has been shown yet.
        val confirm = waitFor { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }
        assertEquals("Xác nhận đăng xuất", shadowOf(confirm).message)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Only the positive button logs out, and logout finishes later, so the test waits on the
        // user manager before it checks the tab.
        waitUntil { !main.userManager.isLogged() }
        // logging out goes back home; the tab shows the logged-out card
        selectTab(main, "Trang Chủ")
        // Switching away and back makes the tab show the logged-out card.
        selectTab(main, "Thêm")
        waitUntil { "Bạn chưa đăng nhập" in main.screenTexts() }
    }

    @Test
    fun moreTabLoggedOutOpensSignInAndRefreshesOnReturn() {
        val main = main()
        selectTab(main, "Thêm")
        waitUntil { "Bạn chưa đăng nhập" in main.screenTexts() }
        // Tapping the user card while logged out starts IntentActivity, which carries the sign-in
        // fragment's class name under KEY_CLAZZ.
        main.tap(R.id.cardUser)
        val signIn = waitFor { nextStartedActivity() }
        assertEquals(SignInFragment::class.java.name, signIn.getStringExtra(IntentActivity.KEY_CLAZZ))

        Harness.loggedIn()
        // Delivers RESULT_OK for the sign-in intent to MainActivity. The tab reloads and finds the
        // session that was created a moment earlier.
        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, null)
        waitUntil { "Chào An" in main.screenTexts() }
    }

    @Test
    fun aWebPageLoadsWithTheAppHeadersShowsItsTitleAndGoesBackInsideFirst() {
        Harness.loggedIn()
        val main = main()
        openInternalBrowser(main, "http://localhost:8765/page", title = "Tin tức")
        // openInternalBrowser only starts an activity, so the test launches the started intent
        // itself to get the page.
        val page = launch(waitFor { nextStartedActivity() }).get()
        val web = page.findViewById<WebView>(R.id.webView)
        assertEquals("http://localhost:8765/page", shadowOf(web).lastLoadedUrl)
        // These are the extra headers passed along with loadUrl.
        val headers = shadowOf(web).lastAdditionalHttpHeaders
        // The token comes from the logged-in session, so this check needs the loggedIn call at the
        // start of the test.
        assertEquals("Bearer ${main.userManager.accessToken}", headers["Authorization"])
        assertEquals("top.lornerel", headers["p"])
        assertEquals("35", headers["o"])
        assertEquals("0", headers["ia"])
        // The values of "v" and "t" come from the config manager and are not fixed numbers.
        assertEquals("${main.appConfigManager.versionCode}", headers["v"])
        assertEquals("${main.appConfigManager.firstTimeInstall}", headers["t"])
        assertEquals("Tin tức", page.findViewById<Toolbar>(R.id.toolbar).title)

        // the person follows a link inside the page
        shadowOf(web).pushEntryToHistory("http://localhost:8765/page")
        // With two history entries the WebView can go back. The first back press moves inside the
        // page and leaves the activity open; the second one, made at the first entry, finishes the
        // activity.
        shadowOf(web).pushEntryToHistory("http://localhost:8765/page/2")
        (page as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        assertFalse(page.isFinishing)
        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aBannerPopupOpensItsLinkAndClosesThenWhatComesNextRuns() {
        val main = main()
        var closed = false
        main.showCustomPopup(AdItem(source = "custom", type = "banner", src = "http://localhost:8765/a.png", href = "http://localhost:8765/promo")) { closed = true }
        // The dialog is found by its fragment tag, and the view is null until it has been
        // inflated, so waitFor retries.
        val popup = waitFor { main.supportFragmentManager.findFragmentByTag("AdsDialog")?.view }
        assertTrue(popup.findViewById<View>(R.id.image).isShown)
        popup.findViewById<View>(R.id.image).performClick()
        assertEquals(Uri.parse("http://localhost:8765/promo"), waitFor { nextStartedActivity() }.data)
        // Opening the link leaves the popup open and does not run the follow-up callback; only
        // ivClose runs it.
        assertFalse(closed)
        popup.findViewById<View>(R.id.ivClose).performClick()
        waitUntil { closed }
    }

    @Test
    fun aVideoPopupPlaysItsSourceAndCountsDownToSkip() {
        val main = main()
        var closed = false
        main.showCustomPopup(AdItem(source = "custom", type = "video", src = "http://localhost:8765/ad.mp4", skipTime = 3000)) { closed = true }
        val dialog = waitFor { main.supportFragmentManager.findFragmentByTag("AdsDialog") as AdsDialog? }
        val player = dialog.requireView().findViewById<PlayerView>(R.id.exoPlayer).player!!
        // The player has the ad's src as its media item before any countdown has started.
        assertEquals(Uri.parse("http://localhost:8765/ad.mp4"), player.currentMediaItem?.localConfiguration?.uri)

        dialog.startCountDown(3000) // what the player does once it is ready to play
        val skip = dialog.requireView().findViewById<TextView>(R.id.tvSkip)
        waitUntil { skip.text.startsWith("bỏ qua sau") }
        // While the countdown runs, a tap on skip does nothing.
        skip.performClick()
        assertFalse(closed)
        // After the 3000 ms countdown the label reads "bỏ qua", and only then does a tap close the
        // popup.
        waitUntil { skip.text == "bỏ qua" }
        skip.performClick()
        waitUntil { closed }
    }

    @Test
    fun aVideoPopupWhoseStreamFailsCanBeClosedWhileItCountsDown() {
        val main = main()
        var closed = false
        // The skip time matches the 30 000 ms countdown started below. Once the countdown's timers
        // are idled past it after the popup has closed, they must not fail.
        main.showCustomPopup(AdItem(source = "custom", type = "video", src = "http://localhost:8765/gone.mp4", skipTime = 30_000)) { closed = true }
        val dialog = waitFor { main.supportFragmentManager.findFragmentByTag("AdsDialog") as AdsDialog? }
        dialog.startCountDown(30_000) // the stream was ready, then fails: the server has no such file
        val close = dialog.requireView().findViewById<View>(R.id.ivClose)
        // The close view must appear during the countdown so that a failed stream does not trap
        // the user.
        waitUntil { close.isShown }
        close.performClick()
        waitUntil { closed }
        // the countdown ends with the popup
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31))
    }
}
