/*
 * Shows the live matches in a vertical list and opens a match screen, sometimes after an ad. When
 * the view is created, the click listener is set on the injected adapter, the recycler is set up,
 * and the live-match stream from the match manager is subscribed to. Each emission is filtered to
 * matches flagged live, and the fragment switches between the list and the empty text. A tap goes
 * through showInitialAds, which picks a random detail-ad config and chooses how to show it before
 * the match screen is started.
 */
package top.lornerel.ui.main.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

import top.lornerel.base.BaseFragment
import top.lornerel.databinding.FragmentLiveTabBinding
import top.lornerel.managers.AppConfigManager
import top.lornerel.managers.MatchManager
import top.lornerel.models.Match
import top.lornerel.ui.main.live.adapters.MatchAdapter
import top.lornerel.ui.main.live.adapters.MatchListener
import top.lornerel.ui.match.MatchActivity
import top.lornerel.utils.addTo
import top.lornerel.utils.bottomSpace
import top.lornerel.utils.gone
import top.lornerel.utils.show
import top.lornerel.utils.showAdMob
import top.lornerel.utils.showCustomPopup
import top.lornerel.utils.toPx

@AndroidEntryPoint
class OnLiveTabFragment: Hilt_OnLiveTabFragment() {

    @Inject lateinit var matchAdapter: MatchAdapter
    @Inject lateinit var matchManager: MatchManager
    @Inject lateinit var appConfigManager: AppConfigManager

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentLiveTabBinding {
        return FragmentLiveTabBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter passes the listener to each holder when it creates it, so the listener must
        // be set before the adapter is attached to the recycler.
        matchAdapter.listener = object : MatchListener {
            override fun onClick(match: Match) {
                openMatch(match)
            }
        }

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            // Only the left and right get the 16f inset, converted by toPx. The top and bottom
            // stay at 0.
            setPadding(16f.toPx(context), 0, 16f.toPx(context), 0)
            adapter = matchAdapter

            // Adds a gap of the same converted size below each item.
            addItemDecoration(bottomSpace(16f.toPx(context)))
        }


        // addTo(this) ties the subscription to the fragment.
        matchManager.liveMatchsObs
            .subscribe({
                // Entries whose isLive is false are dropped even though they come from the live
                // stream. For example, 5 matches with 2 live show 2 rows, and 0 live shows the
                // empty text.
                matchAdapter.setItems(it.filter { it.isLive })
                // itemCount is read after setItems, so the check uses the filtered list.
                if(matchAdapter.itemCount > 0) {
                    hideEmpty()
                } else {
                    showEmpty()
                }

            }, {
                Timber.e(it)
            }).addTo(this)
    }

    fun showEmpty() {
        binding.recycler.gone()
        binding.tvEmpty.show()
    }

    fun hideEmpty() {
        binding.recycler.show()
        binding.tvEmpty.gone()
    }

    fun openMatch(match: Match) {
        // The match screen is started only from the onClosed callback, so the ad branch decides
        // when it opens.
        showInitialAds { MatchActivity.start(requireContext(), match) }
    }

    /**
     * Runs onClosed directly when no detail ad is configured or its source is neither "admob"
     * nor "custom".
     */
    private fun showInitialAds(onClosed: () -> Unit) {
        appConfigManager.getRandomDetail()?.let { detailAd ->
            Timber.d(">> getRandomDetail $detailAd")

            when(detailAd.source) {
                "admob" -> {
                    // A missing adsId becomes an empty string, and that string is used both as the
                    // cache key and as the id to load.
                    val adsId = detailAd.adsId ?: ""
                    val cachedAd = appConfigManager.getInitAd(adsId)

                    if(cachedAd != null) {
                        // For a cached ad, onClosed runs right after show() is called, not when
                        // the ad is dismissed.
                        cachedAd.show()
                        onClosed()
                    } else {
                        // Whatever showAdMob reports as ready is stored under the same id, so
                        // later opens can reuse it.
                        showAdMob(adsId, onClosed) { ad, isAdReady ->
                            appConfigManager.addInitAdToCache(adsId, isAdReady, ad)
                        }
                    }

                }
                "custom" -> {
                    // The custom popup is given onClosed and decides for itself when to call it.
                    showCustomPopup(detailAd, onClosed)
                }
                else -> {
                    onClosed()
                }
            }
        } ?: run {
            onClosed()
        }
    }

    companion object {
        /**
         * The arguments bundle is attached but left empty.
         */
        fun newInstance(): OnLiveTabFragment = OnLiveTabFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

}
