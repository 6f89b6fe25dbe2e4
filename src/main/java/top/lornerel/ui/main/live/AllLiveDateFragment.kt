/*
 * Shows the matches for one date. newInstance stores that date in the arguments, and postDate
 * reads it back, falling back to the current time. Once the view exists, the fragment fills the
 * adapter from the section stream of the view model it shares with the activity. It accepts only
 * emissions whose date equals postDate and shows or hides the empty state from the resulting item
 * count. Live match updates from MatchManager go into the same adapter, as a stream and once more
 * one second after each resume.
 */
package top.lornerel.ui.main.live

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import timber.log.Timber

import top.lornerel.managers.MatchManager
import top.lornerel.models.Match
import top.lornerel.ui.main.MainViewModel
import top.lornerel.ui.main.live.adapters.MatchListener
import top.lornerel.ui.main.live.adapters.MatchWithHeaderAdapter
import top.lornerel.utils.addTo
import top.lornerel.utils.bottomSpace
import top.lornerel.utils.toPx

@AndroidEntryPoint
class AllLiveDateFragment : Hilt_AllLiveDateFragment() {

    @Inject
    lateinit var matchAdapter: MatchWithHeaderAdapter
    @Inject
    lateinit var matchManager: MatchManager

    /**
     * Lazy, so the arguments are read on first use, after newInstance has set them.
     */
    private val postDate: Date by lazy {
        arguments?.getSerializable(KEY_DATE) as? Date
            ?: Calendar.getInstance().time
    }

    private val activityModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        matchAdapter.listener = object: MatchListener{
            override fun onClick(match: Match) {
                openMatch(match)
            }
        }

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            // 16 is converted to pixels by toPx for the left and right padding; top and bottom
            // stay at 0.
            val p = 16f.toPx(context)
            setPadding(p, 0, p, 0)
            adapter = matchAdapter
            addItemDecoration(bottomSpace(1f.toPx(context)))
        }

        activityModel.sectionsObs
            .subscribe({

                // Date equality compares milliseconds, so only a section set with exactly this
                // instant is applied; this page ignores all others.
                if (postDate == it.date) {
                    matchAdapter.setItems(it.sections)

                    if (matchAdapter.itemCount > 0) {
                        hideEmpty()
                    } else {
                        showEmpty()
                    }
                }

            }, {
                Timber.e(it)
            })
            .addTo(this)

        matchManager.liveMatchsObs
            .subscribe({
                matchAdapter.updateMatches(it)
            }, {
                Timber.e(it)
            })
            .addTo(this)
    }

    override fun onResume() {
        super.onResume()

        // After the 1000 ms delay on the root view, the manager's current liveMatches snapshot is
        // passed to updateMatches, whether or not the stream has emitted yet.
        binding.root.postDelayed({
            matchAdapter.updateMatches(matchManager.liveMatches)
        }, 1000)
    }

    companion object {
        private const val KEY_DATE = "key-date"
        fun newInstance(date: Date): AllLiveDateFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_DATE, date)

            val fragment = AllLiveDateFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
