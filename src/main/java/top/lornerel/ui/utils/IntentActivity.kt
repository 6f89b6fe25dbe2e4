/*
 * Hosts any Fragment named in its launch intent. getIntent packs the fragment class name, optional
 * arguments and an optional theme into the extras. onCreate then builds the fragment by
 * reflection, passes it the whole extras bundle as arguments, and adds it to the content view on
 * first creation. Missing extras, a missing class name or any exception while building the
 * fragment finishes the activity. Touch dispatch also hides the keyboard when a tap ends outside
 * the focused EditText.
 */
package top.lornerel.ui.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntentActivity : Hilt_IntentActivity() {
    companion object {
        const val KEY_CLAZZ = "clazz"
        const val KEY_THEME = "key-theme"

        fun getIntent(
            context: Context,
            clazz: Class<out Fragment>,
            args: Bundle? = null,
            theme: Int? = null
        ): Intent {
            val intent = Intent(context, IntentActivity::class.java)
            intent.putExtra(KEY_CLAZZ, clazz.name)
            // args are merged flat into the extras after the class name, so an args key named
            // "clazz" replaces it, and a given theme overwrites any "key-theme" in args.
            if (args != null) intent.putExtras(args)
            if (theme != null) intent.putExtra(KEY_THEME, theme)

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no extras the activity finishes and args is null, so nothing below runs.
        val args = intent.extras ?: run {
            finish()
            null
        }

        if (args != null) {
            if (args.containsKey(KEY_CLAZZ)) {
                val clazzName = args.getString(KEY_CLAZZ)!!
                try {
                    val clazz = Class.forName(clazzName)
                    // The class needs a public no-argument constructor; the fragment's arguments
                    // also contain KEY_CLAZZ and KEY_THEME.
                    val fragment = (clazz.newInstance() as Fragment).apply {
                        arguments = args
                    }

                    // A recreated activity gets its fragment back from the saved state.
                    if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                        .add(android.R.id.content, fragment)
                        .commit()

                    if (args.containsKey(KEY_THEME)) {
                        setTheme(args.getInt(KEY_THEME))
                    }
                } catch (e: Exception) {
                    // Catches an unknown class name, a class that is not a Fragment, or a failed
                    // construction.
                    finish()
                }
            } else {
                finish()
            }
        }
    }

    // Hides the soft keyboard when a touch ends outside the focused EditText.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        (currentFocus as? EditText).apply {
            if (this != null) {
                val cords = intArrayOf(0, 0)
                getLocationOnScreen(cords)

                // Converts the screen touch into the coordinates of the view's parent: a view at
                // screen x 100 with left 20 maps rawX 150 to x 70, which is then compared with
                // left and right.
                val x = event.rawX + left - cords[0]
                val y = event.rawY + top - cords[1]
                if (event.action == MotionEvent.ACTION_UP
                    && (x < left
                            || x >= right
                            || y < top
                            || y > bottom)
                ) {
                    val imm: InputMethodManager? =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.hideSoftInputFromWindow(windowToken, 0)
                }
            }
        }
        // The event is always passed on, so touches still reach the views.
        return super.dispatchTouchEvent(event)
    }

}
