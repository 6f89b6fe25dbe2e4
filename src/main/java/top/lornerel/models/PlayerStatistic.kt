/*
 * Wraps an optional rating, where null means no rating was given, unlike zero.
 */
package top.lornerel.models

@Suppress("unused")
data class PlayerStatistic(
    val rating: Float? = null
)
