/*
 * Loads the remote app configuration using the package name, version code, first-install flag and
 * OS version held by the config manager, plus the device preference's ia value. Each received
 * config is saved through the config manager before it is passed downstream.
 */
package top.lornerel.domain.usecases.config

import io.reactivex.rxjava3.core.Flowable
import top.lornerel.domain.repositories.ConfigRepository
import top.lornerel.managers.AppConfigManager
import top.lornerel.managers.prefs.DevicePref
import top.lornerel.models.AppConfig
import javax.inject.Inject

class GetConfigUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    private val appConfigManager: AppConfigManager,
    private val devicePref: DevicePref
) {

    /**
     * The save sits inside map, so it runs only after subscription and once per emitted config;
     * nothing is stored if the request fails.
     */
    operator fun invoke(): Flowable<AppConfig> {
        return configRepository.loadConfig(
            appConfigManager.packageName,
            appConfigManager.versionCode,
            appConfigManager.firstTimeInstall,
            appConfigManager.osVersion,
            devicePref.ia
        ).map { appConfig: AppConfig ->
            appConfigManager.storeConfig(appConfig)
            // Returning the same config keeps the stream typed as AppConfig after the save.
            return@map appConfig
        }
    }
}
