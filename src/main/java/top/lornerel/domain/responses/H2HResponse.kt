/*
 * Groups home, away and mutual head-to-head blocks, each possibly null.
 */
package top.lornerel.domain.responses

data class H2HResponse(val home: H2HItem? = null, val away: H2HItem? = null, val h2h: H2HItem? = null)
