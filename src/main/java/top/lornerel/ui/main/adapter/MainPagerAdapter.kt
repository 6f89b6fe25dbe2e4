/*
 * Feeds ViewPager2 one fragment per MainPage, starting with Home, Live and Profile until setItems
 * replaces the list. Item ids come from each page's hash code, and containsItem checks against the
 * same ids, which lets FragmentStateAdapter drop fragments for pages no longer in the list.
 */
package top.lornerel.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import top.lornerel.models.shouldOpenWeb
import top.lornerel.ui.main.live.LiveFragment
import top.lornerel.ui.main.live.OnLiveTabFragment
import top.lornerel.ui.main.more.MoreFragment
import top.lornerel.ui.main.webitem.WebFragment

class MainPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    val items = arrayListOf<MainPage>(MainPage.Home, MainPage.Live, MainPage.Profile)

    fun setItems(list: List<MainPage>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    // A page is known by its item, so a page whose item changed gets a new fragment.
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    /**
     * The objects and NavItem instances hash by identity, so a new NavItem for the same nav passed
     * to setItems gets a new id and a fresh fragment.
     */
    override fun containsItem(itemId: Long): Boolean = items.any { it.hashCode().toLong() == itemId }

    /**
     * A NavItem whose href is null opens a WebFragment with an empty string.
     */
    override fun createFragment(position: Int): Fragment {
        return when (val item = items[position]){
            MainPage.Home -> LiveFragment()
            MainPage.Live -> OnLiveTabFragment()
            MainPage.Profile -> MoreFragment()
            is MainPage.NavItem -> WebFragment.newInstance(item.nav.href ?: "", item.nav.shouldOpenWeb())
            else -> Fragment()
        }
    }
}
