/*
 * Shows a floating ad image that can be dragged inside fixed walls, tapped to run clickCallback,
 * or dismissed with a close button. A touch listener moves the image by rewriting its
 * constraint-layout margins and, on release, animates it to the nearer side wall. A press shorter
 * than 100 ms is passed to performClick as a tap.
 */
package top.lornerel.ui.utils.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import timber.log.Timber
import top.lornerel.databinding.ViewDraggableAdsBinding
import top.lornerel.utils.gone
import top.lornerel.utils.loadImage
import top.lornerel.utils.show
import top.lornerel.utils.toPx

class DraggableAdsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewDraggableAdsBinding = ViewDraggableAdsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Finger-to-margin offset taken on ACTION_DOWN, so dragging keeps the grab point under the
     * finger: rawX 900 with leftMargin 850 gives dX 50, and a later rawX 700 sets the margin to
     * 650.
     */
    var dX = 0f
    var dY = 0f
    var lastAction = -1
    var downTime = 0L

    private val screenWidth = context.resources.displayMetrics.widthPixels
    /**
     * Drag limits for the image's left and top margins; the right and bottom walls are measured in
     * from the display size, and the two side walls are also the snap targets of animateAds.
     */
    private val wallLeft = 16f.toPx(context)
    private val wallTop = 100f.toPx(context)
    private val wallBottom = (resources.displayMetrics.heightPixels - 150f.toPx(context))
    private val wallRight = (resources.displayMetrics.widthPixels - 105f.toPx(context))

    var clickCallback: (() -> Any)? = null

    init {
        // Hides the button and the image, not this frame.
        binding.ivX.setOnClickListener {
            binding.ivX.gone()
            binding.tvAds.gone()
        }

        binding.tvAds.setOnClickListener {
            Timber.d(">> binding.tvAds clicked")
            clickCallback?.invoke()
        }

        // Returning true consumes the gesture, so the view's own click detection never runs; taps
        // arrive only through performClick on ACTION_UP.
        binding.tvAds.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val params = binding.tvAds.layoutParams as ConstraintLayout.LayoutParams
                    dX = event.rawX - params.leftMargin
                    dY = event.rawY - params.topMargin
                    lastAction = MotionEvent.ACTION_DOWN
                    downTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_MOVE -> {
                    val params = binding.tvAds.layoutParams as ConstraintLayout.LayoutParams
                    val x = (event.rawX - dX).toInt()
                    val y = (event.rawY - dY).toInt()
                    // A move past any wall is dropped on both axes but still consumed, so dragging
                    // resumes once the finger comes back inside.
                    if (x < wallLeft || x > wallRight || y < wallTop || y > wallBottom)
                        return@setOnTouchListener true
                    params.leftMargin = (event.rawX - dX).toInt()
                    params.topMargin = (event.rawY - dY).toInt()
                    view.layoutParams = params
                    lastAction = MotionEvent.ACTION_MOVE
                    invalidate()
                }

                MotionEvent.ACTION_UP -> {
                    if (System.currentTimeMillis() - downTime < 100) {
                        view.performClick()
                    }

                    animateAds()
                }

                else -> return@setOnTouchListener false
            }
            true
        }

        val params = binding.tvAds.layoutParams as ConstraintLayout.LayoutParams
        // Starts near the bottom-right corner, 100 and 160 toPx units in from the display's right
        // and bottom edges.
        params.leftMargin = context.resources.displayMetrics.widthPixels - 100f.toPx(context)
        params.topMargin = context.resources.displayMetrics.heightPixels - 160f.toPx(context)
        binding.tvAds.layoutParams = params
        invalidate()
    }

    private fun animateAds() {
        val params = binding.tvAds.layoutParams as ConstraintLayout.LayoutParams
        // The nearer side is chosen by left margin alone: on a 1080-pixel-wide display, 400 is
        // under 540 and slides to wallLeft, while 700 slides to wallRight, over 300 ms with
        // deceleration.
        if (params.leftMargin < screenWidth / 2) {
            val finalPosition = wallLeft
            val animator = ValueAnimator.ofInt(params.leftMargin, finalPosition)
            animator.duration = 300
            animator.interpolator = DecelerateInterpolator()
            animator.addUpdateListener {
                params.leftMargin = it.animatedValue as Int
                binding.tvAds.layoutParams = params
                binding.tvAds.requestLayout()
            }
            animator.start()
        } else {
            val finalPosition = wallRight
            val animator = ValueAnimator.ofInt(params.leftMargin, finalPosition)
            animator.duration = 300
            animator.interpolator = DecelerateInterpolator()
            animator.addUpdateListener {
                params.leftMargin = it.animatedValue as Int
                binding.tvAds.layoutParams = params
                binding.tvAds.requestLayout()
            }
            animator.start()
        }
    }

    fun setImageUrl(url: String) {
        binding.tvAds.loadImage(url)
    }

    /**
     * Toggles only the close button; the ad image's visibility is untouched.
     */
    var closeable: Boolean = true
        set(value) {
            field = value
            if (value) binding.ivX.show()
            else binding.ivX.gone()
        }
}
