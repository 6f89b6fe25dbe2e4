/*
 * Callback that MatchHolder calls with the bound match when a row is tapped.
 */
package top.lornerel.ui.main.live.adapters

import top.lornerel.models.Match

interface MatchListener {
    fun onClick(match: Match)
}
