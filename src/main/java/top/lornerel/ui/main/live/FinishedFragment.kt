/*
 * Shows the finished matches for one date as sectioned rows with headers. newInstance stores the
 * date in the arguments, and postDate reads it back once. onViewCreated wires the adapter, click
 * listener, padding and spacing. It then subscribes to the sections stream of the activity-scoped
 * MainViewModel, which fragments in the same activity share. For its own date, it keeps only
 * finished matches, drops the sections left empty, and updates the adapter and empty state.
 */
package top.lornerel.ui.main.live

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import timber.log.Timber
import top.lornerel.models.Match
import top.lornerel.ui.main.MainViewModel
import top.lornerel.ui.main.live.adapters.MatchItem
import top.lornerel.ui.main.live.adapters.MatchListener
import top.lornerel.ui.main.live.adapters.MatchWithHeaderAdapter
import top.lornerel.utils.addTo
import top.lornerel.utils.toPx

@AndroidEntryPoint
class FinishedFragment : Hilt_FinishedFragment() {

    companion object {
        const val KEY_DATE = "key-date"

        /**
         * The date goes into the arguments bundle, which the framework restores when it recreates
         * the fragment.
         */
        fun newInstance(date: Date): FinishedFragment {
            return FinishedFragment().apply {
                arguments = Bundle().apply { putSerializable(KEY_DATE, date) }
            }
        }
    }

    /**
     * Falls back to the current time when the argument is missing or not a Date; lazy, so it is
     * evaluated once per instance.
     */
    private val postDate: Date by lazy {
        (arguments?.getSerializable(KEY_DATE) as? Date) ?: Calendar.getInstance().time
    }

    @Inject
    lateinit var matchAdapter: MatchWithHeaderAdapter

    private val activityModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set before the adapter is attached to the list.
        matchAdapter.listener = object : MatchListener{
            override fun onClick(match: Match) {
                openMatch(match)
            }
        }
        binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context)
        binding.recycler.apply {
            // The 16dp horizontal gutter is converted to pixels because setPadding takes pixels.
            val padding = 16f.toPx(context)
            setPadding(padding, 0, padding, 0)
        }
        binding.recycler.adapter = matchAdapter
        binding.recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                itemView: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(itemView)
                // Headers after the first get a 16dp gap that separates sections; every other row,
                // including a first-row header, gets a 1dp divider-like gap.
                if (matchAdapter.getItem(position) is MatchItem.Header && position != 0){
                    outRect.top = 16f.toPx(parent.context)
                } else {
                    outRect.top = 1f.toPx(parent.context)
                }
            }
        })

        activityModel.sectionsObs
            .subscribe({
                // Only emissions whose date equals this fragment's date are handled; Date equality
                // compares exact millisecond values.
                if (postDate == it.date){
                    val matches = it.sections.map { section -> section.copy(matches = ArrayList(section.matches)) }
                    // Keep only finished matches in each section
                    matches.forEach {
                        val filter = it.matches.filter { it.matchStatus == "finished" }
                        // The filter result is copied first because clearing the section's list
                        // before filtering would leave nothing to keep. The sections are this
                        // fragment's copies, so the shared ones keep their unfinished matches.
                        it.matches.clear()
                        it.matches.addAll(filter)
                    }
                    // Sections with no finished matches are dropped, so a section holding only
                    // live matches shows no header.
                    matchAdapter.setItems(matches.filter {
                        it.matches.isNotEmpty()
                    })
                    if (matchAdapter.itemCount > 0) hideEmpty() else showEmpty()
                }
            }, { Timber.e(it) })
            .addTo(this)
    }
}
