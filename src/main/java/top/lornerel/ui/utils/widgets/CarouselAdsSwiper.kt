/*
 * Builds a ViewPager2 in code inside this FrameLayout and pages through a Swiper's ad items with
 * CarouselAdapter. setSwipe stores the Swiper, fills the adapter and, with autoSwipe, starts an
 * RxJava interval that advances the pager on the main thread. Detaching disposes that timer, and
 * the stored Swiper lets onAttachedToWindow start it again.
 */
package top.lornerel.ui.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import timber.log.Timber

import top.lornerel.models.Swiper
import top.lornerel.utils.gone
import top.lornerel.utils.show
import top.lornerel.utils.showHorizontalPreview

class CarouselAdsSwiper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val viewPager = ViewPager2(context)
    private val adapter = CarouselAdapter()
    private var disposer: Disposable? = null
    private var swiper: Swiper? = null

    init {
        removeAllViews()
        // With clipping off for both children and padding, pager pages can draw outside this
        // view's bounds.
        clipChildren = false
        clipToPadding = false
        addView(viewPager)
        viewPager.showHorizontalPreview(26f, 26f, 5f)
        viewPager.adapter = adapter
    }

    fun setSwipe(swiper: Swiper) {
        this.swiper = swiper
        if(swiper.items.isEmpty()) gone()
        else {
            show()
            adapter.apply {
                items.clear()
                items.addAll(swiper.items)
                notifyDataSetChanged()
            }
            if(swiper.autoSwipe) startSwipe(swiper.swipeTime.toLong())
        }
    }

    private fun startSwipe(time: Long) {
        // A timer already running is stopped, so only one advances the pager.
        stopSwipe()
        disposer = Flowable
            .interval(time, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                // Advances one page and wraps: with 4 items, currentItem 3 becomes (3+1)%4 = 0.
                val index = (viewPager.currentItem + 1) % adapter.items.size
                viewPager.currentItem = index
            }, {
                Timber.e(it)
            })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        stopSwipe()
        // Nothing restarts until setSwipe has stored a Swiper; the timer then resumes with that
        // Swiper's swipeTime.
        swiper?.let {
            if(it.autoSwipe) {
                startSwipe(it.swipeTime.toLong())
            }
        }
    }

    private fun stopSwipe() {
        disposer?.dispose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopSwipe()
    }
}
