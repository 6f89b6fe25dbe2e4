/*
 * Renders one match statistic row: the home and away values on either side, the statistic's label
 * in the middle, and a highlight behind the side that compareCode marks. setStatisticItem drives
 * the whole update. It calls setMatchData and setContent, then clears both backgrounds and
 * reapplies the highlight.
 */
package top.lornerel.ui.match.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import top.lornerel.R
import top.lornerel.databinding.ViewStatiticLineBinding
import top.lornerel.models.StatisticItem
import top.lornerel.utils.clearBackground

class StatisticLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ViewStatiticLineBinding.inflate(LayoutInflater.from(context), this, true)

    fun setStatisticItem(statisticItem: StatisticItem) {
        setMatchData(statisticItem.home, statisticItem.away)
        setContent(statisticItem.name)
        // Both backgrounds are cleared before the new highlight is applied; otherwise a highlight
        // from an earlier item would remain when the view is reused.
        binding.tvRight.clearBackground() // remove all background
        binding.tvLeft.clearBackground() // remove all background
        // Code 1 highlights the home value and code 2 the away value; any other code leaves both
        // sides plain.
        when (statisticItem.compareCode) {
            1 -> binding.tvLeft.setBackgroundResource(R.drawable.bg_home_corner)
            2 -> binding.tvRight.setBackgroundResource(R.drawable.bg_away_corner)
        }
    }

    private fun setMatchData(homeValue: String, awayValue: String) {
        binding.tvLeft.text = homeValue
        binding.tvRight.text = awayValue
    }

    /**
     * Shows the Vietnamese label for a known statistic name, otherwise the name itself.
     */
    private fun setContent(ctn: String) {
        // Matching is exact and case-sensitive, so a name that differs in case or spacing falls
        // through to the else branch and is shown unchanged.
        val out = when(ctn) {
            "Shots off target" -> "Dứt điểm ra ngoài"
            "Shots on target" -> "Sút trúng đích"
            "Passes" -> "Đường chuyền"
            "Aerials won" -> "Không chiến"
            "Blocked shots" -> "Sút bị chặn"
            "Crosses" -> "Chọc khe"
            "Shots outside box" -> "Sút ngoài vòng cấm"
            "Shots inside box" -> "Sút trong vòng cấm"
            "Goalkeeper saves" -> "Cứu thua"
            "Offsides" -> "Việt vị"
            "Corner kicks" -> "Phạt góc"
            "Dribbles" -> "Qua người"
            "Total shots" -> "Tổng số cú sút"
            "Big chances missed" -> "Bỏ lỡ"
            "Yellow cards" -> "Thẻ vàng"
            "Long balls" -> "Chuyền dài"
            "Possession lost" -> "Số lần mất bóng"
            "Interceptions" -> "Đánh chặn"
            "Fouls" -> "Phạm lỗi"
            "Tackles" -> "Tắc bóng"
            "Counter attack goals" -> "Bàn thắng từ tình huống phản công"
            "Counter attack shots" -> "Dứt điểm từ pha phản công"
            "Clearances" -> "Phá bóng/ Giải vây"
            "Accurate passes" -> "Chuyền chính xác"
            "Red cards" -> "Thẻ đỏ"
            "Big chances" -> "Cơ hội nguy hiểm"
            "Hit woodwork" -> "Chạm khung gỗ"
            "Counter attacks" -> "Phản công"
            "Duels won" -> "Tranh chấp tay đôi"
            else -> ctn
        }
        binding.tvContent.text = out
    }
}
