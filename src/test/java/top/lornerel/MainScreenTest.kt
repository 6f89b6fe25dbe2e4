/*
 * Robolectric tests that drive MainActivity against a local ApiServer built from the harness's
 * sample data, which a test may edit before serving. Each test calls serve once, then gets Main
 * from main or mainController, which return only after the app config has loaded and the top
 * TabLayout has more than three tabs. Live-score changes reach the screen through poll, which
 * reads the live matches with the app's own use case and passes them to matchManager.broad.
 * Activities the screen starts are read back with nextStartedActivity, and list content is checked
 * by the texts on screen. tearDown stops the server afterwards.
 */
package top.lornerel

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Calendar
import java.util.Date
import localapi.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDatePickerDialog
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.tabs.TabLayout
import top.lornerel.Harness.launch
import top.lornerel.Harness.nextStartedActivity
import top.lornerel.Harness.waitFor
import top.lornerel.Harness.waitUntil
import top.lornerel.models.Match
import top.lornerel.ui.main.Data
import top.lornerel.ui.main.MainActivity
import top.lornerel.ui.main.MainViewModel
import top.lornerel.ui.main.datepicker.DatePicker2Fragment
import top.lornerel.ui.main.live.LiveFragment
import top.lornerel.ui.match.MatchActivity
import top.lornerel.ui.utils.IntentActivity
import top.lornerel.ui.utils.widgets.FrameAds

/** The main screen, the day lists, live scores and list ads. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Cast so the tests can reach matchManager and getLiveMatchesUseCase on the app object.
     */
    private val app = RuntimeEnvironment.getApplication() as VeBoApplication
    /**
     * Nullable so tearDown's safe call also copes with a test that never served; serve overwrites
     * it, so only the last server started is stopped.
     */
    private var server: ApiServer? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    /**
     * The edit runs on the sample JSON before the server starts, so the very first request already
     * sees the changed data.
     */
    private fun serve(change: JsonObject.() -> Unit = {}) {
        server = Harness.startServer(Harness.sampleData().apply(change))
    }

    /**
     * Extension lookups into the sample JSON; getAsJsonObject yields null for a missing key, so
     * the chained call in units fails if config or ads is absent.
     */
    private val JsonObject.config get() = getAsJsonObject("config")
    private val JsonObject.units get() = config.getAsJsonObject("ads").getAsJsonObject("ads_units")

    /**
     * The wait needs tabCount > 3 because the navigation tabs are built from the config, and a
     * test that starts earlier would find a half-built bar.
     */
    private fun mainController(intent: Intent = Intent(app, MainActivity::class.java)): ActivityController<Activity> =
        launch(intent).also { c -> waitUntil { (c.get() as MainActivity).appConfigManager.config != null && tabs(c.get()).tabCount > 3 } }

    /**
     * For tests that need no lifecycle control, only the activity is kept.
     */
    private fun main(intent: Intent = Intent(app, MainActivity::class.java)) = mainController(intent).get() as MainActivity

    private fun tabs(main: Activity) = main.findViewById<TabLayout>(R.id.mainTab)

    /**
     * Titles come from each tab's custom view, not Tab.text; a tab without that view fails the
     * test through the !! in tabTitle.
     */
    private fun tabTitles(main: Activity) = (0 until tabs(main).tabCount).map { tabTitle(main, it).text.toString() }

    private fun tabTitle(main: Activity, index: Int) = tabs(main).getTabAt(index)!!.customView!!.findViewById<TextView>(R.id.title)

    /**
     * If the title is absent, indexOf gives -1, getTabAt(-1) returns null, and the !! fails the
     * test at this point.
     */
    private fun selectTab(main: Activity, title: String) =
        tabs(main).getTabAt(tabTitles(main).indexOf(title))!!.select()

    /** What the 30-second poll does: the live matches from the server, broadcast. */
    private fun poll(change: (List<Match>) -> List<Match> = { it }) =
        app.matchManager.broad(change(app.getLiveMatchesUseCase().blockingFirst().matches))

    /**
     * Index 1 is the live tab, the second title in the list checked in the first test.
     */
    private fun badge(main: Activity) = tabs(main).getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.tvBadge)

    @Test
    fun tabsFollowTheConfigRecolourAndAReloadDoesNotDoubleALinksOpening() {
        // The extra link entry shows up fifth, ahead of the last tab, as the title list below
        // asserts.
        serve {
            config.getAsJsonArray("nav").add(JsonParser.parseString("""{"title":"Shop","type":"link","href":"http://localhost:8765/shop"}"""))
        }
        val main = main()
        assertEquals(listOf("Trang Chủ", "Đang diễn ra", "Tin tức", "Kèo", "Shop", "Thêm"), tabTitles(main))
        // eight taps on the home logo unlock the advanced features and reload the config
        waitFor { main.findViewById<View>(R.id.ivLogo)?.takeIf { it.isShown } }
        // Eight taps are the threshold the test relies on; fewer would not trigger the second
        // config read.
        repeat(8) { main.tap(R.id.ivLogo) }
        // Exactly two config reads plus an unchanged count of six tabs show that the reload
        // rebuilt the bar instead of adding a second set of tabs.
        waitUntil { server!!.requests.count { it.path == "/v1/config/android" } == 2 && tabs(main).tabCount == 6 }
        // The reload is told apart from the first read by its ia header being "1".
        assertEquals("1", server!!.requests.last { it.path == "/v1/config/android" }.headers["ia"])

        selectTab(main, "Thêm")
        // The selected title turns green while the others stay grey, so the colour follows the
        // selection and not the position.
        assertEquals(main.getColor(R.color.green), tabTitle(main, 5).currentTextColor)
        assertEquals(main.getColor(R.color.grey), tabTitle(main, 0).currentTextColor)
        // Drains anything already started, so the checks below see only what the next selections
        // open.
        while (nextStartedActivity() != null) continue

        selectTab(main, "Shop")
        // A link tab opens its href as the data of the started intent.
        assertEquals(Uri.parse("http://localhost:8765/shop"), waitFor { nextStartedActivity() }.data)
        // The null shows the link opened just once, even though the config was loaded twice.
        assertNull(nextStartedActivity())
        selectTab(main, "Kèo")
        // This tab opens a web screen carrying the URL and the open-web flag as extras, not a VIEW
        // intent.
        val odds = waitFor { nextStartedActivity() }
        assertEquals("http://localhost:8765/odds", odds.getStringExtra("key-url"))
        assertTrue(odds.getBooleanExtra("key-should-open-web", false))
        selectTab(main, "Tin tức")
        // This tab instead loads its page inside Main's own WebView.
        val web = waitFor { main.findViewById<android.webkit.WebView>(R.id.webView)?.takeIf { it.isShown } }
        assertEquals("http://localhost:8765/news", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun theLiveBadgeCountsLiveMatchesFromThePollAndHidesAtZero() {
        serve()
        val main = main()
        // The sample data has one live match, so the badge reads "1".
        poll()
        waitUntil { badge(main).isShown && badge(main).text == "1" }
        // An empty poll hides the badge instead of showing "0".
        poll { emptyList() }
        waitUntil { !badge(main).isShown }
    }

    @Test
    fun homeShowsSevenDaysTodaysLeaguesAndAnEmptyDay() {
        serve()
        val main = main()
        val days = main.findViewById<TabLayout>(R.id.tabLayout)
        // Seven day tabs with index 3 selected: three days back, today, three days ahead.
        assertEquals(7, days.tabCount)
        assertEquals(3, days.selectedTabPosition)
        // Positions 2 to 4 carry relative labels around the selected day, not dates.
        assertEquals(listOf("Hôm qua", "Hôm nay", "Ngày mai"), (2..4).map { days.getTabAt(it)!!.text.toString() })
        waitUntil { main.screenTexts().containsAll(listOf("Premier League", "Arsenal", "Chelsea", "Liverpool", "V.League 1")) }
        // The day's matches come from the fixture endpoint, keyed by date.
        assertTrue(server!!.requests.any { it.path.startsWith("/v1/match/fixture/") })

        // Tab 6, three days ahead, has no sample matches, so the empty-day message shows.
        days.getTabAt(6)!!.select()
        waitFor { main.viewWithText("Không có trận đấu nào") }
    }

    @Test
    fun finishedShowsOnlyFinishedMatchesAndLeavesTheOtherListsWhole() {
        serve()
        val main = main()
        // Waiting for a row first ensures the state tabs exist; their clickable view sits two
        // parents above the label.
        waitFor { main.viewWithText("Liverpool") }
        (waitFor { main.viewWithText("Đã kết thúc") }.parent.parent as View).performClick()
        // Only the finished match stays: the Hà Nội match is finished and the Liverpool one is
        // not.
        waitUntil { main.viewWithText("Hà Nội") != null && main.viewWithText("Liverpool") == null }
        // the day's sections, as the view model replays them to every list, are still whole
        val replayed = ViewModelProvider(main)[MainViewModel::class.java].sectionsObs.values.map { it as Data }
        assertTrue(replayed.flatMap { day -> day.sections.flatMap { it.matches } }.map { it.home.name }.containsAll(listOf("Arsenal", "Liverpool")))
        (main.viewWithText("Tất cả")!!.parent.parent as View).performClick()
        // Choosing the all tab again brings back the rows the filter had hidden.
        waitUntil { main.screenTexts().containsAll(listOf("Arsenal", "Liverpool")) }
    }

    @Test
    fun aLiveStateTabThatComesAfterTheFinishedOneShowsTheLiveMatches() {
        Thread.sleep(500) // the app's first read of the live matches, as it starts, finds no server
        // The server starts only after the sleep, so Main begins with no live matches and no live
        // state tab.
        serve()
        val main = main()
        // today's finished tab has been seen before the poll brings the live one in at 1
        val states = waitFor { main.viewWithText("Đã kết thúc") }.let { tab -> generateSequence(tab.parent) { it.parent }.filterIsInstance<TabLayout>().first() }
        // With no live tab yet, index 1 is the finished tab.
        states.getTabAt(1)!!.select()
        waitUntil { main.viewWithText("Hà Nội") != null && main.viewWithText("Arsenal") == null }
        states.getTabAt(0)!!.select()
        waitUntil { main.viewWithText("Liverpool") != null }
        // The poll delivers the live match, so a live tab is inserted at index 1 and the tab count
        // rises from 2 to 3.
        poll()
        waitUntil { states.tabCount == 3 }
        states.getTabAt(1)!!.select()
        // Index 1 now shows only the live Arsenal match, neither the finished nor the pending one,
        // so the inserted tab did not keep the finished tab's content.
        waitUntil { main.viewWithText("Arsenal") != null && main.viewWithText("Hà Nội") == null && main.viewWithText("Liverpool") == null }
    }

    @Test
    fun liveRowsFollowThePollAndTappingAMatchOpensIt() {
        serve()
        val main = main()
        waitFor { main.viewWithText("Arsenal") }
        // Each live match is copied with the home score set to 4, so a row shows "4" once the
        // broadcast lands.
        poll { live -> live.map { it.copy().apply { scores = scores.copy(home = 4) } } }
        waitFor { main.viewWithText("4") }
        (main.viewWithText("Liverpool")!!.parent.parent as View).performClick()
        // The Liverpool row (match m3) opens MatchActivity with the whole Match as a serializable
        // extra.
        val opened = waitFor { nextStartedActivity() }
        assertEquals(MatchActivity::class.java.name, opened.component?.className)
        assertEquals("m3", (opened.getSerializableExtra("key-match") as Match).id)
    }

    @Test
    fun theLiveTabListsLiveMatchesAndOpensOneAlsoAfterACachedDetailAd() {
        // A fullscreen detail unit is configured, so opening a match can involve that ad.
        serve { units.add("fullscreen_detail", JsonParser.parseString("""[{"source":"admob","ads_id":"detail-unit"}]""")) }
        Harness.throughSplash()
        val main = main()
        // An ad object is put into the config manager's cache under the detail unit id before any
        // match is tapped.
        main.appConfigManager.addInitAdToCache("detail-unit", true, com.google.android.gms.ads.InterstitialAd(main))
        poll()
        selectTab(main, "Đang diễn ra")
        // Either condition will do: the tab may already show the live page, or the list may
        // already be drawn.
        waitUntil { main.findViewById<ViewPager2>(R.id.mainPager).currentItem == 1 || main.viewWithText("Chelsea") != null }
        val pager = main.findViewById<ViewPager2>(R.id.mainPager)
        // Set without smooth scrolling, so the live page is current even if selecting the tab did
        // not move the pager.
        pager.setCurrentItem(1, false)
        waitFor { main.viewWithText("Chelsea") }
        (main.viewWithText("Chelsea")!!.parent.parent as View).performClick()
        // The cached ad does not keep the tapped match (m1) from opening.
        assertEquals("m1", (waitFor { nextStartedActivity() }.getSerializableExtra("key-match") as Match).id)
    }

    @Test
    fun bannerAndFloatIconFollowTheConfig() {
        serve {
            units.add("footer", JsonParser.parseString("""[{"source":"admob","ads_id":"footer-unit"}]"""))
            config.add("float_icons", JsonParser.parseString("""[{"title":"Quà","type":"web-ads","src":"http://localhost:8765/gift.png","href":"http://localhost:8765/gift"}]"""))
        }
        // the config is there when Main starts, as the splash leaves it
        Harness.throughSplash()
        val main = main()
        val banner = main.findViewById<FrameAds>(R.id.frameAds)
        // The footer AdMob unit never fills under the test runner, so the banner frame ends up
        // gone.
        waitUntil { banner.visibility == View.GONE } // no ad is ever filled here
        // That failure is recorded per unit id in the config manager.
        assertTrue(main.appConfigManager.isAdMobLoadFailed("footer-unit"))

        val icon = main.findViewById<View>(R.id.tvAds)
        assertTrue(icon.isShown)
        // A web-ads float icon opens its href in the web screen instead of a VIEW intent.
        icon.performClick()
        val gift = waitFor { nextStartedActivity() }
        assertEquals("http://localhost:8765/gift", gift.getStringExtra("key-url"))
        assertTrue(gift.getBooleanExtra("key-should-open-web", false))
        // The close button hides the icon, which is why it is no longer shown.
        main.tap(R.id.ivX)
        assertFalse(icon.isShown)
    }

    @Test
    fun listAdsSitEveryTwoSectionsAndAFailedAdmobUnitIsReplacedFromTheConfig() {
        serve {
            // Match m6 adds a third league for the same day, so the list has three sections.
            getAsJsonArray("matches").add(JsonParser.parseString(
                """{"id":"m6","day":0,"time":"12:00","league":"laliga","name":"Betis vs Cadiz","home":{"name":"Betis"},"away":{"name":"Cadiz"},"scores":{},"match_status":"pending"}"""))
            units.add("list", JsonParser.parseString("""[{"source":"admob","ads_id":"list-unit"}]"""))
        }
        Harness.throughSplash()
        val main = main()
        val list = waitFor { main.viewWithText("Arsenal")?.let { findRecycler(it) } }
        // epl header and two matches, vleague header and match, the ad, laliga header and match
        assertEquals(8, list.adapter!!.itemCount)
        // Scrolling to the end makes the ad row at 5 bound and laid out.
        list.scrollToPosition(7)
        waitFor { list.findViewHolderForAdapterPosition(5)?.itemView?.findViewById<FrameAds>(R.id.frameAds) }
        // The AdMob list unit fails, and that failure is recorded for the unit id.
        waitUntil { main.appConfigManager.isAdMobLoadFailed("list-unit") }

        // the next config offers a custom list ad; the row that binds again takes it
        main.appConfigManager.storeConfig(main.appConfigManager.config!!.copy(ads = main.appConfigManager.config!!.ads.copy(
            adsUnits = main.appConfigManager.config!!.ads.adsUnits.copy(list = arrayListOf(top.lornerel.models.AdItem(source = "custom", src = "http://localhost:8765/l.png"))))))
        // Rebinding row 5 makes it read the stored config again and pick up the custom unit.
        list.adapter!!.notifyItemChanged(5)
        // The custom ad counts as shown once the ad frame's content view has at least one child.
        waitUntil { (list.findViewHolderForAdapterPosition(5)?.itemView?.findViewById<FrameAds>(R.id.frameAds)?.findViewById<ViewGroup>(R.id.content)?.childCount ?: 0) > 0 }
    }

    /**
     * Walks the parent chain upward and returns null when no RecyclerView is found, so the waitFor
     * that calls it keeps waiting.
     */
    private fun findRecycler(view: View): RecyclerView? = generateSequence(view.parent) { it.parent }.filterIsInstance<RecyclerView>().firstOrNull()

    @Test
    fun theSwiperShowsTheConfigItemsAndSwipesOnItsOwn() {
        serve {
            units.add("swiper", JsonParser.parseString(
                """{"auto_swipe":true,"swipe_time":300,"loop":true,"items":[{"src":"http://localhost:8765/1.png"},{"src":"http://localhost:8765/2.png"}]}"""))
        }
        Harness.throughSplash()
        val main = main()
        // The swiper appears only when the config has a swiper unit.
        val swiper = waitFor { main.findViewById<View>(R.id.swiper)?.takeIf { it.isShown } } as ViewGroup
        // The carousel's pager is the swiper's first child.
        val pager = swiper.getChildAt(0) as ViewPager2
        assertEquals(2, pager.adapter!!.itemCount)
        // Records the thread of every page change caused by auto-swipe.
        val swipedOn = mutableListOf<Thread>()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                swipedOn += Thread.currentThread()
            }
        })
        // With auto_swipe and a swipe_time of 300, the pager moves from page 0 to 1 without any
        // touch.
        waitUntil { pager.currentItem == 1 }
        // views are only touched on the main thread; Android would throw otherwise
        assertTrue(swipedOn.all { it == android.os.Looper.getMainLooper().thread })
    }

    @Test
    fun aDeepLinkOrAMatchExtraOpensThatMatchAndAnOuterHostIsOnlyLogged() {
        serve()
        // An outer host starts nothing, so no match screen opens.
        main(Intent(app, MainActivity::class.java).setData(Uri.parse("https://tv-site.example/truc-tiep/arsenal-vs-chelsea-m1")))
        assertNull(nextStartedActivity())
        // On the app's host, the match id at the end of the path slug (m1) is passed on as
        // KEY_MATCH_ID.
        main(Intent(app, MainActivity::class.java).setData(Uri.parse("https://app.local/truc-tiep/arsenal-vs-chelsea-m1")))
        assertEquals("m1", waitFor { nextStartedActivity() }.getStringExtra(MatchActivity.KEY_MATCH_ID))
        // A plain match-id extra on the intent also opens that match.
        main(Intent(app, MainActivity::class.java).putExtra("key-match-id", "m2"))
        assertEquals("m2", waitFor { nextStartedActivity() }.getStringExtra(MatchActivity.KEY_MATCH_ID))
    }

    @Test
    fun backAsksFirstAndLeavesOnlyOnExit() {
        serve()
        val main = main()
        // Back does not finish at once; it shows an exit dialog first.
        main.onBackPressed()
        val ask = waitFor { exitDialog() }
        assertTrue(Harness.texts(ask.window!!.decorView).contains("Bạn có chắc chắn muốn thoát ứng dụng?"))
        // The negative button only closes the dialog, and Main stays.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { !ask.isShowing }
        assertFalse(main.isFinishing)
        main.onBackPressed()
        // The positive button is what finishes Main.
        waitFor { exitDialog() }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { main.isFinishing }
    }

    /**
     * Returns the newest showing androidx AlertDialog, or null so the waitFor callers keep
     * waiting.
     */
    private fun exitDialog() = ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().lastOrNull { it.isShowing }

    @Test
    fun afterAMatchAndBackTheBadgeAndListsKeepUpdating() {
        serve()
        val controller = mainController()
        val main = controller.get()
        waitFor { main.viewWithText("Arsenal") }
        // the match screen covers Main, then the person comes back
        controller.pause().stop()
        controller.restart().start().resume()
        // The poll after the return must still reach the badge and the rows, so subscriptions have
        // to survive the stop.
        poll()
        waitUntil { badge(main).text == "1" }
        poll { live -> live.map { it.copy().apply { scores = scores.copy(home = 7) } } }
        waitFor { main.viewWithText("7") }
    }

    @Test
    fun theDateFilterAddsThePickedDayAndSelectsIt() {
        serve()
        val main = main()
        val days = main.findViewById<TabLayout>(R.id.tabLayout)
        // Both picks lie beyond the seven-day strip; the count stays 8 after the second pick, so a
        // new pick replaces the earlier added tab instead of adding another.
        for (ahead in listOf(10, 12)) {
            // The filter icon opens the platform date picker, which the shadow then returns.
            main.tap(R.id.ivFilter)
            val picker = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, ahead) }
            picker.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The picked day becomes an eighth tab at index 7 and is selected.
            waitUntil { days.tabCount == 8 && days.selectedTabPosition == 7 }
            // the page shows the picked day: its matches are asked for
            val key = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(day.time)
            // The page for the picked day asks the fixture endpoint for that date in yyyyMMdd
            // form.
            waitUntil { server!!.requests.any { it.path == "/v1/match/fixture/$key" } }
        }
    }

    @Test
    fun theMonthPickerListsWholeMonthsAndItsPickBecomesADayTab() {
        serve()
        val main = main()
        // The launcher is read by reflection from the first LiveFragment, so the result goes back
        // through the fragment's own callback.
        val live = main.supportFragmentManager.fragments.filterIsInstance<LiveFragment>().first()
        @Suppress("UNCHECKED_CAST")
        val launcher = LiveFragment::class.java.getDeclaredField("datePickerLauncher").apply { isAccessible = true }.get(live) as ActivityResultLauncher<Intent>
        launcher.launch(IntentActivity.getIntent(main, DatePicker2Fragment::class.java))
        // The request intent is captured so it can be launched as the picker host and answered
        // later.
        val request = waitFor { nextStartedActivity() }

        val host = launch(request).get()
        val month = waitFor { host.findViewById<CalendarView>(R.id.calendarView) }
        // The calendar's range covers one whole month: from day 1 to the month's last day, within
        // the same month.
        val first = Calendar.getInstance().apply { timeInMillis = month.minDate }
        val last = Calendar.getInstance().apply { timeInMillis = month.maxDate }
        assertEquals(1, first[Calendar.DAY_OF_MONTH])
        assertEquals(first[Calendar.MONTH], last[Calendar.MONTH])
        assertEquals(last.getActualMaximum(Calendar.DAY_OF_MONTH), last[Calendar.DAY_OF_MONTH])

        // the person taps the 4th: the platform calendar reports it to its listener
        val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(month)
        // Climbs the delegate's class chain until a class declares the listener field;
        // firstNotNullOf fails the test if none does.
        val listener = generateSequence<Class<*>>(delegate.javaClass) { it.superclass }
            .firstNotNullOf { type -> runCatching { type.getDeclaredField("mOnDateChangeListener") }.getOrNull() }
            .apply { isAccessible = true }.get(delegate) as CalendarView.OnDateChangeListener
        // Picks the 4th of the shown month through the listener, as a tap would.
        listener.onSelectedDayChange(month, first[Calendar.YEAR], first[Calendar.MONTH], 4)
        // A pick finishes the host at once with RESULT_OK and a Date extra.
        assertTrue(host.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        val picked = shadowOf(host).resultIntent.getSerializableExtra("date") as Date
        // Feeds the host's result back to Main as the answer to the captured request.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(host).resultIntent)
        val days = main.findViewById<TabLayout>(R.id.tabLayout)
        // The month pick adds an eighth day tab, as a date-filter pick does.
        waitUntil { days.tabCount == 8 }
        assertEquals(4, Calendar.getInstance().apply { time = picked }[Calendar.DAY_OF_MONTH])
    }
}
