/*
 * Serializable record of a commentator's id, name and avatar, each defaulting to empty.
 */
package top.lornerel.models

import java.io.Serializable

data class Commentator(
    val id: String = "",

    val name: String = "",

    val avatar: String = ""

) : Serializable
