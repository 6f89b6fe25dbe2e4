/*
 * Lists the three tab kinds on the live screen: all, in progress and finished.
 */
package top.lornerel.ui.main.live.adapters

sealed class LiveState {
    object All: LiveState()
    object Processing: LiveState()
    object Finished: LiveState()
}
