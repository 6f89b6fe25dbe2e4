/*
 * Pairs a width and height, both zero by default, and implements java.io.Serializable.
 */
package top.lornerel.models

import java.io.Serializable

data class Size(
    val width: Int = 0,
    val height: Int = 0
): Serializable
