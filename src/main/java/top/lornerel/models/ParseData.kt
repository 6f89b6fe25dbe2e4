/*
 * Serializable status and time pair, both empty strings unless JSON sets them.
 */
package top.lornerel.models

import java.io.Serializable

data class ParseData(
    val status: String = "",
    val time: String = ""
): Serializable
