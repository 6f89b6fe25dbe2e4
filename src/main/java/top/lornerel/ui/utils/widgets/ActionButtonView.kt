/*
 * Inflates a title-and-icon layout into this FrameLayout and fills it once from the
 * ActionButtonView XML attributes; afterwards only the title can change, through setTitle.
 */
package top.lornerel.ui.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import top.lornerel.R
import top.lornerel.databinding.ViewActionButtonBinding

// Custom Action Button
class ActionButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * attachToRoot is true, so the inflated layout is added as this view's child.
     */
    private val binding: ViewActionButtonBinding = ViewActionButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Getting XML attributes
        context.obtainStyledAttributes(attrs, R.styleable.ActionButtonView)
            .apply {
                val titleText = getString(R.styleable.ActionButtonView_actionTitle)
                // A missing icon attribute falls back to resource id 0, which is passed to
                // setImageResource unchanged.
                val iconRes = getResourceId(R.styleable.ActionButtonView_actionIcon, 0)

                binding.tvTitle.text = titleText
                binding.ivIcon.setImageResource(iconRes)
            }
            .recycle()
    }

    // Sets the button title
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
}
