package top.lornerel

import android.app.Activity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import top.lornerel.Harness.waitFor

/**
 * Starts the program for a person to look at (the README's start command), not part of the test
 * run: the local API server with the sample data, then the launcher activity and each screen it
 * leads to, printing each screen's text and saving its picture under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppRunner {
    @Test
    fun run() {
        val server = Harness.startServer()
        try {
            var controller = Harness.launch(Harness.launcherIntent())
            // The number prefixes each picture's file name, so the files sort in the order the
            // screens were shown.
            var screen = 1
            while (true) {
                show(controller.get(), screen++)
                // Each screen gets 8 s to start the next one. The timeout throws in waitFor, and
                // runCatching turns that into null, which ends the loop at the last screen.
                val next = runCatching { waitFor(8_000) { Harness.nextStartedActivity() } }.getOrNull() ?: break
                controller = Harness.launch(next)
            }
        } finally {
            // The server is stopped in finally, so a screen that throws still frees its port.
            server.stop()
        }
    }

    private fun show(activity: Activity, screen: Int) {
        val root = activity.window.decorView
        println("== screen $screen: ${activity.javaClass.simpleName}")
        Harness.texts(root).forEach { println("   $it") }
        val file = File("target/screens/$screen-${activity.javaClass.simpleName}.png")
        Harness.screenshot(activity, file)
        println("   picture: ${file.path}")
    }
}
