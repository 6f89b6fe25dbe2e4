/*
 * Wraps the private "device-pref" SharedPreferences file: values are read through pref and written
 * through one shared editor, and each setter applies its change asynchronously.
 */
package top.lornerel.managers.prefs

import android.content.Context

class DevicePref(val context: Context) {
    private val pref = context.getSharedPreferences("device-pref", Context.MODE_PRIVATE)
    private val editor = pref.edit()

    fun setFirstShowWelcome(shouldShow: Boolean) {
        editor.putBoolean(KEY_FIRST_SHOW_WELCOME, shouldShow).apply()
    }

    /**
     * Defaults to true, so the welcome shows until setFirstShowWelcome(false) has been stored.
     */
    fun shouldShowWelcome(): Boolean = pref.getBoolean(KEY_FIRST_SHOW_WELCOME, true)

    var firstTimeInstall: Long
        set(value) {
            editor.putLong(KEY_FIRST_TIME_INSTALL, value).apply()
        }
        get() {
            // Returns 0 when no install time has been stored.
            return pref.getLong(KEY_FIRST_TIME_INSTALL, 0)
        }




    var ia: Int
        set(value) { editor.putInt(
            KEY_IA, value).apply() }
        get() {
            return pref.getInt(KEY_IA, 0)
        }

    /**
     * True only for exactly 1; the unset default 0 or a value such as 2 gives false.
     */
    fun isEnableIA() = ia == 1


    fun clear() {
        // Removes every key in device-pref, so shouldShowWelcome returns true again and both
        // numbers read 0.
        editor.clear().apply()
    }

    companion object {
        const val KEY_FIRST_SHOW_WELCOME = "key-first-show-welcome"
        const val KEY_FIRST_TIME_INSTALL = "key-first-time-install"




        const val KEY_IA = "key-ia"
    }
}
