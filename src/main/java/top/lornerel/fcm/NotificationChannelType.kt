/*
 * Maps each notification channel to its id and display-name string resource.
 */
package top.lornerel.fcm

import top.lornerel.R

enum class NotificationChannelType(val channelId: String, val channelNameRes: Int) {
    CHANNEL_DEFAULT("vebo.default", R.string.channel_name_default)
}
