/*
 * Lists the currently live matches in a padded vertical list and opens a match on tap. newInstance
 * stores a date in the arguments, and postDate reads it back. onViewCreated connects adapter
 * clicks to openMatch from the base class, so a tap can show an ad before the match screen. It
 * then subscribes to the manager's live match stream and toggles the empty state after each
 * update.
 */
package top.lornerel.ui.main.live

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import timber.log.Timber
import top.lornerel.managers.MatchManager
import top.lornerel.models.Match
import top.lornerel.ui.main.live.adapters.MatchAdapter
import top.lornerel.ui.main.live.adapters.MatchListener
import top.lornerel.utils.addTo
import top.lornerel.utils.bottomSpace
import top.lornerel.utils.toPx

@AndroidEntryPoint
class OnLiveFragment : Hilt_OnLiveFragment() {
    companion object {
        const val KEY_DATE = "key-date"

        fun newInstance(date: Date): OnLiveFragment {
            val args = Bundle()
            args.putSerializable(KEY_DATE, date)
            return OnLiveFragment().apply {
                arguments = args
            }
        }
    }

    @Inject
    lateinit var matchAdapter: MatchAdapter

    @Inject
    lateinit var matchManager: MatchManager

    private val postDate: Date by lazy {
        // If the argument is missing or not a Date, the current time is used instead.
        arguments?.getSerializable(KEY_DATE) as? Date ?: Calendar.getInstance().time
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        matchAdapter.listener = object : MatchListener {
            override fun onClick(match: Match) {
                openMatch(match)
            }
        }
        with(binding.recycler) {
            layoutManager = LinearLayoutManager(context)
            // 16dp is converted to pixels once and used for both side paddings. The same 16dp
            // value sets the gap below each item.
            val pad = 16f.toPx(context)
            setPadding(pad, 0, pad, 0)
            adapter = matchAdapter
            addItemDecoration(bottomSpace(16f.toPx(context)))
        }

        matchManager.liveMatchsObs.subscribe({ matches ->
            matchAdapter.setItems(matches.filter { it.isLive })
            // The count is read after setItems, so it reflects the filtered list; for example, 3
            // matches with none live show the empty label.
            if (matchAdapter.itemCount > 0) {
                hideEmpty()
            } else {
                showEmpty()
            }
        }, {
            // Stream errors are only logged, and the list keeps its last content.
            Timber.e(it)
        }).addTo(this)
    }
}
