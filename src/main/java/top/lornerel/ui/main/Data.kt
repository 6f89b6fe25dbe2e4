/*
 * Pairs a date with the match sections loaded for that day.
 */
package top.lornerel.ui.main

import top.lornerel.models.Section
import java.util.Date

data class Data(
    val date: Date,
    val sections: List<Section>)
