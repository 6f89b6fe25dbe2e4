/*
 * Pages a ViewPager2 by match state, creating an all, live or finished fragment for the shared
 * date. The states can be replaced, appended without duplicates, or given a live tab inserted at
 * index 1. Page ids are fixed per state.
 */
package top.lornerel.ui.main.live.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.Calendar
import java.util.Date

import top.lornerel.ui.main.live.AllLiveDateFragment
import top.lornerel.ui.main.live.FinishedFragment
import top.lornerel.ui.main.live.OnLiveFragment

class LiveStateFragmentAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    private val items = mutableListOf<LiveState>()
    /**
     * Defaults to now. Each page gets this date only when it is created.
     */
    private var date: Date = Calendar.getInstance().time

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the index of the Processing tab, or -1 if there is none.
     */
    fun getLivePosition(): Int {
        var pos = -1

        items.forEachIndexed { index, state ->
            if (state is LiveState.Processing) {
                pos = index
            }
        }
        return pos
    }

    override fun createFragment(position: Int): Fragment {
        when (items[position]) {
            is LiveState.All -> return AllLiveDateFragment.newInstance(date)
            is LiveState.Processing -> return OnLiveFragment.newInstance(date)
            else -> return FinishedFragment.newInstance(date)
        }
    }

    fun setItems(list: List<LiveState>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Inserting at index 1 needs at least one item already present. An empty list would throw.
     */
    fun addLiveItem() {
        if (!items.contains(LiveState.Processing)) {
            items.add(1, LiveState.Processing)
            notifyItemInserted(1)
        }
    }

    /**
     * Appends states in the given order and skips any already present, including repeats within
     * the list.
     */
    fun addItems(list: List<LiveState>) {
        list.forEach { state ->
            if (!items.contains(state)) {
                items.add(state)
                notifyItemInserted(items.size - 1)
            }
        }
    }

    fun getItem(position: Int): LiveState = items[position]

    // A page is known by its state, so the live page inserted at 1 gets its own new page.
    override fun getItemId(position: Int): Long = stateId(items[position])

    override fun containsItem(itemId: Long): Boolean = items.any { stateId(it) == itemId }

    /**
     * The ids are 0, 1 and 2, so each state maps to one page id however its position shifts.
     */
    private fun stateId(state: LiveState): Long = when (state) {
        LiveState.All -> 0
        LiveState.Processing -> 1
        LiveState.Finished -> 2
    }

    /**
     * Does not notify the pager. Pages that already exist keep their old date.
     */
    fun setDate(date: Date) {
        this.date = date
    }

}
