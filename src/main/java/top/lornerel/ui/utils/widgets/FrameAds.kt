/*
 * Hosts a single ad inside the content container, filled from an AdView handed in by the caller or
 * from an AdItem whose source selects a fixed-height image, a full-size image or an AdMob banner.
 * AdMob banners come from AppConfigManager's cache when it holds one for the ad id; otherwise they
 * are created, loaded and reported back to the cache with their outcome. A failed load hides the
 * whole frame, while the close button only calls onClose.
 */
package top.lornerel.ui.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import timber.log.Timber
import top.lornerel.databinding.FrameAdsBinding
import top.lornerel.managers.AppConfigManager
import top.lornerel.models.AdItem
import top.lornerel.utils.gone
import top.lornerel.utils.loadImage
import top.lornerel.utils.openUrl
import top.lornerel.utils.show
import top.lornerel.utils.toPx

class FrameAds @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = FrameAdsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Last AdView placed or requested here; the AdMob listeners in setAdItem read this field when
     * they fire.
     */
    var adView: AdView? = null
    /**
     * Must be set before an AdMob item is bound for the cache to be used; while null, every bind
     * builds and loads a fresh banner and nothing is cached.
     */
    var appConfigManager: AppConfigManager? = null
    var onClose: (() -> Any)? = null

    init {
        binding.ivClose.setOnClickListener {
            onClose?.invoke()
        }

        // Starts visible; within this class only a failed ad load hides it.
        this.show()
    }

    fun hideCloseButton() {
        binding.ivClose.gone()
    }

    /**
     * Attaches the given banner at once, with content cleared and the view taken from any earlier
     * parent, and again on each later load; with a null view the frame is just shown and content
     * is left as it was.
     */
    fun setExternalAdView(adView: AdView?) {
        this.adView = adView
        this.show()
        adView?.let {
            it.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // Adds the view on load, taking it out of content first, where the add below
                    // or an earlier load already put it.
                    (it.parent as ViewGroup?)?.removeView(it)
                    binding.content.addView(adView)
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    super.onAdFailedToLoad(errorCode)
                    Timber.d(">> onAdFailed $errorCode")
                    this@FrameAds.gone()
                }
            }

            binding.content.removeAllViews()
            (it.parent as ViewGroup?)?.removeView(it)
            binding.content.addView(adView)
        }
    }

    fun setAdItem(adItem: AdItem) {
        Timber.d(">> adItem $adItem")
        binding.content.removeAllViews()
        // A source other than these three leaves content empty and the frame's visibility
        // unchanged.
        when (adItem.source) {
            "custom" -> {
                this@FrameAds.show()
                ImageView(context).apply {
                    // Fixed at 60 toPx units tall; adjustViewBounds lets the image keep its aspect
                    // ratio within that height.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60f.toPx(context))
                    adjustViewBounds = true
                    setOnClickListener {
                        openUrl(context, adItem.href ?: "")
                    }
                    loadImage(adItem.src ?: "")
                    binding.content.addView(this)
                }
            }

            null -> {
                this@FrameAds.show()
                ImageView(context).apply {
                    // With no source the image fills the frame in both directions.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    setOnClickListener {
                        openUrl(context, adItem.href ?: "")
                    }
                    loadImage(adItem.src ?: "")
                    binding.content.addView(this)
                }
            }

            "admob" -> {
                val adId = adItem.adsId ?: ""
                // let returns the addView result, so run executes only when there is no manager or
                // no cached view for this id.
                appConfigManager?.getAdMob(adId)?.let {
                    // A cached view is attached at once, but the frame's visibility is not changed
                    // here.
                    adView = it
                    (adView?.parent as ViewGroup?)?.removeView(adView)
                    binding.content.addView(adView)
                } ?: run {
                    // no cached ad view: create one, load it and cache the result
                    adView = AdView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 60f.toPx(context))
                    }
                    adView?.setAdSize(AdSize.BANNER)
                    adView?.adUnitId = adItem.adsId
                    adView?.adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            // The cache stores the view with the outcome: true here, false on
                            // failure.
                            appConfigManager?.addAdMobToCache(adId, true, adView!!)
                            this@FrameAds.show()
                            // The view joins content only after it loads, so nothing is shown
                            // while the request is pending; a refresh or a view moved to another
                            // frame is taken from where it sits first.
                            (adView?.parent as ViewGroup?)?.removeView(adView)
                            binding.content.addView(adView)
                        }

                        override fun onAdFailedToLoad(errorCode: Int) {
                            super.onAdFailedToLoad(errorCode)
                            Timber.d(">> onAdFailed $errorCode")
                            appConfigManager?.addAdMobToCache(adId, false, adView!!)
                            this@FrameAds.gone()
                        }
                    }
                    val adRequest = AdRequest.Builder().build()
                    adView?.loadAd(adRequest)
                }
            }
        }
    }
}
