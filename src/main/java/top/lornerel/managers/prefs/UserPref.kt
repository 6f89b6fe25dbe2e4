/*
 * Stores the user as a JSON string and the token as a plain string in the private "user-pref"
 * SharedPreferences file, with Gson converting the user both ways.
 */
package top.lornerel.managers.prefs

import android.content.Context
import com.google.gson.Gson
import top.lornerel.models.User
import javax.inject.Inject

class UserPref @Inject constructor(val context: Context) {
    private val pref = context.getSharedPreferences("user-pref", Context.MODE_PRIVATE)
    private val editor = pref.edit()

    fun saveUser(user: User?) {
        // Gson turns a null user into the JSON text null.
        val value = Gson().toJson(user)
        editor.putString(KEY_USER, value).apply()
    }

    fun getUser(): User? {
        val value = pref.getString(KEY_USER, null)
        // With nothing stored, value is null and Gson returns null.
        return Gson().fromJson(value, User::class.java)
    }
    fun saveToken(token: String) {
        editor.putString(KEY_TOKEN, token).apply()
    }

    fun getToken(): String? = pref.getString(KEY_TOKEN, null)

    fun clear() {
        // commit writes synchronously, so the keys are gone by the time clear returns.
        editor.clear().commit()
    }

    companion object {
        const val KEY_USER = "key-user"
        const val KEY_TOKEN = "key-token"
    }
}
