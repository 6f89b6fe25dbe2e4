/*
 * Shows a match's lineups in a tab that switches between the home and away sides. The lineup
 * stream from the activity-scoped view model is cached in matchLineUp, fills both pitch views and
 * the confirmation label, then redraws whichever side isTeamHomeShowing marks as visible. Tapping
 * a team header switches sides. Each switch rebuilds the formation text and bench rows from the
 * cache, so the cache and flag tie the subscription and switch methods together. The match
 * observer only fills the two team headers.
 */
package top.lornerel.ui.match.tabs.lineup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.fragment.app.activityViewModels
import timber.log.Timber
import top.lornerel.R
import top.lornerel.base.BaseFragment
import top.lornerel.databinding.FragmentMatchLineupTabBinding
import top.lornerel.domain.responses.LineUpResponse
import top.lornerel.ui.match.MatchDetailViewModel
import top.lornerel.ui.utils.widgets.PlayerLineView
import top.lornerel.utils.addTo
import top.lornerel.utils.gone
import top.lornerel.utils.show
import top.lornerel.utils.toPx

class MatchLineUpTabFragment : BaseFragment<FragmentMatchLineupTabBinding>() {

    /**
     * Null until the first lineup emission. Both switch methods read it, so a switch before any
     * data arrives only changes visibility and highlighting.
     */
    private var matchLineUp: LineUpResponse? = null

    private val viewModel: MatchDetailViewModel by activityViewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMatchLineupTabBinding {
        return FragmentMatchLineupTabBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both pitches are updated on every emission, the hidden one too, so switching sides needs
        // no new data. A side that is null in an emission keeps its previous lineup. Errors are
        // only logged, and the subscription is passed to the fragment through addTo.
        viewModel.matchLineUp.subscribe({ data ->
            matchLineUp = data
            data.home?.let { binding.lineUpHome.setLineUp(it) }
            data.away?.let { binding.lineUpAway.setLineUp(it) }
            binding.tvConfirmation.text =
                if (data.confirmed) "Đội hình chính thức" else "Đội hình dự kiến"
            // The side on show takes the new formation and bench.
            if (isTeamHomeShowing) switchToTeamHome() else switchToTeamAway()
        }, { error ->
            Timber.e(error)
        }).addTo(this)

        // Bound to the view lifecycle, so header updates stop when the view is destroyed.
        viewModel.matchObserver.observe(viewLifecycleOwner) {
            binding.teamAway.setTeam(it.away)
            binding.teamHome.setTeam(it.home)
        }

        // A tap on the side already shown does nothing, which avoids rebuilding the bench rows for
        // no change.
        binding.teamHome.setOnClickListener {
            if (!isTeamHomeShowing) {
                switchToTeamHome()
            }
        }
        binding.teamAway.setOnClickListener {
            if (isTeamHomeShowing) {
                switchToTeamAway()
            }
        }

        // Sets the default selection to the home side, with its header highlighted and its pitch
        // visible.
        switchToTeamHome()
    }

    /**
     * Starts true and is read by the lineup subscription to decide which side to redraw.
     */
    private var isTeamHomeShowing = true

    /**
     * The selected header gets full alpha and a rounded background, while the other is dimmed to
     * 0.8 with its background cleared.
     */
    private fun switchToTeamHome() {
        isTeamHomeShowing = true
        with(binding) {
            lineUpHome.show()
            lineUpAway.gone()
            binding.teamAway.apply {
                alpha = 0.8f
                setBackgroundResource(0)
            }
            binding.teamHome.apply {
                alpha = 1f
                setBackgroundResource(R.drawable.bg_background2_corner)
            }
        }
        // Formation and bench rows come from the cached lineup, so before the first emission
        // arrives nothing is filled in here; each emission calls this method again for the side
        // on show.
        matchLineUp?.home?.let { team ->
            binding.tvFormation.text = team.formation
            // Old rows are removed first; otherwise repeated switches and emissions would stack
            // duplicate bench rows. Each player gets one full-width row whose height is 50f
            // converted by toPx.
            binding.layoutBenchPlayers.apply {
                removeAllViews()
                team.benchPlayers.forEach { player ->
                    val playerLineView = PlayerLineView(context)
                    playerLineView.layoutParams = ViewGroup.MarginLayoutParams(
                        MATCH_PARENT,
                        50f.toPx(context)
                    )
                    playerLineView.setPlayer(player)
                    addView(playerLineView)
                }
            }
        }
    }

    /**
     * Mirrors switchToTeamHome for the away side.
     */
    private fun switchToTeamAway() {
        isTeamHomeShowing = false
        with(binding) {
            lineUpAway.show()
            lineUpHome.gone()
            binding.teamHome.apply {
                alpha = 0.8f
                setBackgroundResource(0)
            }
            binding.teamAway.apply {
                alpha = 1f
                setBackgroundResource(R.drawable.bg_background2_corner)
            }
        }
        // If the cached lineup has no away team, the formation text and bench rows keep whatever
        // was written last.
        matchLineUp?.away?.let { team ->
            binding.tvFormation.text = team.formation
            binding.layoutBenchPlayers.apply {
                binding.layoutBenchPlayers.removeAllViews()
                team.benchPlayers.forEach { player ->
                    val playerLineView = PlayerLineView(context)
                    playerLineView.layoutParams = ViewGroup.MarginLayoutParams(
                        MATCH_PARENT,
                        50f.toPx(context)
                    )
                    playerLineView.setPlayer(player)
                    addView(playerLineView)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // New LayoutParams replace those from the layout file, so only the constraints set here
        // apply. The stadium image spans the width, stays square through the 1:1 ratio and sits
        // below teamFormatLayout.
        binding.ivStadium.layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topToBottom = binding.teamFormatLayout.id
            dimensionRatio = "1:1"
        }
        binding.layoutBenchPlayers.layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            topToBottom = binding.tvBenchPlayers.id
        }
    }
}
