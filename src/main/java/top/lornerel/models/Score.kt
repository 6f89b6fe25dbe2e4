/*
 * Holds mutable home and away counts, both starting at zero, and implements java.io.Serializable.
 */
package top.lornerel.models

import java.io.Serializable

@Suppress("unused")
data class Score(
    var home: Int = 0,
    var away: Int = 0
): Serializable
