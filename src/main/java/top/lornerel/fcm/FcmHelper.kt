/*
 * Wraps Firebase Remote Config and Firebase Messaging. Construction sets the in-app defaults and
 * starts a fetch whose success activates the fetched values, so getBaseUrl reads the defaults
 * until that fetch completes. The token field is filled only by the callback form of getToken. The
 * no-argument getToken returns the last cached value, or empty text before any callback call.
 */
package top.lornerel.fcm

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import timber.log.Timber
import top.lornerel.R
import top.lornerel.managers.prefs.DevicePref

class FcmHelper constructor(
    private val pref: DevicePref,
) {

    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    private var token: String = ""

    private var baseUrl = ""

    init {
        remoteConfig.setDefaults(R.xml.remote_config_defaults)
        remoteConfig.fetch()
            .addOnSuccessListener {
                Timber.d(">> remoteConfig fetch success")
                remoteConfig.activateFetched()
            }
    }

    fun getToken() = token

    fun getBaseUrl(): String {
        val result = Gson().fromJson(
            remoteConfig.getString("config"),
            JsonObject::class.java
        )
        // Uses the fixed URL when the config text parses to null or has no "url" key, for example
        // when the config value is empty.
        return result?.get("url")?.asString ?: "https://api.app-config.example"
    }

    fun getToken(callback: (String) -> Any) {
        // Overwrites the cached token on each call before handing it to the callback, so later
        // no-argument getToken calls see this value.
        token = FirebaseInstanceId.getInstance().token ?: ""
        callback(token)
    }

    fun subscribeTopics(packageName: String) {
        FirebaseMessaging.getInstance().apply {

            subscribeToTopic("global")
            subscribeToTopic("android_v2")
            subscribeToTopic(packageName)
        }
    }
}
