/*
 * Builds the app's data stack by hand against a local API server fed from the sample data file,
 * then calls the use cases directly and blocks on their first emission. setUp starts a fresh
 * server, resets Firebase, then creates the prefs and managers, one Retrofit from ServiceBuilder,
 * and four repositories that share it. tearDown stops the server after each test. The server
 * records every request and each FCM log it receives, so tests call a use case first and then read
 * those records to check what the app sent.
 */
package top.lornerel

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.gson.JsonParser
import java.io.File
import java.util.Calendar
import localapi.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import top.lornerel.di.ServiceBuilder
import top.lornerel.domain.repositories.ConfigRepository
import top.lornerel.domain.repositories.FirebaseRepository
import top.lornerel.domain.repositories.MatchRepository
import top.lornerel.domain.repositories.UserRepository
import top.lornerel.domain.usecases.GetAllMatchesOfDayUseCase
import top.lornerel.domain.usecases.GetLiveMatchDetailUseCase
import top.lornerel.domain.usecases.GetLiveMatchesUseCase
import top.lornerel.domain.usecases.GetMatchDetailUseCase
import top.lornerel.domain.usecases.GetMatchMetaDetailUseCase
import top.lornerel.domain.usecases.GetMatchStatisticsUseCase
import top.lornerel.domain.usecases.config.GetConfigUseCase
import top.lornerel.domain.usecases.fcm.FcmLogImpressionUseCase
import top.lornerel.domain.usecases.fcm.SyncFcmTokenUseCase
import top.lornerel.domain.usecases.user.FetchMyProfileUseCase
import top.lornerel.domain.usecases.user.SignInUseCase
import top.lornerel.domain.usecases.user.SignUpUseCase
import top.lornerel.fcm.FcmHelper
import top.lornerel.managers.AppConfigManager
import top.lornerel.managers.UserManager
import top.lornerel.managers.prefs.DevicePref
import top.lornerel.managers.prefs.UserPref

/** The data layer over the local API server, through the app's Retrofit, services and use cases. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiServer
    private lateinit var userManager: UserManager
    private lateinit var appConfigManager: AppConfigManager
    private lateinit var devicePref: DevicePref
    private lateinit var matches: MatchRepository
    private lateinit var users: UserRepository
    private lateinit var firebase: FirebaseRepository
    private lateinit var config: ConfigRepository

    @Before
    fun setUp() {
        // Each test gets its own server with only the sample data, so sign-ups and recorded
        // requests don't carry over between tests. The file path is relative to the working
        // directory.
        server = ApiServer(JsonParser.parseString(File("stubs/server/sample-data.json").readText()).asJsonObject).start()
        // Without the clear, initializing the default FirebaseApp again in a later test would
        // throw because it already exists. It has to be ready before the Retrofit is built, which
        // takes an FcmHelper.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(context)
        devicePref = DevicePref(context)
        // The access token that sign-in stores lives here; the Bearer header checked in
        // registerLoginAndProfileWithTheStoredToken is read from it.
        userManager = UserManager(UserPref(context))
        appConfigManager = AppConfigManager(context, devicePref)
        // One Retrofit serves all four services, so the app headers checked in
        // everyCallCarriesTheAppHeaders come from the managers and prefs passed in here.
        val retrofit = ServiceBuilder.provideRetrofit(userManager, FcmHelper(devicePref), appConfigManager, devicePref)
        matches = MatchRepository(ServiceBuilder.provideMatchService(retrofit))
        users = UserRepository(ServiceBuilder.provideUserService(retrofit))
        // The FCM sync body's app and device fields are compared below with values from this
        // appConfigManager.
        firebase = FirebaseRepository(ServiceBuilder.provideFirebaseService(retrofit), appConfigManager)
        config = ConfigRepository(ServiceBuilder.provideConfigService(retrofit))
    }

    /**
     * Stops the server started in setUp for this test.
     */
    @After
    fun tearDown() = server.stop()

    @Test
    fun configIsLoadedAndStored() {
        // The call's result is discarded; what matters is that the use case stores the config in
        // appConfigManager, which the next lines read back.
        GetConfigUseCase(config, appConfigManager, devicePref)().blockingFirst()
        assertEquals(listOf("Tin tức", "Kèo"), appConfigManager.navs.map { it.title })
        assertEquals("http://localhost:8765/app", appConfigManager.appUpdateUrl)
        // The sample data asks for no update notice; EntryScreensTest turns notice_update on to
        // get the dialog.
        assertFalse(appConfigManager.shouldShowUpdate())
    }

    @Test
    fun matchesOfADayLiveMatchesAndOneMatchsDetails() {
        // Today's matches come grouped by league in server order. Only the first group's ids are
        // checked: m1 and m3, with no m2 between them.
        val today = GetAllMatchesOfDayUseCase(matches)(Calendar.getInstance().time).blockingFirst()
        assertEquals(listOf("Premier League", "V.League 1"), today.map { it.league.name })
        assertEquals(listOf("m1", "m3"), today[0].matches.map { it.id })
        val farAway = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 30) }.time
        // A day with no matches gives an empty list, not an error.
        assertTrue(GetAllMatchesOfDayUseCase(matches)(farAway).blockingFirst().isEmpty())

        val live = GetLiveMatchesUseCase(matches)().blockingFirst()
        assertEquals(1, live.liveCount)
        // single() fails unless exactly one live match comes back.
        assertEquals("Arsenal", live.matches.single().home.name)

        val detail = GetMatchDetailUseCase(matches)("m1").blockingFirst()
        assertEquals("63'", detail.match.parseData?.time)
        assertEquals(listOf("hls", "hls", "web"), detail.live.playUrls.map { it.type })
        // headers is a Gson JSON object, so the value is read with asString.
        assertEquals("http://localhost:8765/", detail.live.playUrls[0].headers["Referer"].asString)
        assertEquals(listOf("Tổng quan", "Phòng ngự"), GetMatchStatisticsUseCase(matches)("m1").blockingFirst().map { it.name })
        assertEquals(listOf("goal", "card"), GetLiveMatchDetailUseCase(matches)("m1").blockingFirst().map { it.type })

        val meta = GetMatchMetaDetailUseCase(matches)("m2").blockingFirst()
        assertEquals("4-4-2", meta.lineUp?.home?.formation)
        // The !! makes the test fail at once if the standing is missing.
        assertEquals(7, meta.standing!![0].rows[0].winCount)
        assertEquals(1, meta.h2h?.h2h?.drawCount)
    }

    @Test
    fun anUnknownMatchReachesTheCallerAsAnError() {
        // test() subscribes and await() waits for the stream to end, so the server's error message
        // reaches assertError as the Throwable's message.
        GetMatchDetailUseCase(matches)("nope").test().await().assertError { it.message == "unknown" }
    }

    @Test
    fun registerLoginAndProfileWithTheStoredToken() {
        SignUpUseCase(users, userManager)("an@example.com", "An", "secret").blockingFirst()
        // The same email a second time is refused with the server's own message.
        SignUpUseCase(users, userManager)("an@example.com", "Ai", "other").test().await()
            .assertError { it.message == "Email đã được sử dụng" }
        // Sign-up logs the user in, so the login state is cleared before the sign-in checks start.
        userManager.clear()

        SignInUseCase(users, userManager)("an@example.com", "nope").test().await()
            .assertError { it.message == "Email hoặc mật khẩu không đúng" }
        // A refused sign-in stores nothing.
        assertFalse(userManager.isLogged())

        SignInUseCase(users, userManager)("an@example.com", "secret").blockingFirst()
        assertTrue(userManager.isLogged())
        assertEquals("An", FetchMyProfileUseCase(users, userManager)().blockingFirst().name)
        // The profile fetch was the last request the server saw; it carries the token sign-in
        // stored.
        assertEquals("Bearer ${userManager.accessToken}", server.requests.last().headers["authorization"])
    }

    @Test
    fun everyCallCarriesTheAppHeaders() {
        // Set before the call, so the header value is read per request and not fixed when Retrofit
        // was built.
        devicePref.ia = 1
        GetLiveMatchesUseCase(matches)().blockingFirst()
        val headers = server.requests.last().headers
        assertEquals("top.lornerel", headers["p"])
        assertEquals("${appConfigManager.versionCode}", headers["v"])
        // The same value the FCM sync below sends as the OS version.
        assertEquals("35", headers["o"])
        assertEquals("${appConfigManager.firstTimeInstall}", headers["t"])
        assertEquals("1", headers["ia"])
        // Nobody has signed in during this test, so no authorization header is added.
        assertFalse(headers.containsKey("authorization"))
    }

    @Test
    fun fcmSyncAndImpressionReachTheServerWithItsKeys() {
        // Both calls report true. The server keeps each FCM call as a pair of kind and JSON body,
        // in the order received.
        assertTrue(SyncFcmTokenUseCase(firebase)("tok").blockingFirst())
        assertTrue(FcmLogImpressionUseCase(firebase)("tok", "msg-1").blockingFirst())
        val (kind, sync) = server.fcmLogs[0]
        assertEquals("sync", kind)
        assertEquals("tok", sync["token"].asString)
        assertEquals("top.lornerel", sync["app"].asJsonObject["id"].asString)
        assertEquals("Android", sync["device"].asJsonObject["type"].asString)
        assertEquals(appConfigManager.manufacture, sync["device"].asJsonObject["brand"].asString)
        assertEquals("android", sync["os"].asJsonObject["platform"].asString)
        assertEquals("35", sync["os"].asJsonObject["version"].asString)
        // The impression is the second log and carries the message id passed in.
        assertEquals("impression" to "msg-1", server.fcmLogs[1].let { it.first to it.second["message_id"].asString })
    }
}
