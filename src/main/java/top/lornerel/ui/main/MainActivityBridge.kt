/*
 * Callback contract; implementers supply the home, badge and tab behavior.
 */
package top.lornerel.ui.main

interface MainActivityBridge {
    fun goToHome()
    fun setLiveBadge(number: Int)
    fun enableHomeTab()
    fun enabledIA()
}
