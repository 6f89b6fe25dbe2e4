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
     * Inflates the layout and attaches it directly to this FrameLayout, so the binding's views are
     * its children.
     */
    private val binding: ViewActionButtonBinding = ViewActionButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Getting XML attributes (index 1: title, index 0: icon)
        context.obtainStyledAttributes(attrs, R.styleable.ActionButtonView)
            .apply {
                // The title is read from styleable index 1 and the icon from index 0, so these
                // indices must follow the ActionButtonView attribute order.
                val titleText = getString(1)
                // Resolves to 0 when no icon attribute is given.
                val iconRes = getResourceId(0, 0)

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
