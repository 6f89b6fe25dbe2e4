/*
 * Gson model of one ad entry that maps fields to the snake_case keys in their annotations, and is
 * Serializable for Java serialization.
 */
package top.lornerel.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AdItem(
    @SerializedName("ads_id")
    var adsId: String? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("src")
    var src: String? = null,
    @SerializedName("href")
    var href: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("skip_time")
    var skipTime: Long = 0L,
    val size:  Size? = null
) : Serializable
