/*
 * Shows a match's commentators as a strip of overlapping circular avatars with a title and, when
 * there is more than one, opens a popup list of them on tap. setCommentators rebuilds the strip
 * and the title on each call and installs the click listener. On a tap, showPopupCommentators
 * builds a fresh list of avatar and name rows and anchors it below the strip.
 */
package top.lornerel.ui.match.widgets

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import top.lornerel.R
import top.lornerel.databinding.ViewCommentatorsBinding
import top.lornerel.models.Commentator
import top.lornerel.utils.gone
import top.lornerel.utils.loadCircleImage
import top.lornerel.utils.setVisible
import top.lornerel.utils.show
import top.lornerel.utils.toColorResource
import top.lornerel.utils.toPx

class CommentatorsView @kotlin.jvm.JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ViewCommentatorsBinding.inflate(LayoutInflater.from(context), this, true)
    fun setCommentators(commentators: List<Commentator>) {
        // An empty list hides the whole view, and a later non-empty call shows it again.
        if (commentators.isEmpty()) {
            gone()
        } else {
            val isSingle = commentators.size == 1
            show()
            binding.ivDropdown.setVisible(!isSingle)
            // A single commentator drops the rounded background and the dropdown arrow, since
            // there is nothing to expand.
            binding.root.setBackgroundResource(if (isSingle) 0 else R.drawable.bg_input_corner)
            val imageSize = 23.0f.toPx(context)
            val imageMargin = 20.0f.toPx(context)
            // The listener is replaced on every call, so it captures the latest list; with a
            // single commentator, taps do nothing.
            setOnClickListener {
                if (!isSingle) showPopupCommentators(commentators)
            }
            binding.frame.apply {
                // Old avatars are removed first so that repeated calls do not stack extra images.
                removeAllViews()
                // Avatars overlap, each shifted by imageMargin
                commentators.forEachIndexed { index, commentator ->
                    val layoutParams = FrameLayout.LayoutParams(imageSize, imageSize)
                    // Each avatar is 23 dp wide but starts 20 dp after the previous one, so
                    // neighbours overlap by 3 dp; the third avatar, at index 2, starts at 40 dp.
                    layoutParams.marginStart = imageMargin * index
                    layoutParams.gravity = Gravity.CENTER_VERTICAL
                    addView(ImageView(context).apply {
                        loadCircleImage(commentator.avatar)
                    }, FrameLayout.LayoutParams(layoutParams))
                }
            }

            // One commentator shows that commentator's name; otherwise the title shows the count,
            // so three commentators give "3 BLV".
            binding.title.text = if (isSingle) commentators.get(0).name else "${commentators.size} BLV"
        }
    }

    /**
     * A new PopupWindow is built on every tap, holding one horizontal avatar-and-name row per
     * commentator inside a vertical container at least 120 dp wide.
     */
    private fun showPopupCommentators(ls: List<Commentator>) {
        val window = PopupWindow(context)
        val flexContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.drawable.bg_input_corner)
            minimumWidth = 120.0f.toPx(context)
            val p = 4.0f.toPx(context)
            setPadding(p, p, p, p)
        }
        val imageSize = 25.0f.toPx(flexContainer.context)
        ls.forEach { model ->
            flexContainer.addView(LinearLayout(flexContainer.context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                addView(ImageView(flexContainer.context).apply {
                    val p = 4.0f.toPx(context)
                    setPadding(p, p, p, p)
                    layoutParams = ViewGroup.MarginLayoutParams(imageSize, imageSize)
                    loadCircleImage(model.avatar)
                })
                addView(TextView(flexContainer.context, null, 0, R.style.Text_SingleLine).apply {
                    text = model.name

                    this.setTextColor(R.color.white.toColorResource(context))
                    textSize = 13.0f
                    val p = 4.0f.toPx(context)
                    setPadding(p, p, p, p)
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                })
            })
        }
        window.contentView = flexContainer
        // A background drawable is set together with outside touchability so that a touch outside
        // the popup can dismiss it.
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        // The popup hangs under the avatar strip, shifted 10 dp down.
        window.showAsDropDown(binding.frame, 0, 10.0f.toPx(context))
    }

}
