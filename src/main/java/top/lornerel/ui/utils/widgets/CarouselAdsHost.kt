/*
 * Shows ad items in a ViewPager2 with a dots indicator, and setSwipe shows or hides the view
 * depending on whether the Swiper has items. With autoSwipe, an RxJava interval advances the pager
 * on the main thread, and detaching from the window disposes it.
 */
package top.lornerel.ui.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import timber.log.Timber

import top.lornerel.databinding.ViewCarouselAdHostBinding
import top.lornerel.models.Swiper
import top.lornerel.utils.gone
import top.lornerel.utils.show

class CarouselAdsHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ViewCarouselAdHostBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = CarouselHostAdapter()
    private var disposer: Disposable? = null

    init {
        binding.pager2.adapter = adapter
        binding.dotsIndicator.setViewPager2(binding.pager2)
    }

    fun setSwipe(swiper: Swiper) {
        // An empty Swiper only hides the view; the adapter keeps its previous items.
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
                // Wraps to the first page after the last: with 3 items, currentItem 2 gives
                // (2+1)%3 = 0. items is non-empty here because startSwipe is called only from the
                // non-empty branch of setSwipe.
                val index = (binding.pager2.currentItem + 1) % adapter.items.size
                binding.pager2.currentItem = index
            }, {
                Timber.e(it)
            })
    }
    /**
     * Disposing an already disposed Disposable has no effect, so stopping twice is harmless.
     */
    private fun stopSwipe() {
        disposer?.dispose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopSwipe()
    }
}
