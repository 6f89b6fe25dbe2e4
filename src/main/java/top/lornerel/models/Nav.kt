/*
 * Holds one Gson-mapped navigation entry; absent keys leave fields null.
 */
package top.lornerel.models

import com.google.gson.annotations.SerializedName

/**
 * Only the icon fields rename snake_case keys; other annotations repeat the field name.
 */
data class Nav(
    @SerializedName("title")
    var title: String?=null,
    @SerializedName("text")
    var text: String?=null,
    @SerializedName("icon_inactive")
    var iconInactive: String?=null,
    @SerializedName("icon_active")
    var iconActive: String?=null,
    @SerializedName("type")
    var type: String?=null,
    @SerializedName("href")
    var href: String?=null,
)
