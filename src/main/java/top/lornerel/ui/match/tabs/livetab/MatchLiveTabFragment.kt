/*
 * Shows a match's live tab. Team logos and match info come from the Match in the fragment
 * arguments, and below them is a timeline built as plain child views of linearContent. Each
 * timeline list emitted by the shared MatchDetailViewModel's updateObs replaces the adapter's
 * items, then every child view is rebuilt. Emissions from matchObserver refresh only the match
 * info binding. Here the adapter is used as a view factory rather than backing a list view.
 */
package top.lornerel.ui.match.tabs.livetab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

import top.lornerel.base.BaseFragment
import top.lornerel.databinding.FragmentMatchLiveTabBinding
import top.lornerel.managers.AppConfigManager
import top.lornerel.models.Match
import top.lornerel.ui.match.MatchDetailViewModel
import top.lornerel.utils.addTo
import top.lornerel.utils.loadImage

@AndroidEntryPoint
class MatchLiveTabFragment : Hilt_MatchLiveTabFragment() {

    companion object {
        const val KEY_MATCH = "key-match"
        /**
         * Stores the match as a Serializable argument under KEY_MATCH, so it survives fragment
         * recreation and is read back by match.
         */
        fun newInstance(match: Match): MatchLiveTabFragment {
            val args = Bundle().apply {
                putSerializable(KEY_MATCH, match)
            }
            val fragment = MatchLiveTabFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentMatchLiveTabBinding {
        return FragmentMatchLiveTabBinding.inflate(inflater, container, false)
    }

    @Inject
    lateinit var appConfigManager: AppConfigManager

    /**
     * Read lazily on first access, so the fragment must be created with arguments; a missing or
     * non-Match value throws.
     */
    private val match: Match by lazy {
        arguments?.getSerializable(KEY_MATCH) as? Match ?: throw Exception("missing match")
    }

    @Inject
    lateinit var timelineAdapter: TimelineAdapter

    private val viewModel: MatchDetailViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.matchInfo.match = match
        initMatchData()
        // Each emission sets the items before rebuilding, because inflateTimelineContent reads
        // them back from the adapter; errors are only logged, and the subscription is tied to this
        // fragment via addTo.
        viewModel.updateObs.subscribe({
            timelineAdapter.setItems(it)
            inflateTimelineContent()
        }, {
            Timber.e(it)
        }).addTo(this)

        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.matchObserver.observe(viewLifecycleOwner) { match ->
            binding.matchInfo.match = match
        }
    }

    override fun onResume() {
        super.onResume()
        // Replaces any layout-defined params on every resume with full width, wrap-content height,
        // anchored below frameOptional.
        binding.linearContent.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            topToBottom = binding.frameOptional.id
        }
    }

    private fun initMatchData() {
        binding.ivTeamHome.loadImage(match.home.logo)
        binding.ivTeamAway.loadImage(match.away.logo)
    }

    /**
     * Removes all children, then adds one view per item in list order. Each view's content is
     * bound in a posted callback, so it is filled after being added.
     */
    private fun inflateTimelineContent() {
        val linearContent = binding.linearContent
        linearContent.removeAllViews()
        for (i in 0 until timelineAdapter.itemCount) {
            val item = timelineAdapter.getItem(i)
            val childView = timelineAdapter.provideChildView(item, linearContent)
            linearContent.addView(childView)
        }
    }
}
