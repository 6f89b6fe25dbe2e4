/*
 * Declares a notification type enum keyed by a string, with no constants.
 */
package top.lornerel.fcm

enum class NotificationType(val type: String)
