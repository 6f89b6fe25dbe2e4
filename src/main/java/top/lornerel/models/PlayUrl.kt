/*
 * Holds one stream URL with its labels; headers, a Gson JsonObject, has no default and must always
 * be given.
 */
package top.lornerel.models

import com.google.gson.JsonObject

@Suppress("unused")
data class PlayUrl(
    val url: String = "",
    val name: String = "",
    val cdn : String = "",
    val role: String = "",
    val type: String = "",
    val headers: JsonObject
)
