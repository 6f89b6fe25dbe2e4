package top.lornerel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.Duration
import localapi.ApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import top.lornerel.ui.auth.signup.SignUpFragment
import top.lornerel.ui.utils.IntentActivity

/** The host's part in tests: the local server, the main looper, activities as Android starts them. */
object Harness {
    fun sampleData(): JsonObject =
        JsonParser.parseString(File("stubs/server/sample-data.json").readText()).asJsonObject

    fun startServer(data: JsonObject = sampleData()): ApiServer = ApiServer(data).start()

    /** Runs the main looper until [condition] gives a value, as the app's background work lands. */
    fun <T : Any> waitFor(timeoutMs: Long = 10_000, condition: () -> T?): T {
        // The deadline is wall-clock time, because network and Rx threads run in real time while
        // the looper's clock is simulated.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // This advances the paused main looper 20 ms and runs the tasks that are due,
            // including delayed ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            condition()?.let { return it }
            // The condition is checked before the deadline, so a value that arrives at the last
            // moment still counts.
            check(System.currentTimeMillis() < end) { "timed out" }
            // The sleep gives background threads real time to finish their work.
            Thread.sleep(20)
        }
    }

    fun waitUntil(condition: () -> Boolean) {
        // takeIf maps true to a non-null value and false to null, which keeps waitFor polling.
        waitFor { true.takeIf { condition() } }
    }

    /**
     * Each call takes the next recorded start off the queue, or null when there is none.
     */
    fun nextStartedActivity(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Starts the activity an intent names, the way Android would start it. */
    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): ActivityController<Activity> {
        // This works only for intents that name a component; an implicit intent fails on !!.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup drives the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Goes through the splash, as every start does, so the config from the server is stored. */
    fun throughSplash() {
        launch(launcherIntent())
        waitFor { nextStartedActivity() }
    }

    /** Signs up on the sign-up screen as a person would; returns its host once done or refused. */
    fun signUp(email: String, name: String, pass: String, confirm: String = pass): Activity {
        val host = launch(IntentActivity.getIntent(RuntimeEnvironment.getApplication(), SignUpFragment::class.java)).get()
        host.type(R.id.etEmail, email)
        host.type(R.id.etUsername, name)
        host.type(R.id.etPassword, pass)
        host.type(R.id.etConfirmPassword, confirm)
        host.tap(R.id.btSignUp)
        return host
    }

    /** Signs up and waits until the sign-up screen closes, so the user is logged in. */
    fun loggedIn(): Activity = signUp("an@example.com", "An", "secret").also { host -> waitUntil { host.isFinishing } }

    fun launcherIntent(): Intent = RuntimeEnvironment.getApplication().packageManager
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!

    /** The texts a person sees on the screen, in layout order. */
    fun texts(view: View): List<String> = when {
        // A hidden view adds nothing, and neither do its children.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // createBitmap throws on a zero size, which a root not yet laid out has.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs creates target/screens the first time a picture is saved.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** Types into the screen's fields and taps, as a person would. */
fun Activity.type(id: Int, text: String) = findViewById<android.widget.EditText>(id).setText(text)

/**
 * performClick is false when no click listener ran, so tapping a dead view fails the test.
 */
fun Activity.tap(id: Int) = check(findViewById<View>(id).performClick())

fun Activity.screenTexts(): List<String> = Harness.texts(window.decorView)

/** The shown view whose text is [text]. */
fun Activity.viewWithText(text: String): View? {
    fun find(view: View): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        // Depth first, so the first match in layout order wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    return find(window.decorView)
}
