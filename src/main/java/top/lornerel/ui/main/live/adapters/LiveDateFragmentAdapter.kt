/*
 * Pages a ViewPager2 by calendar day and creates one LiveDateFragment per date. Dates are added
 * one at a time without duplicate days, or replaced as a whole list. Stable page ids come from
 * each date's time value.
 */
package top.lornerel.ui.main.live.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.Date

import top.lornerel.ui.main.live.LiveDateFragment
import top.lornerel.utils.sameDate

class LiveDateFragmentAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    private val items = mutableListOf<Date>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Scans all dates; if several share the day, the last matching index wins. A new day is
     * appended while the list holds 8 or fewer dates. Once it holds more, the new day overwrites
     * slot 7. For example, with 3 dates a new day goes to index 3 and 3 is returned; a known day
     * returns its existing index.
     */
    fun addDate(date: Date): Int {
        var dateExist = false
        var position = 0
        items.forEachIndexed { index, item ->
            if (item.sameDate(date)) {
                dateExist = true
                position = index
            }
        }
        if (!dateExist) {
            if (items.size > 7) {
                items.set(7, date)
                notifyItemChanged(7)
            } else {
                items.add(date)
                notifyItemInserted(items.size - 1)
            }
            // The returned position is the last index, not the slot that was written.
            position = items.size - 1
        }
        return position
    }

    // A page is known by its day, so a day that replaces page 7 gets its own new page.
    override fun getItemId(position: Int): Long = items[position].time

    /**
     * Lets the pager tell which saved pages still match a listed date, so pages for dropped dates
     * can be discarded.
     */
    override fun containsItem(itemId: Long): Boolean = items.any { it.time == itemId }

    override fun createFragment(position: Int): Fragment {
        return LiveDateFragment.newInstance(items[position])
    }

    fun getItem(position: Int): Date = items[position]

    /**
     * Replaces every date and rebinds all pages.
     */
    fun setItems(list: List<Date>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

}
