/*
 * User record parsed by Gson, where chat_url maps to chatUrl and other keys match property names.
 */
package top.lornerel.models

import com.google.gson.annotations.SerializedName

data class User(
    val id: String = "",
    val name: String = "",
    val avatar: String = "",
    @SerializedName("chat_url") val chatUrl: String = ""
)
