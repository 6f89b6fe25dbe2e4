/*
 * Top-level configuration parsed from JSON that nests App, Ads, FloatIcon and Nav; SerializedName
 * maps the snake_case URL and icon keys.
 */
package top.lornerel.models

import com.google.gson.annotations.SerializedName

data class AppConfig(
    @SerializedName("profile_url") val profileUrl: String = "",

    @SerializedName("forgot_url") val forgotUrl: String = "",

    val app: App = App(),

    val ads: Ads,

    val detail: Boolean = true,

    @SerializedName("float_icons") val floatIcons: List<FloatIcon> = listOf(),

    val nav: List<Nav> = listOf()
)
