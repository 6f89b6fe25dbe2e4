/*
 * Reports the device's FCM token and message events to the backend through FirebaseService. All
 * three methods build the same TokenRequest from AppConfigManager: package name, version code,
 * manufacturer, model and OS version. Impression and click events also add a message id. Each
 * method maps the reply to true only when its status equals 1. Network or parsing failures still
 * surface as stream errors rather than as false.
 */
package top.lornerel.domain.repositories

import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import top.lornerel.domain.services.FirebaseService
import top.lornerel.managers.AppConfigManager

class FirebaseRepository @Inject constructor(
    private val firebaseService: FirebaseService,
    private val appConfigManager: AppConfigManager)
    : BaseRepository() {

    fun syncToken(fcmToken: String): Flowable<Boolean> {
        // Platform and OS name and type are fixed strings, and only the OS version comes from
        // AppConfigManager, converted to text. messageId is not passed here, so the request uses
        // its default.
        val tokenRequest = FirebaseService.TokenRequest(
            fcmToken,
            app = FirebaseService.AppRequest(appConfigManager.packageName, appConfigManager.versionCode),
            device = FirebaseService.DeviceRequest(platform = "Android", manufacture = appConfigManager.manufacture, model = appConfigManager.buildModel),
            os = FirebaseService.OsRequest(name = "android", version = appConfigManager.osVersion.toString(), type = "android")
        )
        // Any status other than 1, for example 0, yields false instead of an error.
        return firebaseService.syncToken(tokenRequest)
            .map { response -> response.status == 1 }
    }

    fun logImpression(fcmToken: String, messageId: String): Flowable<Boolean> {
        // Same request as in syncToken, plus the given messageId.
        val tokenRequest = FirebaseService.TokenRequest(
            fcmToken,
            app = FirebaseService.AppRequest(appConfigManager.packageName, appConfigManager.versionCode),
            device = FirebaseService.DeviceRequest(platform = "Android", manufacture = appConfigManager.manufacture, model = appConfigManager.buildModel),
            os = FirebaseService.OsRequest(name = "android", version = appConfigManager.osVersion.toString(), type = "android"),
            messageId = messageId)
        return firebaseService.logImpression(tokenRequest)
            .map { response -> response.status == 1 }
    }

    fun logClick(fcmToken: String, messageId: String): Flowable<Boolean> {
        val tokenRequest = FirebaseService.TokenRequest(
            fcmToken,
            app = FirebaseService.AppRequest(appConfigManager.packageName, appConfigManager.versionCode),
            device = FirebaseService.DeviceRequest(platform = "Android", manufacture = appConfigManager.manufacture, model = appConfigManager.buildModel),
            os = FirebaseService.OsRequest(name = "android", version = appConfigManager.osVersion.toString(), type = "android"),
            messageId = messageId)
        // Same status mapping as syncToken, so only status 1 gives true.
        return firebaseService.logClick(tokenRequest)
            .map { response -> response.status == 1 }
    }
}
