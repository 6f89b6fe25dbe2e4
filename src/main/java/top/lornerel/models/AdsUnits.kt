/*
 * Gson model grouping ad placements: bet is a string, five keys each hold a list of AdItem, and
 * swiper and host share the Swiper type.
 */
package top.lornerel.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and keys missing from the
 * JSON keep these defaults.
 */
data class AdsUnits(
    @SerializedName("bet")
    var bet: String = "",
    @SerializedName("fullscreen_home")
    var fullscreenHome: ArrayList<AdItem> = ArrayList(),
    @SerializedName("fullscreen_detail")
    var fullscreenDetail: ArrayList<AdItem> = ArrayList(),
    @SerializedName("footer")
    var footer: ArrayList<AdItem> = ArrayList(),
    @SerializedName("player")
    var player: ArrayList<AdItem> = ArrayList(),
    @SerializedName("list")
    var list: ArrayList<AdItem> = ArrayList(),
    @SerializedName("swiper")
    var swiper: Swiper = Swiper(),
    @SerializedName("host")
    var host: Swiper = Swiper()
)
