/*
 * Holds one standings table read by Gson; rows can come flat in rows or as named groups in data.
 */
package top.lornerel.models

import com.google.gson.annotations.SerializedName

data class Standing(
        val name: String = "",
        val provider: Provider? = null,
        @SerializedName("data")
        val data: List<StandingData> = emptyList(),
        @SerializedName("rows")
        val rows: List<StandingRow> = emptyList(),

        val league: League? = null

)
