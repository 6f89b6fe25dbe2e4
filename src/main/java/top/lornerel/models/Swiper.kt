/*
 * Describes a swiping set of ad items; by default it swipes automatically and loops, with
 * swipeTime 5000.
 */
package top.lornerel.models

import com.google.gson.annotations.SerializedName

data class Swiper(
        @SerializedName("auto_swipe")
        var autoSwipe: Boolean = true,
        @SerializedName("swipe_time")
        var swipeTime: Int = 5000,
        @SerializedName("loop")
        var loop: Boolean = true,
        @SerializedName("items")
        var items: ArrayList<AdItem> = arrayListOf()
)
