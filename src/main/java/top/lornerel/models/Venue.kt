/*
 * Venue record with empty-text and zero defaults; implementing Serializable lets Java object
 * streams write it.
 */
package top.lornerel.models

import java.io.Serializable

data class Venue(
    val id: String = "",
    val name: String = "",
    val city: String = "",
    val country: String = "",
    val ccode: String = "",
    val capacity: Int = 0
) : Serializable
