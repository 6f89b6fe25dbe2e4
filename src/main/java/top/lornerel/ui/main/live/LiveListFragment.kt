/*
 * Base screen for match lists that puts an optional ad in front of opening a match and swaps
 * between the list and an empty-state label. openMatch goes through showInitialAds, which asks the
 * config manager for a random detail entry and, depending on its source, shows an AdMob ad, shows
 * a custom popup or continues at once. MatchActivity is started only from the onClosed callback,
 * so the match opens after the ad is dismissed or skipped. Subclasses call showEmpty and hideEmpty
 * once their data arrives.
 */
package top.lornerel.ui.main.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import top.lornerel.base.BaseFragment
import top.lornerel.databinding.FragmentLiveListBinding
import top.lornerel.managers.AppConfigManager
import top.lornerel.models.Match
import top.lornerel.ui.match.MatchActivity
import top.lornerel.utils.gone
import top.lornerel.utils.show
import top.lornerel.utils.showAdMob
import top.lornerel.utils.showCustomPopup

@AndroidEntryPoint
open class LiveListFragment : Hilt_LiveListFragment() {
    @Inject
    lateinit var appConfigManager: AppConfigManager

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentLiveListBinding.inflate(inflater, container, false)

    fun openMatch(match: Match) {
        showInitialAds {
            MatchActivity.start(requireContext(), match)
        }
    }

    private fun showInitialAds(onClosed: () -> Unit) {
        val item = appConfigManager.getRandomDetail()
        // No detail ad configured: skip ads and continue straight away.
        if (item == null) {
            onClosed()
            return
        }
        Timber.d(">> getRandomDetail $item")
        // Any source other than "admob" or "custom" skips the ad and runs onClosed directly.
        when (item.source) {
            "admob" -> {
                val adsId = item.adsId ?: ""
                // The trailing lambda receives each load result, and the ad and its success flag
                // are cached in the config manager under the same id.
                showAdMob(adsId, onClosed) { ad, success ->
                    appConfigManager.addInitAdToCache(adsId, success, ad)
                }
            }

            "custom" -> {
                showCustomPopup(item, onClosed)
            }

            else -> onClosed()
        }
    }

    open fun showEmpty() {
        // Both guards let late callers, such as stream subscriptions firing after the view is torn
        // down, return without touching views.
        if (isDetached) return
        if (isBindingNull()) return
        binding.recycler.gone()
        binding.tvEmpty.show()
    }

    open fun hideEmpty() {
        if (isDetached) return
        if (isBindingNull()) return
        binding.recycler.show()
        binding.tvEmpty.gone()
    }

    override fun onResume() {
        super.onResume()
        // The recycler's size is reset to full width and wrap-content height on every resume.
        binding.recycler.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }
}
