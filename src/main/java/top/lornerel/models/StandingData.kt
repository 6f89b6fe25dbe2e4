/*
 * Groups standing rows under a name, as one entry of a table's data list.
 */
package top.lornerel.models

data class StandingData(
        val rows: List<StandingRow> = emptyList(),
        val name: String = ""
)
