/*
 * Holds app settings read from JSON by Gson; SerializedName maps the snake_case keys to
 * properties, while contact uses its own name as the key.
 */
package top.lornerel.models

import com.google.gson.annotations.SerializedName

data class App(
    @SerializedName("version") var version: Int = 1,

    @SerializedName("app_url") var appUrl: String = "",

    @SerializedName("share_url") var shareUrl: String = "",

    @SerializedName("share_content") var shareContent: String = "",

    val contact: String = "",

    @SerializedName("can_skip_update") var canSkipUpdate: Boolean = true,

    @SerializedName("notice_update") var noticeUpdate: Boolean = true
)
