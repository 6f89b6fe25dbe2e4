/*
 * Starts the real launcher activity against the local server with the sample data. It checks that
 * the splash moves on to Welcome, stores the server's config, and fetched that config from the
 * Android config path.
 */
package top.lornerel

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import top.lornerel.Harness.waitFor
import top.lornerel.ui.splash.SplashActivity
import top.lornerel.ui.welcome.WelcomeActivity

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Initialized when JUnit creates the test instance, so the server is up before the test runs;
     * tearDown stops it.
     */
    private val server = Harness.startServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theAppStartsOnWelcomeWithTheConfigFromTheServer() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Harness.launcherIntent()).setup().get()
        val next = waitFor { Harness.nextStartedActivity() }
        assertEquals(WelcomeActivity::class.java.name, next.component?.className)
        assertEquals(2, splash.appConfigManager.navs.size)
        // The first request whose path mentions config.
        assertEquals("/v1/config/android", server.requests.first { it.path.contains("config") }.path)
    }
}
