/*
 * Robolectric tests that hand push messages straight to FcmService, then read the posted
 * notifications, the intents they open and the logs the local ApiServer records. The tests also
 * check FCM token sync and topic subscription when MainActivity starts, the cast options named in
 * the manifest, and how the application's activity tracker reports foreground state. Where a
 * notification leads depends on whether an activity is in the foreground, so the tests that care
 * about this launch one before they push.
 */
package top.lornerel

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import localapi.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import top.lornerel.Harness.launch
import top.lornerel.Harness.nextStartedActivity
import top.lornerel.Harness.waitFor
import top.lornerel.Harness.waitUntil
import top.lornerel.fcm.FcmService
import top.lornerel.ui.main.MainActivity
import top.lornerel.ui.match.MatchActivity
import top.lornerel.ui.splash.SplashActivity
import top.lornerel.ui.welcome.WelcomeActivity

/** Push notifications as the push service hands them in, the FCM token, cast options, foreground tracking. */
@RunWith(RobolectricTestRunner::class)
class PushCastTest {
    /**
     * The app is cast to VeBoApplication to reach its activitiesTracker.
     */
    private val app = RuntimeEnvironment.getApplication() as VeBoApplication
    private val server: ApiServer = Harness.startServer()
    private val notifications = app.getSystemService(NotificationManager::class.java)

    @After
    fun tearDown() = server.stop()

    /** The push service starts the app's FcmService and hands it the message. */
    private fun push(vararg data: Pair<String, String>) {
        // A new service is built and created for each push, and onMessageReceived is called
        // directly, without Firebase delivery.
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build())
    }

    /**
     * The list holds every notification posted so far in the test, which is why the tests use
     * single(), last() or a title match.
     */
    private fun posted(): List<Notification> = shadowOf(notifications).allNotifications

    /**
     * Reads the Intent wrapped by the notification's contentIntent PendingIntent.
     */
    private fun opens(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    @Test
    fun aMessagePostsOneNotificationOnTheDefaultChannelAndReportsItsImpression() {
        push("title" to "Bàn thắng!", "body" to "Arsenal 1-0", "message_id" to "msg-9")
        // single() also checks that one message posts exactly one notification.
        val shown = posted().single()
        assertEquals("Bàn thắng!", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Arsenal 1-0", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals("channel_name_default", notifications.getNotificationChannel(shown.channelId).name)
        assertEquals(SplashActivity::class.java.name, opens(shown).component?.className)
        // The impression is sent to the server in the background, so the test waits for it in
        // fcmLogs.
        waitUntil { server.fcmLogs.any { it.first == "impression" } }
        val (_, impression) = server.fcmLogs.first { it.first == "impression" }
        assertEquals("msg-9", impression["message_id"].asString)
        assertEquals("", impression["token"].asString) // Firebase has no token here
    }

    @Test
    fun whereANotificationLeads() {
        // A "web" notification opens its href as the intent's data.
        push("title" to "t", "type" to "web", "href" to "http://localhost:8765/news/1")
        assertEquals("http://localhost:8765/news/1", opens(posted().last()).dataString)

        // in the background: the splash, carrying the match on
        push("title" to "t", "type" to "app", "match_id" to "m1")
        val fromBackground = opens(posted().last())
        assertEquals(SplashActivity::class.java.name, fromBackground.component?.className)
        assertEquals("m1", fromBackground.getStringExtra("key-match-id"))

        // in the foreground: the match screen itself, or Main for anything else
        launch(Intent(app, WelcomeActivity::class.java))
        assertTrue(app.activitiesTracker.isAppForeground)
        push("title" to "t", "type" to "app", "match_id" to "m2")
        val fromForeground = opens(posted().last())
        assertEquals(MatchActivity::class.java.name, fromForeground.component?.className)
        assertEquals("m2", fromForeground.getStringExtra("key-match-id"))
        // A message with no type opens MainActivity while the app is in the foreground.
        push("title" to "t")
        assertEquals(MainActivity::class.java.name, opens(posted().last()).component?.className)

        // skip_online: nothing while the app is in the foreground
        push("title" to "skipped", "skip_online" to "true")
        // No notification with this title is posted.
        assertTrue(posted().none { it.extras.getString(NotificationCompat.EXTRA_TITLE) == "skipped" })
    }

    @Test
    fun aMatchFromTheBackgroundReachesTheMatchScreenThroughSplashWelcomeAndMain() {
        push("title" to "t", "type" to "app", "match_id" to "m1")
        // Opening the notification starts the splash. The match id must survive splash, welcome
        // and MainActivity until MatchActivity starts with it.
        launch(opens(posted().single()))
        val welcome = launch(waitFor { nextStartedActivity() }).get()
        assertTrue(welcome is WelcomeActivity)
        welcome.tap(R.id.btWatchNow)
        // MainActivity is launched here because MatchActivity is the activity it starts.
        launch(waitFor { nextStartedActivity() })
        val match = waitFor { nextStartedActivity() }
        assertEquals(MatchActivity::class.java.name, match.component?.className)
        assertEquals("m1", match.getStringExtra(MatchActivity.KEY_MATCH_ID))
    }

    @Test
    fun anImageIsFetchedWithTokenAndPlatformAndShownOrLeftOutWhenItFails() {
        val png = File("src/main/res/mipmap-xhdpi/ic_launcher.png").readBytes()
        // A second server on port 8766 answers every path with the launcher PNG, so the image
        // download succeeds.
        val images = HttpServer.create(InetSocketAddress("localhost", 8766), 0).apply {
            createContext("/") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { body -> body.write(png) } }
            start()
        }
        try {
            push("title" to "with picture", "image" to "http://localhost:8766/promo.png")
            // The notification is posted only after the image has been fetched, so the test waits
            // for it.
            val withPicture = waitFor { posted().firstOrNull() }
            assertNotNull(withPicture.extras.getParcelable(NotificationCompat.EXTRA_PICTURE))
        } finally {
            // Stopping the server in finally frees port 8766 even when the assertion fails.
            images.stop(0)
        }
        // ApiServer answers unknown paths with 404, so the image fails to download and the
        // notification is posted as text only.
        push("title" to "broken picture", "image" to "http://localhost:8765/img/missing.png")
        val textOnly = waitFor { posted().firstOrNull { it.extras.getString(NotificationCompat.EXTRA_TITLE) == "broken picture" } }
        assertNull(textOnly.extras.getParcelable(NotificationCompat.EXTRA_PICTURE))
        // The image request carries the empty token and the platform in its query string.
        assertEquals("token=&platform=android", server.requests.first { it.path == "/img/missing.png" }.query)
    }

    @Test
    fun theMainScreenSyncsTheTokenAndSubscribesTheTopics() {
        // Firebase and its Messaging topic store are kept in static fields, which may still hold an
        // earlier test's app and its preferences; they are made anew for this app. The store goes
        // first: starting Firebase starts Messaging, which takes the store on its own thread.
        Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredField("topicsStoreWeakReference")
            .apply { isAccessible = true }.set(null, null)
        FirebaseApp.clearInstancesForTest()
        // After the reset, Firebase is started again on this test's app.
        FirebaseApp.initializeApp(app)
        launch(Intent(app, MainActivity::class.java))
        // MainActivity sends the token sync when it starts, and the test waits for the sync to
        // reach the server log.
        waitUntil { server.fcmLogs.any { it.first == "sync" } }
        val sync = server.fcmLogs.first { it.first == "sync" }.second
        assertEquals("", sync["token"].asString)
        assertEquals("top.lornerel", sync["app"].asJsonObject["id"].asString)
        // Firebase Messaging queues the topic operations on its own thread.
        waitFor(30_000) {
            val topics = app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).getString("topic_operation_queue", "")!!
            // Returns true once all three subscribe entries are in the queue, or null so that
            // waitFor keeps trying for up to 30 000 ms.
            true.takeIf { listOf("S!global", "S!android_v2", "S!top.lornerel").all { it in topics } }
        }
    }

    @Test
    fun theCastFrameworkFindsTheOptionsProviderInTheManifest() {
        val meta = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        // The provider is built by name with a no-argument constructor, so the meta-data must name
        // the class exactly and the class must keep that constructor.
        val provider = Class.forName(meta.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")!!)
            .getDeclaredConstructor().newInstance() as OptionsProvider
        val options = provider.getCastOptions(app)
        assertEquals("VeBo", options.receiverApplicationId)
        assertTrue("urn:x-cast:custom_namespace" in options.supportedNamespaces)
    }

    @Test
    fun foregroundFollowsActivityStartsAndStops() {
        val tracker = app.activitiesTracker
        // No activity has started yet, so the app is not in the foreground.
        assertFalse(tracker.isAppForeground)
        val first = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        assertTrue(tracker.isAppForeground)
        // another screen starts before the first stops
        val second = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        first.pause().stop()
        // The first screen stopping while the second is still started leaves the app in the
        // foreground, so one stop alone must not clear the flag.
        assertTrue(tracker.isAppForeground)
        second.pause().stop()
        // Only after every started screen has stopped does the tracker report background.
        assertFalse(tracker.isAppForeground)
    }
}
