/*
 * Loads the app configuration for the given package, version code, install time, OS version and ia
 * value, and emits the response's data object.
 */
package top.lornerel.domain.repositories

import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import top.lornerel.domain.services.ConfigService
import top.lornerel.models.AppConfig

class ConfigRepository @Inject constructor(
    private val configService: ConfigService)
    : BaseRepository() {

    fun loadConfig(packageName: String,
                   versionCode: Long,
                   timeInstall: Long,
                   osVersion: Int,
                   ia: Int = 0): Flowable<AppConfig> {
        // A null data field becomes an Exception with the message "unknown error". The Flowable
        // delivers it as onError instead of an item.
        return configService.getConfig(packageName, versionCode, timeInstall, osVersion, ia)
            .map { response ->  response.data ?: throw Exception("unknown error") }
    }
}
