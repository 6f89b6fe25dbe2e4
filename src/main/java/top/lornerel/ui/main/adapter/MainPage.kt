/*
 * Page kinds for the main pager: three fixed pages plus navigation-backed items.
 */
package top.lornerel.ui.main.adapter

import top.lornerel.models.Nav

sealed class MainPage {
    object Home: MainPage()
    object Live: MainPage()
    object Profile: MainPage()
    class NavItem(val nav: Nav): MainPage()
}
