/*
 * Holds one statistic whose home and away values are kept as text, with compare_code mapped to
 * compareCode.
 */
package top.lornerel.models

import com.google.gson.annotations.SerializedName

data class StatisticItem(
        val name: String = "",
        val home: String = "",
        val away: String = "",
        @SerializedName("compare_code")
        val compareCode: Int = 0
)
