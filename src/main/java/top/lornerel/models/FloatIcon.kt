/*
 * Floating icon entry parsed from JSON; the close_able key fills closeable, which is true when the
 * key is absent.
 */
package top.lornerel.models

import com.google.gson.annotations.SerializedName

data class FloatIcon(

    val title: String = "",

    val type: String = "",

    val src: String = "",

    val href: String = "",

    @SerializedName("close_able") val closeable: Boolean = true
)
