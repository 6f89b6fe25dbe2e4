/*
 * Shows one day's matches in a tabbed pager whose pages stand for match states, starting with only
 * the All page. Two subscriptions grow the pager: section data from the shared activity view model
 * adds a Finished page when this date has a finished match, and each live-match emission adds a
 * live page. Loading for the date goes through the same view model after a 100 ms delay, and
 * dataRequested keeps it from being posted again once it has run. While resumed, local broadcasts
 * move the pager to the live page or the first page.
 */
package top.lornerel.ui.main.live

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import timber.log.Timber
import top.lornerel.R
import top.lornerel.databinding.FragmentLiveDateBinding
import top.lornerel.managers.AppConfigManager
import top.lornerel.managers.MatchManager
import top.lornerel.ui.main.MainViewModel
import top.lornerel.ui.main.live.adapters.LiveState
import top.lornerel.ui.main.live.adapters.LiveStateFragmentAdapter
import top.lornerel.utils.addTo
import top.lornerel.utils.toPx

@AndroidEntryPoint
class LiveDateFragment :
    Hilt_LiveDateFragment<FragmentLiveDateBinding>() {

    private val activityModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var matchManager: MatchManager

    @Inject
    lateinit var appConfigManager: AppConfigManager

    private lateinit var liveStateFragmentAdapter: LiveStateFragmentAdapter
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var dataRequested = false

    /**
     * Read once, on first use; without a Date argument it is fixed to the instant of that first
     * read, and sections are matched against it by exact Date equality.
     */
    private val postDate by lazy {
        arguments?.getSerializable(KEY_DATE) as? Date
            ?: Calendar.getInstance().time
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentLiveDateBinding.inflate(
        layoutInflater,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The date is set before the pager gets the adapter, and only All is seeded here; the
        // other pages arrive later through registerMatchesObs.
        liveStateFragmentAdapter = LiveStateFragmentAdapter(this)
        liveStateFragmentAdapter.setDate(postDate)
        binding.liveStatePager.adapter = liveStateFragmentAdapter
        val pages = arrayListOf<LiveState>()
        pages.add(LiveState.All)
        liveStateFragmentAdapter.setItems(pages)
        binding.tabLayout.addOnTabSelectedListener(onTabSelectedListener)

        // Every tab uses the border layout, whose title and background views are also looked up by
        // onTabSelectedListener to restyle the tab.
        TabLayoutMediator(binding.tabLayout, binding.liveStatePager) { tab, position ->
            tab.apply {
                setCustomView(R.layout.tab_item_border)
                customView?.findViewById<TextView>(R.id.title)?.apply {
                    text = getPageTitle(liveStateFragmentAdapter.getItem(position))
                }
            }
        }.attach()

        // A null config, no swiper entry, or a swiper with an empty items list all give the 55 dp
        // app bar; only a swiper with items gives 215 dp.
        val config = appConfigManager.config
        val swiper = config?.ads?.adsUnits?.swiper
        if (swiper != null) {
            binding.swiper.setSwipe(swiper)
            processToolBarHeight(swiper.items.isNotEmpty())
        } else {
            processToolBarHeight(false)
        }
        registerMatchesObs()
        // Loading is deferred 100 ms so both subscriptions above are in place before the first
        // result arrives; onPause drops the pending call if the page leaves first, and onResume
        // posts it again.
        handler.postDelayed({ loadData() }, 100L)
    }

    private fun getPageTitle(liveState: LiveState): String {
        return when (liveState) {
            LiveState.All -> "Tất cả"
            LiveState.Processing -> "Đang diễn ra"
            LiveState.Finished -> "Đã kết thúc"
        }
    }

    private fun processToolBarHeight(hasAds: Boolean) {
        val ctx = requireContext()
        // Dp values are converted to pixels for the current context, then written back into
        // layoutParams so the new height takes effect.
        val h = if (hasAds) 215f.toPx(ctx) else 55f.toPx(ctx)
        binding.apply {
            appbar.layoutParams = appbar.layoutParams.apply { height = h }
        }
    }

    /**
     * Both subscriptions are tied to this fragment through addTo.
     */
    private fun registerMatchesObs() {

        activityModel.sectionsObs
            .subscribe(
                { data ->
                    if (postDate == data.date) {
                        val sections = data.sections.map { it.copy() }
                        // Matches from all sections are flattened and checked against the literal
                        // status "finished".
                        val totalFinish = sections.flatMap {
                            it.matches
                        }.filter { it.matchStatus == "finished" }

                        if (totalFinish.isNotEmpty()) {
                            // This runs on every emission for this date that holds a finished
                            // match, not just the first.
                            liveStateFragmentAdapter.addItems(listOf(LiveState.Finished))
                        }
                    }

                }, {
                    Timber.e(it)
                }
            ).addTo(this)

        matchManager.liveMatchsObs
            .subscribe(
                {
                    // The emitted value is not read; any emission leads to addLiveItem.
                    liveStateFragmentAdapter.addLiveItem()
                },
                {
                    Timber.e(it)
                }
            ).addTo(this)

    }

    /**
     * Selection swaps the custom view's background and title colour; unselecting passes resource
     * 0, which clears the background.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(selectedTab: TabLayout.Tab) {
            val title = selectedTab.customView?.findViewById<TextView>(R.id.title)
            val background = selectedTab.customView?.findViewById<View>(R.id.background)
            background?.setBackgroundResource(R.drawable.bg_tab_item_header_selected)
            title?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        override fun onTabUnselected(unselectedTab: TabLayout.Tab) {
            val title = unselectedTab.customView?.findViewById<TextView>(R.id.title)
            val background = unselectedTab.customView?.findViewById<View>(R.id.background)
            background?.setBackgroundResource(0)
            title?.setTextColor(ContextCompat.getColor(requireContext(), R.color.textTabUnselected))
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Receivers live only from onResume to onPause, so the tab-switch broadcasts have effect
        // only while this page is resumed.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(switchLiveTab, IntentFilter("ACTIVE_LIVE"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(switchAllTab, IntentFilter("ACTIVE_ALL"))
        if (!dataRequested) {
            // Clearing first keeps a single pending load: on first display onViewCreated has
            // already posted one, so this replaces it and loadData runs once, 100 ms later.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ loadData() }, 100L)
        }
    }

    private fun loadData() {
        // Set before the request so a later onResume does not post another load.
        dataRequested = true
        activityModel.loadAllMatch(postDate)
    }

    override fun onPause() {
        super.onPause()
        val instance = LocalBroadcastManager.getInstance(requireContext())
        instance.unregisterReceiver(switchLiveTab)
        instance.unregisterReceiver(switchAllTab)
        hideLoading()
        // Drops a loadData still waiting, so a page left within 100 ms never loads until it
        // resumes.
        handler.removeCallbacksAndMessages(null)
    }

    private val switchLiveTab = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Timber.d(">> switchLiveTab")
            val livePosition = liveStateFragmentAdapter.getLivePosition()
            // getLivePosition gives -1 when there is no live page; the pager then stays where it
            // is.
            if (livePosition != -1) {
                binding.liveStatePager.setCurrentItem(livePosition, false)
            }
        }
    }

    private val switchAllTab = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Timber.d(">> switchAllTab")
            // Position 0 is the All page, which is always seeded first.
            binding.liveStatePager.setCurrentItem(0, false)
        }
    }

    companion object {
        const val KEY_DATE = "key-date"

        /**
         * Stores the date under KEY_DATE, where postDate reads it back.
         */
        fun newInstance(date: Date) = LiveDateFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_DATE, date)
            }
        }
    }
}
