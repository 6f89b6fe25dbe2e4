/*
 * Shows a home and an away value side by side and moves a center guideline to split the line by
 * the home share.
 */
package top.lornerel.ui.match.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import top.lornerel.databinding.ViewPositionLineBinding

class PositionLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ViewPositionLineBinding.inflate(LayoutInflater.from(context), this, true)


    fun setMatchData(homeValue: String, awayValue: String) {
        binding.tvLeft.text = homeValue
        binding.tvRight.text = awayValue
    }

    fun setHomeValue(homePos: Int) {
        // homePos is read as a percent, so 60 puts the guideline at 0.6 of the width; the float
        // divisor keeps the fraction from truncating to 0.
        binding.guideCenter.setGuidelinePercent(homePos / 100.0f)
    }


}
