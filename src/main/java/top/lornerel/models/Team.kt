/*
 * Team record read from JSON by Gson, where SerializedName maps snake_case keys such as model_id
 * onto properties.
 */
package top.lornerel.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so Java serialization can write it whole.
 */
data class Team(
    val id: String = "",
    val name: String = "",
    @SerializedName("model_id") val modelId: String = "",
    @SerializedName("short_name") val shortName: String = "",
    val slug: String = "",
    val logo: String = "",
    @SerializedName("name_code") val nameCode: String = "",
    val gender: String = ""
) : Serializable
