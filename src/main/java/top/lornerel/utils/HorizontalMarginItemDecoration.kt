package top.lornerel.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps each page of a ViewPager2 horizontalMarginPx away from its sides, so the neighbouring
 * pages show beside it.
 */
class HorizontalMarginItemDecoration(private val horizontalMarginPx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Both sides get the full margin. Two neighbouring pages are therefore 2 ×
        // horizontalMarginPx apart, e.g. 16 px gives a 32 px gap.
        outRect.right = horizontalMarginPx
        outRect.left = horizontalMarginPx
    }
}
