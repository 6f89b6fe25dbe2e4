/*
 * Pairs both nullable team line-ups with a confirmed flag, default false.
 */
package top.lornerel.domain.responses

import top.lornerel.models.LineUp

data class LineUpResponse(val home: LineUp? = null, val away: LineUp? = null, val confirmed: Boolean = false)
