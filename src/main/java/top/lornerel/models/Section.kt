/*
 * Groups matches under one League; each instance gets its own new empty matches list by default.
 */
package top.lornerel.models

import java.util.ArrayList

@Suppress("unused")
data class Section(
    val league: League,
    val matches: ArrayList<Match> = arrayListOf()
)
