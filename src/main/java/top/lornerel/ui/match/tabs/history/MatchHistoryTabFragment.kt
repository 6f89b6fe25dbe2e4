/*
 * Shows the head-to-head and recent-match history for one match inside a tab. newInstance creates
 * the fragment with the Match stored in its arguments. Once the view exists, the fragment
 * subscribes to h2hObs from the activity-scoped view model and rebuilds a vertical container from
 * each response. HistoryViewAdapter supplies the views for up to three sections, in the order
 * head-to-head, home team and away team, each with a header followed by its match rows.
 */
package top.lornerel.ui.match.tabs.history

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
import top.lornerel.databinding.FragmentMatchHistoryTabBinding
import top.lornerel.domain.responses.H2HResponse
import top.lornerel.managers.AppConfigManager
import top.lornerel.models.Match
import top.lornerel.ui.match.MatchDetailViewModel
import top.lornerel.utils.addTo
import top.lornerel.utils.toPx

@AndroidEntryPoint
class MatchHistoryTabFragment :
    Hilt_MatchHistoryTabFragment() {

    companion object {
        const val KEY_MATCH = "key-match"
        fun newInstance(match: Match): MatchHistoryTabFragment {
            val bundle = Bundle()
            // Match must be Serializable for this call, and the lazy match property reads it back
            // under the same key.
            bundle.putSerializable(KEY_MATCH, match)
            val fragment = MatchHistoryTabFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val match: Match by lazy {
        // This runs on first use and throws if the arguments are missing or do not hold a Match,
        // so the fragment must be built through newInstance.
        arguments?.getSerializable(KEY_MATCH) as? Match ?: throw Exception("missing match")
    }

    @Inject
    lateinit var appConfigManager: AppConfigManager

    /**
     * The view model is scoped to the hosting activity, so this fragment reads the same h2hObs as
     * any other fragment there that uses activityViewModels.
     */
    private val viewModel: MatchDetailViewModel by activityViewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMatchHistoryTabBinding {
        return FragmentMatchHistoryTabBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission rebuilds the content and errors are only logged; addTo registers the
        // subscription with this fragment.
        viewModel.h2hObs
            .subscribe(this::inflateContent, { Timber.e(it) })
            .addTo(this)
    }

    override fun onResume() {
        super.onResume()
        // Each time the fragment resumes, linearContent is set back to full width and wrap-content
        // height.
        binding.linearContent.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun inflateContent(h2HResponse: H2HResponse) {
        val adapter = HistoryViewAdapter(layoutInflater)
        // The rebuild is posted to run 100 ms later on the container instead of running right
        // away.
        binding.linearContent.postDelayed({
            binding.linearContent.apply {
                // Clearing first makes each emission replace the earlier content instead of adding
                // to it.
                this.removeAllViews()
                // A section is skipped when its item is null or has no matches. For example, an
                // h2h with 3 matches adds 8 views: the header, three pairs of a 1 dp spacer and a
                // row, then a 16 dp spacer.
                h2HResponse.h2h?.let { h2h ->
                    if (h2h.matches.isNotEmpty()) {
                        addView(adapter.inflateHeaderVs(h2h, match.home, match.away))
                        h2h.matches.forEach { m ->
                            addView(adapter.space(1F.toPx(context)))
                            addView(adapter.inflateMatch(m))
                        }
                        addView(adapter.space(16F.toPx(context)))
                    }
                }
                h2HResponse.home?.let { home ->
                    if (home.matches.isNotEmpty()) {
                        addView(adapter.inflateHeaderTeam(home, match.home))
                        home.matches.forEach { m ->
                            addView(adapter.space(1F.toPx(context)))
                            addView(adapter.inflateMatch(m))
                        }
                        addView(adapter.space(16F.toPx(context)))
                    }
                }
                // The away section ends after its last row, with no trailing 16 dp spacer.
                h2HResponse.away?.let { away ->
                    if (away.matches.isNotEmpty()) {
                        addView(adapter.inflateHeaderTeam(away, match.away))
                        away.matches.forEach { m ->
                            addView(adapter.space(1F.toPx(context)))
                            addView(adapter.inflateMatch(m))
                        }
                    }
                }
            }
        }, 100)
    }
}
