/*
 * Keeps the signed-in user and access token backed by UserPref. The user is loaded once at
 * construction and mirrored in memory, while the token is read from UserPref on every call.
 */
package top.lornerel.managers

import timber.log.Timber
import top.lornerel.managers.prefs.UserPref
import top.lornerel.models.User

class UserManager(private val userPref: UserPref) {

    var user: User? = null
        private set

    init {
        user = userPref.getUser()
    }

    fun isLogged(): Boolean {
        val accessToken = userPref.getToken()
        Timber.d(">> token present: ${!accessToken.isNullOrEmpty()}")
        return !accessToken.isNullOrEmpty()
    }

    fun storeAccessToken(token: String) {
        userPref.saveToken(token)
    }

    val accessToken get() = userPref.getToken() ?: ""

    fun saveUser(user: User) {
        this.user = user
        userPref.saveUser(user)
    }

    /**
     * Drops the in-memory user before wiping stored data.
     */
    fun clear() {
        this.user = null
        userPref.saveUser(null)
        userPref.clear()
    }
}
