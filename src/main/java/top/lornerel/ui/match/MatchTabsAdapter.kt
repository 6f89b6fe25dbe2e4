/*
 * Supplies the five match-detail tab fragments to a ViewPager2, along with their titles, by
 * position. The constants give each tab's index, and createFragment and getPagerTitle both map
 * those same indexes, so reordering tabs means changing both. match must be assigned before the
 * pager creates its first page, since the live, statistics and history tabs are built from it.
 */
package top.lornerel.ui.match

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import top.lornerel.models.Match
import top.lornerel.ui.match.tabs.history.MatchHistoryTabFragment
import top.lornerel.ui.match.tabs.lineup.MatchLineUpTabFragment
import top.lornerel.ui.match.tabs.livetab.MatchLiveTabFragment
import top.lornerel.ui.match.tabs.rank.MatchRankTabFragment
import top.lornerel.ui.match.tabs.statistic.MatchStatisticsTabFragment

class MatchTabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Positions 0 to 4; getItemCount returns 5 to cover exactly these.
     */
    companion object {
        const val TAB_LIVE = 0
        const val TAB_STATISTICS = 1
        const val TAB_LINE_UP = 2
        const val TAB_RANK = 3
        const val TAB_HISTORY = 4
    }

    /**
     * Reading a lateinit property before assignment throws, so set it before the adapter is
     * attached.
     */
    lateinit var match: Match

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            TAB_LIVE -> {
                MatchLiveTabFragment.newInstance(match)
            }
            TAB_STATISTICS -> {
                MatchStatisticsTabFragment.newInstance(match)
            }
            TAB_LINE_UP -> {
                // The line-up and rank tabs are created without the match.
                MatchLineUpTabFragment()
            }
            TAB_RANK -> {
                MatchRankTabFragment()
            }

            TAB_HISTORY -> {
                MatchHistoryTabFragment.newInstance(match)
            }
            else -> {
                // Not reached while getItemCount is 5; yields an empty fragment.
                return Fragment()
            }

        }
    }

    override fun getItemCount(): Int {
        return 5
    }

    fun getPagerTitle(position: Int): String {
        return when (position) {
            TAB_LIVE -> {
                "Trực tiếp"
            }
            TAB_STATISTICS -> {
                "Thống kê"
            }
            TAB_LINE_UP -> {
                "Đội hình"
            }
            TAB_RANK -> {
                "Xếp hạng"
            }

            TAB_HISTORY -> {
                "Lịch sử"
            }
            else -> {
                // Positions outside the tabs fall back to the number as text.
                return position.toString()
            }
        }
    }
}
