/*
 * Robolectric tests for MatchActivity, opened by id, by a Match extra or by a new intent, against
 * a local ApiServer built from sample data. open waits until the home team name is shown; settle
 * waits for a number of detail reads and then pauses briefly. Several tests stop the server
 * mid-test and serve changed data, to check what the screen does when it next reads. The reload
 * timer is watched through live threads named matchDetailInterval, and the host carousel test
 * swaps RxJava's computation scheduler for a TestScheduler, resetting it afterwards.
 */
package top.lornerel

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication
import top.lornerel.Harness.launch
import top.lornerel.Harness.nextStartedActivity
import top.lornerel.Harness.waitFor
import top.lornerel.Harness.waitUntil
import top.lornerel.models.Statistic
import top.lornerel.models.StatisticItem
import top.lornerel.ui.auth.signin.SignInFragment
import top.lornerel.ui.match.MatchActivity
import top.lornerel.ui.match.MatchDetailViewModel
import top.lornerel.ui.utils.IntentActivity
import top.lornerel.ui.utils.widgets.FrameAds

/** The match screen and its tabs, opened as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class MatchScreenTest {
    /**
     * Cast so matchManager and the live-match use case can be reached.
     */
    private val app = RuntimeEnvironment.getApplication() as VeBoApplication
    /**
     * Set by serve; every test serves before anything else, so tearDown always finds a value.
     * Tests that serve again stop the earlier server first.
     */
    private lateinit var server: ApiServer

    @After
    fun tearDown() = server.stop()

    /**
     * The edit changes the sample JSON before the server starts.
     */
    private fun serve(change: com.google.gson.JsonObject.() -> Unit = {}) {
        server = Harness.startServer(Harness.sampleData().apply(change))
    }

    /**
     * Returns the match's own JSON object, so edits to it go into the served data; throws
     * NoSuchElementException for an unknown id.
     */
    private fun com.google.gson.JsonObject.match(id: String) =
        getAsJsonArray("matches").map { it.asJsonObject }.first { it["id"].asString == id }

    /**
     * A snapshot of the timer threads alive now, compared before and after a resume.
     */
    private fun intervalTimers() = Thread.getAllStackTraces().keys.filter { it.name == "matchDetailInterval" && it.isAlive }.toSet()

    /** Lets the reload timer's first read land. */
    private fun settle(id: String, reads: Int) {
        // Waits until at least the given number of detail reads for the id have reached the
        // server.
        waitUntil { server.requests.count { it.path == "/v1/match/detail/$id" } >= reads }
        // The block never yields a value, so waitFor runs to its limit of 300 and throws, which
        // runCatching swallows; this is a fixed pause for reads in flight.
        runCatching { waitFor(300) { null as Any? } }
    }

    /**
     * Copies the current configuration with landscape orientation and applies it as a
     * configuration change, which is how the activity sees a rotation.
     */
    private fun landscape(controller: ActivityController<Activity>) =
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })

    /**
     * The screen counts as open once the home team name is filled from the detail.
     */
    private fun open(id: String): ActivityController<Activity> =
        launch(Intent(app, MatchActivity::class.java).putExtra(MatchActivity.KEY_MATCH_ID, id)).also { c ->
            waitUntil { c.get().findViewById<TextView>(R.id.tvTeamHome)?.text?.isNotEmpty() == true }
        }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Matches on Tab.text; first() fails the test if no tab has that title.
     */
    private fun Activity.selectTab(title: String) {
        val tabs = findViewById<TabLayout>(R.id.tabBar)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.select()
    }

    /**
     * The player can be null before the stream is set up, so callers wrap it in waitFor.
     */
    private fun player(match: Activity) = match.findViewById<PlayerView>(R.id.exoPlayer).player

    @Test
    fun openingByIdByMatchAndSwitchingWithANewIntent() {
        serve()
        // Opening by id alone makes the screen read the detail itself.
        val byId = open("m1").get()
        assertEquals("Arsenal", byId.text(R.id.tvTeamHome))
        assertTrue(server.requests.any { it.path == "/v1/match/detail/m1" })

        // The sample live list holds one match, so single() gives it; it is passed whole as a
        // serializable extra.
        val given = app.getLiveMatchesUseCase().blockingFirst().matches.single()
        val byMatch = launch(Intent(app, MatchActivity::class.java).putExtra("key-match", given)).get()
        waitUntil { byMatch.findViewById<TextView>(R.id.tvTeamHome)?.text == "Arsenal" }

        val controller = open("m1")
        // A new intent on the open screen switches it to m2, whose home team is Hà Nội.
        controller.newIntent(Intent(app, MatchActivity::class.java).putExtra(MatchActivity.KEY_MATCH_ID, "m2"))
        waitUntil { controller.get().findViewById<TextView>(R.id.tvTeamHome)?.text == "Hà Nội" }
    }

    @Test
    fun aDetailThatCantBeLoadedClosesTheScreen() {
        serve()
        // An id the server does not know gives no detail, and the screen finishes itself.
        val screen = launch(Intent(app, MatchActivity::class.java).putExtra(MatchActivity.KEY_MATCH_ID, "nope")).get()
        waitUntil { screen.isFinishing }
    }

    @Test
    fun theHeaderFollowsStatusAndThePollAndReloadsWhileAllowed() {
        serve()
        val controller = open("m1")
        val live = controller.get()
        // A live match shows the score and minute from the detail.
        assertEquals("1 - 0", live.text(R.id.tvScore))
        assertEquals("63'", live.text(R.id.tvCurrentTime))
        // can_reload: the detail is read again by the 30-second timer, whose first tick is at once
        settle("m1", 3)
        // The broadcast sets the away score to 2 and the minute to 80', so the header follows the
        // poll and not only the detail.
        app.matchManager.broad(app.getLiveMatchesUseCase().blockingFirst().matches.map { it.copy(parseData = it.parseData?.copy(time = "80'")).apply { scores = scores.copy(away = 2) } })
        waitUntil { live.text(R.id.tvScore) == "1 - 2" && live.text(R.id.tvCurrentTime) == "80'" }
        // back on the screen, the timer's first read says it may no longer reload: the timer ends
        server.stop()
        // The new server says m1 can no longer reload.
        serve { match("m1").getAsJsonObject("live").addProperty("can_reload", false) }
        controller.pause()
        // Timer threads are snapshotted between pause and resume, so only threads started by the
        // resume count below.
        val earlier = intervalTimers()
        controller.resume()
        // The new timer's first read sees can_reload false and its thread ends.
        waitUntil { (intervalTimers() - earlier).isEmpty() }

        val finished = open("m2").get()
        assertEquals("2 - 2", finished.text(R.id.tvScore))
        // A finished match shows its final score and the finished label in place of the minute.
        assertEquals("Kết thúc", finished.text(R.id.tvCurrentTime))
        val pending = open("m3").get()
        // A pending match shows its kick-off time in the score field.
        assertEquals("23:58", pending.text(R.id.tvScore))
        settle("m3", 2) // the screen's read and its page's read; no timer without can_reload
        // Exactly two reads here, so with no can_reload no timer read follows.
        assertEquals(2, server.requests.count { it.path == "/v1/match/detail/m3" })
    }

    @Test
    fun streamsPlayAsHlsWithTheirHeadersChannelsSwitchAndAWebLinkOpensInTheWebView() {
        // The bet URL from the config feeds the bet button tapped at the end.
        serve { getAsJsonObject("config").getAsJsonObject("ads").getAsJsonObject("ads_units").addProperty("bet", "http://localhost:8765/bet") }
        Harness.throughSplash()
        val screen = open("m1").get()
        val player = waitFor { player(screen) }
        // The first channel, the HD stream, plays as an HLS media item.
        assertEquals(Uri.parse("http://localhost:8765/hls/m1/hd.m3u8"), player.currentMediaItem?.localConfiguration?.uri)
        // the stream is asked for with the link's own headers; it has no such stream, so the error view shows
        waitUntil { server.requests.any { it.path == "/hls/m1/hd.m3u8" } }
        // The referer header comes from the link's own headers.
        assertEquals("http://localhost:8765/", server.requests.first { it.path == "/hls/m1/hd.m3u8" }.headers["referer"])
        // There is no such stream on the server, so the player's error view shows.
        waitUntil { screen.findViewById<View>(R.id.playerError).isShown }

        screen.tap(R.id.tvChannelDrop)
        val channels = shadowOf(app).latestPopupWindow.contentView as LinearLayout
        // The channel popup lists three entries; the second is the SD stream.
        assertEquals(3, channels.childCount)
        channels.getChildAt(1).performClick()
        waitUntil { player(screen)?.currentMediaItem?.localConfiguration?.uri == Uri.parse("http://localhost:8765/hls/m1/sd.m3u8") }

        screen.tap(R.id.tvChannelDrop)
        (shadowOf(app).latestPopupWindow.contentView as LinearLayout).getChildAt(2).performClick()
        val web = screen.findViewById<WebView>(R.id.webView)
        waitUntil { shadowOf(web).lastLoadedUrl == "http://localhost:8765/web/m1" }
        // The web load sends the app's package name in the p header.
        assertEquals("top.lornerel", shadowOf(web).lastAdditionalHttpHeaders["p"])
        assertFalse(screen.findViewById<View>(R.id.exoPlayer).isShown)

        screen.tap(R.id.btBet)
        // The bet button opens the configured URL as the data of a VIEW intent.
        assertEquals(Uri.parse("http://localhost:8765/bet"), waitFor { nextStartedActivity() }.data)
    }

    @Test
    fun fullscreenTurnsToLandscapeAndBackAndShareSendsTheDetailsText() {
        serve()
        val controller = open("m1")
        val screen = controller.get()
        val fullscreen = waitFor { screen.findViewById<View>(R.id.btFullscreen) }
        fullscreen.performClick()
        // The first tap only requests landscape; the real rotation is applied next.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.requestedOrientation)

        landscape(controller)
        // In landscape the same button requests portrait again.
        screen.findViewById<View>(R.id.btFullscreen).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.requestedOrientation)
        controller.configurationChange(Configuration(screen.resources.configuration).apply { orientation = Configuration.ORIENTATION_PORTRAIT })

        // The more button is forced visible so it can be clicked, because the test does not wait
        // for it to appear.
        screen.findViewById<View>(R.id.ivMore).apply { visibility = View.VISIBLE }.performClick()
        val popup = shadowOf(app).latestPopupWindow.contentView as ViewGroup
        // The popup holds one item, the share entry.
        Harness.texts(popup).let { assertEquals(listOf("Chia sẻ trận đấu"), it) }
        ((popup.getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        // Share goes out through a chooser, so the real share intent is inside EXTRA_INTENT.
        val share = waitFor { nextStartedActivity() }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Arsenal vs Chelsea", share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("http://localhost:8765/match/arsenal-vs-chelsea-m1", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun pictureInPictureWhenTheDeviceAllowsIt() {
        serve()
        // Without the device feature, the PIP button gets no click listener.
        assertFalse(open("m3").get().findViewById<View>(R.id.ivPIP).hasOnClickListeners())
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val screen = open("m3").get()
        // performClick returns true only when a listener ran, so this shows the button is now
        // wired.
        assertTrue(screen.findViewById<View>(R.id.ivPIP).performClick())
        // Entering picture-in-picture is checked on the activity, not on the button.
        assertTrue(screen.isInPictureInPictureMode)
    }

    @Test
    fun commentatorsAndChatForLoggedOutAndLoggedInUsers() {
        serve()
        Harness.throughSplash()
        val screen = open("m1").get()
        // Commentators come from the live match's detail.
        assertTrue(screen.findViewById<View>(R.id.commentators).isShown)
        assertTrue("BLV Minh" in screen.screenTexts())

        screen.tap(R.id.tvOpenChat)
        val chat = screen.findViewById<WebView>(R.id.frameChat)
        assertTrue(chat.isShown)
        // The chat page is the match's chat endpoint, loaded in a WebView.
        assertTrue(shadowOf(chat).lastLoadedUrl.endsWith("/v1/user/chat/m1"))
        // Logged out, a login overlay covers the chat.
        assertTrue(screen.findViewById<View>(R.id.frameChatLogin).isShown)
        screen.tap(R.id.frameChatLogin)
        // The overlay opens the sign-in fragment through IntentActivity, named in its KEY_CLAZZ
        // extra.
        assertEquals(SignInFragment::class.java.name, waitFor { nextStartedActivity() }.getStringExtra(IntentActivity.KEY_CLAZZ))
        screen.tap(R.id.tvCloseChat)
        assertFalse(chat.isShown)
    }

    @Test
    fun theLiveTabShowsMatchInfoAndTheTimeline() {
        serve()
        val screen = open("m1").get()
        // The live tab shows league, country and timeline events from the detail.
        waitUntil { screen.screenTexts().containsAll(listOf("Premier League", "England", "Saka (1-0)", "Enzo")) }
    }

    @Test
    fun statisticsShowThePossessionLineAndEveryGroupEvenASingleOne() {
        serve()
        val screen = open("m1").get()
        screen.selectTab("Thống kê")
        // The sample statistics show the possession split 55/45 and a fouls row.
        waitUntil { screen.screenTexts().containsAll(listOf("55", "45", "Phạm lỗi")) }
        val model = ViewModelProvider(screen as MatchActivity)[MatchDetailViewModel::class.java]
        // Builds a one-item group whose name is also the item's name.
        fun group(name: String) = Statistic(name, listOf(StatisticItem(name = name, home = "50%", away = "50%")))
        // A list with a single group goes first, then a longer one, so neither a lone group nor
        // its replacement may be dropped.
        model.statisticsObs.onNext(listOf(group("Kiểm soát")))
        model.statisticsObs.onNext(listOf(group("Kiểm soát"), group("Offsides"), group("Fouls")))
        // The English group names are shown under the app's own labels.
        waitUntil { screen.screenTexts().containsAll(listOf("Việt vị", "Phạm lỗi")) }
    }

    /**
     * A fixed screen size gives the views real measured sizes for the bounds checks.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun lineUpsRankAndHistoryTabs() {
        serve()
        val screen = open("m2").get()
        screen.selectTab("Đội hình")
        // Line-ups open on the home side, with its formation and players by shirt number.
        waitUntil { screen.screenTexts().containsAll(listOf("Đội hình chính thức", "4-4-2", "10. Văn Quyết", "1. Tấn Trường")) }
        // after the tab's resume the pitch keeps a real height and the starting players stand on it
        val pitch = screen.findViewById<View>(R.id.ivStadium)
        // Bounds in window coordinates, so views in different parents can be compared.
        fun View.bounds() = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
        // False when the player's text is not on screen, so waitUntil keeps waiting.
        fun onPitch(player: String) = screen.viewWithText(player)?.let { pitch.bounds().contains(it.bounds()) } == true
        // The pitch must be taller than half its width and hold a starting player.
        waitUntil { pitch.height > pitch.width / 2 && onPitch("1. Tấn Trường") }
        assertTrue(screen.findViewById<View>(R.id.lineUpHome).height > pitch.width / 2)
        // a newer line-up reaches the side on show
        server.stop()
        // The changed line-up gives the home side a new formation and the first bench player shirt
        // 8.
        serve { match("m2").getAsJsonObject("line_up").getAsJsonObject("home").apply {
            addProperty("formation", "3-5-2")
            getAsJsonArray("bench_players")[0].asJsonObject.addProperty("shirt", 8)
        } }
        // Reads the meta detail again without reopening the screen.
        ViewModelProvider(screen as MatchActivity)[MatchDetailViewModel::class.java].getMatchMetaDetail()
        waitUntil { screen.screenTexts().containsAll(listOf("3-5-2", "8. Văn Quyết")) }
        // The away team button switches the pitch to the away side and its keeper.
        screen.findViewById<View>(R.id.teamAway).performClick()
        waitUntil { screen.screenTexts().contains("4-3-3") && onPitch("1. Đình Triệu") }

        screen.selectTab("Xếp hạng")
        // Standings rows show each team's win-draw-loss record.
        waitUntil { screen.screenTexts().containsAll(listOf("Hà Nội", "7-2-1", "Hải Phòng", "6-1-3")) }

        screen.selectTab("Lịch sử")
        // History shows the head-to-head and recent-match groups with their teams.
        waitUntil { screen.screenTexts().containsAll(listOf("2 trận đối đầu gần nhất", "1 trận gần nhất", "Viettel", "Thanh Hóa")) }
    }

    @Test
    fun theHostCarouselSwipesOnItsOwnOnePageATimeAfterAResume() {
        serve { getAsJsonObject("config").getAsJsonObject("ads").getAsJsonObject("ads_units").add("host", com.google.gson.JsonParser.parseString(
            """{"auto_swipe":true,"swipe_time":1000,"items":[{"src":"http://localhost:8765/1.png"},{"src":"http://localhost:8765/2.png"},{"src":"http://localhost:8765/3.png"}]}""")) }
        Harness.throughSplash()
        // Auto-swipe intervals on the computation scheduler now advance only when the clock is
        // moved by hand.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val controller = open("m3")
            val pager = controller.get().findViewById<View>(R.id.hostSwiper).findViewById<ViewPager2>(R.id.pager2)
            assertEquals(3, pager.adapter!!.itemCount)
            // Pause and resume restart the carousel, so the check covers swiping after a resume.
            controller.pause().resume()
            // 1000 ms is one swipe_time, so exactly one swipe is due.
            clock.advanceTimeBy(1000, TimeUnit.MILLISECONDS)
            waitUntil { pager.currentItem != 0 }
            // Page 1 and not 2 shows one page per tick, not one per restart.
            assertEquals(1, pager.currentItem)
        } finally {
            // In finally, so later tests get the real schedulers back even when an assert fails.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun afterLeavingAndComingBackTheScoreKeepsUpdating() {
        serve()
        val controller = open("m1")
        val screen = controller.get()
        // Three reads show the timer is running before leaving.
        settle("m1", 3)
        controller.pause().stop()
        controller.restart().start().resume()
        // A fourth read after returning shows reading goes on after the restart.
        settle("m1", 4)
        // The broadcast sets the home score to 5 for the open match.
        app.matchManager.broad(app.getLiveMatchesUseCase().blockingFirst().matches.map { it.copy().apply { scores = scores.copy(home = 5) } })
        waitUntil { screen.text(R.id.tvScore) == "5 - 0" }
    }

    @Test
    fun theBottomBannerShowsInPortraitOnly() {
        serve { getAsJsonObject("config").getAsJsonObject("ads").getAsJsonObject("ads_units").add("footer",
            com.google.gson.JsonParser.parseString("""[{"source":"custom","src":"http://localhost:8765/b.png","href":"http://localhost:8765/b"}]""")) }
        Harness.throughSplash()
        val controller = open("m3")
        // the screen's own banner, not the player's ad frame inside the match page
        val root = controller.get().findViewById<View>(R.id.content).parent as ViewGroup
        // single() fails if there is no FrameAds at that level, or more than one.
        val banner = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<FrameAds>().single()
        assertTrue(banner.isShown)
        landscape(controller)
        // After turning to landscape the banner is no longer shown.
        assertFalse(banner.isShown)
    }
}
