/*
 * Shows the statistics tab of a match screen: team logos come from the Match in the arguments
 * bundle, and statistic lists come from statisticsObs on the activity-scoped MatchDetailViewModel.
 * On each non-empty emission, the first Statistic drives the position bar and the rest go to
 * StatisticAdapter. Their views are then added by hand into linearContent with spacers between
 * them. Build instances through newInstance so the Match argument exists before the view is
 * created.
 */
package top.lornerel.ui.match.tabs.statistic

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
import top.lornerel.databinding.FragmentMatchStatiticsTabBinding
import top.lornerel.models.Match
import top.lornerel.models.Statistic
import top.lornerel.ui.match.MatchDetailViewModel
import top.lornerel.utils.addTo
import top.lornerel.utils.loadImage
import top.lornerel.utils.toPx

@AndroidEntryPoint
class MatchStatisticsTabFragment : Hilt_MatchStatisticsTabFragment() {

    @Inject
    lateinit var statisticAdapter: StatisticAdapter

    /**
     * Read lazily on first use; a missing or non-Match argument throws, so the fragment must be
     * created through newInstance.
     */
    private val match: Match by lazy {
        arguments?.getSerializable(KEY_MATCH) as? Match ?: throw Exception("missing match")
    }

    private val viewModel by activityViewModels<MatchDetailViewModel>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentMatchStatiticsTabBinding {
        return FragmentMatchStatiticsTabBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMatchData()
        viewModel.statisticsObs
                .subscribe({
                    if (it.isNotEmpty()) {
                        // The first statistic feeds the position line, the rest go to the adapter
                        initPositionLine(it.first())
                        // subList(1, size) on a one-element list is empty, so the adapter is
                        // cleared and the container ends up with no rows.
                        statisticAdapter.setItems(it.subList(1, it.size))
                        inflateStatisticsContent()
                    }
                }, {
                    Timber.e(it)
                })
                .addTo(this)
    }

    override fun onResume() {
        super.onResume()
        // A new LayoutParams object replaces whatever params the container had, so on every resume
        // it is re-anchored below tvMatchPosition at full width and wrap-content height.
        binding.linearContent.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            topToBottom = binding.tvMatchPosition.id
        }
    }

    private fun inflateStatisticsContent() {
        binding.linearContent.run {
            // Cleared first so that each new emission rebuilds the list instead of appending to
            // the previous one.
            removeAllViews()
            statisticAdapter.itemCount.takeIf { it > 0 }?.let { count ->
                for (idx in 0 until count) {
                    // A spacer goes before each item, so three adapter items give six children:
                    // spacer, item, spacer, item, spacer, item.
                    addView(
                            View(context).also {
                                it.layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                    height = 8f.toPx(it.context)
                                }
                            }
                    )
                    addView(statisticAdapter.provideChildView(idx, this))
                }
            }
        }
    }

    private fun initPositionLine(statistic: Statistic) {
        binding.viewMatchPosition.run {
            statistic.items.firstOrNull()?.let {
                setMatchData(it.home, it.away)
                // The home value loses its percent sign before parsing, so "55%" becomes 55;
                // anything that is not a whole number after stripping makes toInt throw.
                setHomeValue(it.home.replace("%", "").toInt())
            }
        }
    }

    private fun initMatchData() {
        binding.ivTeamHome.loadImage(match.home.logo)
        binding.ivTeamAway.loadImage(match.away.logo)
    }

    companion object {
        /**
         * Bundle key shared by newInstance and the lazy match property.
         */
        const val KEY_MATCH = "key-match"

        fun newInstance(match: Match): MatchStatisticsTabFragment {
            return MatchStatisticsTabFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_MATCH, match)
                }
            }
        }
    }

}
