/*
 * Renders the match standings tab by rebuilding a vertical container in code each time the
 * activity-scoped MatchDetailViewModel emits standings. Each emission clears linearContent and
 * appends one titled table per StandingData group, with spacers between groups. An untitled table
 * follows for any top-level rows. Each table is a header row and then one ItemStandingBinding row
 * per team, with a thin divider view after every row. onResume resets the container's layout
 * params.
 */
package top.lornerel.ui.match.tabs.rank

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.tbuonomo.viewpagerdotsindicator.setPaddingHorizontal
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import top.lornerel.R
import top.lornerel.base.BaseFragment
import top.lornerel.databinding.FragmentMatchRankTabBinding
import top.lornerel.databinding.ItemStandingBinding
import top.lornerel.models.StandingData
import top.lornerel.models.StandingRow
import top.lornerel.ui.match.MatchDetailViewModel
import top.lornerel.utils.addTo
import top.lornerel.utils.gone
import top.lornerel.utils.loadImage
import top.lornerel.utils.toColorResource
import top.lornerel.utils.toPx

@AndroidEntryPoint
class MatchRankTabFragment : Hilt_MatchRankTabFragment() {

    /**
     * Scoped to the activity, so this tab shares one view model instance with the activity and any
     * other fragment that uses activityViewModels.
     */
    private val viewModel by activityViewModels<MatchDetailViewModel>()


    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = FragmentMatchRankTabBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission rebuilds everything, and removeAllViews comes first so repeated emissions
        // don't stack duplicate tables. For two groups the order is title A, header, divider,
        // rows, spacer, title B, header, divider, rows.
        viewModel.standingObs.subscribe({
            binding.linearContent.removeAllViews()
            it.data.forEachIndexed { index, data ->
                if (index != 0) binding.linearContent.addView(View(context).apply {
                    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, 16f.toPx(context))
                })
                inflateRank(data)
            }
            // Top-level rows come after all groups, with a header but no title; an empty list adds
            // nothing.
            if (it.rows.isNotEmpty()) {
                inflateRow(it.rows)
            }
        }, {
            // Errors are only logged, and the container keeps whatever it showed last.
            Timber.e(it)
        }).addTo(this)
    }

    /**
     * The header row is 36 units tall and data rows 40, each followed by a 1-unit divider. The
     * header hides the team logo and sets only four labels, so tvTBH and tvHs keep whatever the
     * item layout defines.
     */
    private fun inflateRow(rows: List<StandingRow>) {
        var itemViewBinding = ItemStandingBinding.inflate(layoutInflater)
        itemViewBinding.tvPosition.text = "#"
        itemViewBinding.tvTeamName.text = "Đội"
        itemViewBinding.ivTeam.gone()
        itemViewBinding.tvMatch.text = "Trận"
        itemViewBinding.tvPoint.text = "Điểm"
        binding.linearContent.addView(
            itemViewBinding.root,
            ViewGroup.LayoutParams(MATCH_PARENT, 36f.toPx(binding.linearContent.context))
        )
        binding.linearContent.addView(space(1f.toPx(binding.linearContent.context)))
        rows.forEach {
            itemViewBinding = ItemStandingBinding.inflate(layoutInflater)
            itemViewBinding.tvPosition.text = it.position.toString()
            itemViewBinding.tvTeamName.text = it.team.name
            itemViewBinding.ivTeam.loadImage(it.team.logo)
            itemViewBinding.tvMatch.text = it.matchCount.toString()
            // Win, draw and loss counts joined with dashes; for example, 5, 2 and 1 give 5-2-1.
            itemViewBinding.tvTBH.text = "${it.winCount}-${it.drawCount}-${it.loseCount}"
            itemViewBinding.tvHs.text = it.scoresAgainst.toString()
            itemViewBinding.tvPoint.text = it.point.toString()
            binding.linearContent.addView(
                itemViewBinding.root,
                ViewGroup.LayoutParams(MATCH_PARENT, 40f.toPx(binding.linearContent.context))
            )
            binding.linearContent.addView(space(1f.toPx(binding.linearContent.context)))
        }
    }

    /**
     * Returns a full-width blank view of the given pixel height, used as the divider under each
     * table row.
     */
    private fun space(size: Int): View {
        return View(layoutInflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, size)
        }
    }

    /**
     * Builds the same table as inflateRow, preceded by a title with the group name. The title is
     * 36 units tall, with 8 units of horizontal padding and 13sp white text on a grey rounded
     * background.
     */
    private fun inflateRank(standingData: StandingData) {
        // The style is passed as defStyleRes, the fourth constructor argument.
        val tvTitle = TextView(binding.linearContent.context, null, 0, R.style.Text_SingleLine)
        tvTitle.text = standingData.name
        tvTitle.gravity = Gravity.CENTER_VERTICAL
        tvTitle.setPaddingHorizontal(8f.toPx(tvTitle.context))
        tvTitle.textSize = 13f
        tvTitle.setTextColor(R.color.white.toColorResource(tvTitle.context))
        tvTitle.setBackgroundResource(R.drawable.bg_grey_corner)
        tvTitle.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, 36f.toPx(tvTitle.context))
        binding.linearContent.addView(tvTitle)
        var itemViewBinding = ItemStandingBinding.inflate(layoutInflater)
        itemViewBinding.tvPosition.text = "#"
        itemViewBinding.tvTeamName.text = "Đội"
        itemViewBinding.ivTeam.gone()
        itemViewBinding.tvMatch.text = "Trận"
        itemViewBinding.tvPoint.text = "Điểm"
        binding.linearContent.addView(
            itemViewBinding.root,
            ViewGroup.LayoutParams(MATCH_PARENT, 36f.toPx(binding.linearContent.context))
        )
        binding.linearContent.addView(space(1f.toPx(binding.linearContent.context)))
        standingData.rows.forEach {
            itemViewBinding = ItemStandingBinding.inflate(layoutInflater)
            itemViewBinding.tvPosition.text = it.position.toString()
            itemViewBinding.tvTeamName.text = it.team.name
            itemViewBinding.ivTeam.loadImage(it.team.logo)
            itemViewBinding.tvMatch.text = it.matchCount.toString()
            itemViewBinding.tvTBH.text = "${it.winCount}-${it.drawCount}-${it.loseCount}"
            itemViewBinding.tvHs.text = it.scoresAgainst.toString()
            itemViewBinding.tvPoint.text = it.point.toString()
            binding.linearContent.addView(
                itemViewBinding.root,
                ViewGroup.LayoutParams(MATCH_PARENT, 40f.toPx(binding.linearContent.context))
            )
            binding.linearContent.addView(space(1f.toPx(binding.linearContent.context)))
        }
    }

    // Let the list wrap its content, placed below the root view
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so these params replace whatever linearContent had before,
        // including those from the layout file.
        binding.linearContent.layoutParams =
            ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                topToBottom = binding.root.id
            }
    }
}
