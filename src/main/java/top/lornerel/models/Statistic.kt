/*
 * Pairs a name with its list of statistic items; both default to empty.
 */
package top.lornerel.models

data class Statistic(
        val name: String = "",
        val items: List<StatisticItem> = emptyList()
)
