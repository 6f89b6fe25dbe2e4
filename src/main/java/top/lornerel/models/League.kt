/*
 * Holds one league record decoded from JSON, where each SerializedName maps a snake_case key onto
 * a camelCase property.
 */
package top.lornerel.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only id and name are required, and the rest default to empty, false or 0 when built from Kotlin;
 * Serializable requires every property type to be serializable too.
 */
data class League(
    val id: String,
    val name: String,
    val logo: String = "",
    val slug: String = "",
    val ccode: String = "",

    @SerializedName("is_featured")
    val isFeatured: Boolean = false,

    @SerializedName("country_name")
    val countryName: String = "",

    @SerializedName("country_flag")
    val countryFlag: String = "",

    @SerializedName("country_priority")
    val countryPriority: Int = 0,

    val tier: Int = 0
) : Serializable
