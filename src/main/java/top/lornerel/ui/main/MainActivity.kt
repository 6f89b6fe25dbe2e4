/*
 * Runs the app's main screen: a bottom TabLayout drives a ViewPager2 whose pages are Home, Live,
 * one page per configured nav entry, and Profile, in that fixed order. Tab indexes 0 and 1 are
 * therefore always Home and Live, and several methods recolor those two tabs by index. The page
 * list is rebuilt whenever the config finishes loading or the match date changes, and the live
 * match stream keeps the Live tab's badge count current. A page change can open an external link
 * or an internal browser, and a deep link or intent extra can open a match screen on launch.
 */
package top.lornerel.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

import top.lornerel.R
import top.lornerel.base.BaseActivity
import top.lornerel.databinding.ActivityMainBinding
import top.lornerel.fcm.Analytics
import top.lornerel.managers.AppConfigManager
import top.lornerel.managers.MatchManager
import top.lornerel.managers.UserManager
import top.lornerel.models.shouldOpenWeb
import top.lornerel.ui.main.adapter.MainPage
import top.lornerel.ui.main.adapter.MainPagerAdapter
import top.lornerel.ui.match.MatchActivity
import top.lornerel.utils.State
import top.lornerel.utils.addTo
import top.lornerel.utils.gone
import top.lornerel.utils.loadImage
import top.lornerel.utils.openInternalBrowser
import top.lornerel.utils.openUrl
import top.lornerel.utils.show
import top.lornerel.utils.tint

/**
 * Implements MainActivityBridge so that hosted pages can switch tabs, update the live badge or
 * reload the config through goToHome, setLiveBadge, enabledIA and enableHomeTab.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MainActivityBridge {

    /**
     * Hilt fills these fields during super.onCreate, so they must not be read before that call has
     * returned.
     */
    @Inject lateinit var matchManager: MatchManager
    @Inject lateinit var appConfigManager: AppConfigManager
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var analytics: Analytics

    private val viewModel: MainViewModel by viewModels()

    /**
     * Replaced by a new instance on every initMainPager call; its items list is indexed by tab and
     * page position.
     */
    lateinit var mainAdapter: MainPagerAdapter

    /**
     * Holds the last count given to setLiveBadge, so a Live tab created by a later rebuild shows
     * the same badge.
     */
    private var liveCount = 0
    /**
     * Stays null until the first initMainPager call, and then keeps the current mediator so the
     * next rebuild can detach it.
     */
    private var mainTabMediator: TabLayoutMediator? = null

    /**
     * Swiping is disabled on the pager, so tab taps are what move it; this listener jumps the
     * pager and recolors tab icons and titles.
     */
    private val onTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(selectedTab: TabLayout.Tab) {
                val position = selectedTab.position
                binding.mainPager.setCurrentItem(position, false)

                selectedTab.customView?.let {
                    it.findViewById<TextView>(R.id.title)?.setTextColor(ContextCompat.getColor(it.context, R.color.green))
                }

                // At this point selectedTabPosition equals the selected tab's position, so this
                // reads the page type from the adapter.
                val tabItem = mainAdapter.items[binding.mainTab.selectedTabPosition]
                // Tab 1 is always the Live tab, which is greyed on every selection; the Live
                // branch below turns it green again through activeLive.
                binding.mainTab.getTabAt(1)?.let {
                    it.customView?.let {
                        it.findViewById<ImageView>(R.id.ivIcon)?.let {
                            it.tint(R.color.grey)
                        }
                    }
                    it.customView?.let {
                        it.findViewById<TextView>(R.id.title)?.let {
                            it.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.grey))
                        }
                    }
                }

                selectedTab.customView?.let {
                    it.findViewById<ImageView>(R.id.ivIcon)?.let {
                        when (tabItem) {
                            MainPage.Home -> {
                                it.tint(R.color.green)
                            }
                            MainPage.Live -> {
                                // The pager goes back to page 0, and the Live tab is then marked
                                // active by hand and "ACTIVE_LIVE" is broadcast.
                                goToHome()
                                activeLive()
                            }
                            MainPage.Profile -> {
                                it.tint(R.color.green)
                            }
                            is MainPage.NavItem -> {
                                // Clears the current image before the remote active icon loads,
                                // and a missing icon URL is passed as "".
                                it.setImageResource(0)
                                it.loadImage(tabItem.nav.iconActive ?: "")
                                // A link nav, or one that shouldOpenWeb accepts, returns the pager
                                // to Home, since its content opens outside the pager.
                                if (tabItem.nav.type == "link" || tabItem.nav.shouldOpenWeb()) goToHome()
                            }
                        }
                    }
                }
            }

            override fun onTabUnselected(unselectedTab: TabLayout.Tab) {
                // Reads the page type from the tag set in the mediator callback. A tag matching no
                // branch, null included, leaves the icon unchanged.
                val tabItem = unselectedTab.tag
                unselectedTab.customView?.let {
                    it.findViewById<TextView>(R.id.title)?.setTextColor(ContextCompat.getColor(it.context, R.color.grey))
                }

                unselectedTab.customView?.let {
                    it.findViewById<ImageView>(R.id.ivIcon)?.let {
                        when (tabItem) {
                            MainPage.Home -> it.tint(R.color.grey)
                            MainPage.Live -> it.tint(R.color.grey)
                            MainPage.Profile -> it.tint(R.color.grey)
                            is MainPage.NavItem -> {
                                it.setImageResource(0)
                                // Swaps the remote active icon for the inactive one.
                                it.loadImage(tabItem.nav.iconInactive ?: "")
                            }
                        }
                    }
                }
            }

            // Reselecting Home recolors Home green and Live grey, then broadcasts "ACTIVE_ALL";
            // other reselected tabs only log.
            override fun onTabReselected(reselected: TabLayout.Tab) {
                Timber.d(">> onTabReselected ${reselected.tag}")
                if (reselected.tag is MainPage.Home) {
                    binding.mainTab.getTabAt(0)?.let {
                        it.customView?.let {
                            it.findViewById<ImageView>(R.id.ivIcon)?.let {
                                it.tint(R.color.green)
                            }
                        }
                        it.customView?.let {
                            it.findViewById<TextView>(R.id.title)
                                ?.let {
                                    it.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.green))
                                }
                        }
                    }

                    binding.mainTab.getTabAt(1)?.let {
                        it.customView?.let {
                            it.findViewById<ImageView>(R.id.ivIcon)?.let {
                                it.tint(R.color.grey)
                            }
                        }
                        it.customView?.let {
                            it.findViewById<TextView>(R.id.title)
                                ?.let {
                                    it.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.grey))
                                }
                        }
                    }

                    // LocalBroadcastManager delivers this only to receivers registered inside this
                    // app process.
                    LocalBroadcastManager.getInstance(this@MainActivity)
                        .sendBroadcast(Intent("ACTIVE_ALL"))
                }
            }
        }

    private val pageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Also fires for programmatic setCurrentItem calls, so rebuilding the pager or calling
            // goToHome re-runs this logic for the target page.
            override fun onPageSelected(position: Int) {
                val item = mainAdapter.items[position]
                when (item) {
                    MainPage.Live -> {
                        activeLive()
                    }
                    is MainPage.NavItem -> {
                        // A "link" nav hands its href to openUrl; a "web-ads" nav opens an
                        // internal browser with the flag set to true and the nav's title. Other
                        // nav types only show their page.
                        if (item.nav.type == "link") {
                            openUrl(
                                this@MainActivity,
                                item.nav.href ?: "",
                            )
                        } else if (item.nav.type == "web-ads") {
                            openInternalBrowser(
                                this@MainActivity,
                                item.nav.href ?: "",
                                true,
                                item.nav.title ?: "",
                            )
                        }
                    }
                    else -> {}
                }
            }
        }

    override fun inflateBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the pager with whatever config is cached; if none is, the navs come from
        // appConfigManager as they stand and the pager is rebuilt on load.
        mainAdapter = MainPagerAdapter(this)
        initMainPager()

        loadBottomAds()
        binding.frameAds.onClose = {
            binding.frameAds.gone()
        }

        subscribe()
        // Captured before any load starts, so the Success branch can tell that ads and the float
        // icon still need setting up.
        val configAtStart = appConfigManager.config != null
        viewModel.loadConfigObs.observe(this) {
            when (it) {
                is State.Failed -> {
                    hideLoading()
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
                is State.Loading -> {
                    showLoading()
                }
                is State.Success -> {
                    hideLoading()
                    // Moves to page 0 before the rebuild so that the current position stays valid
                    // even if the new page list is shorter.
                    binding.mainPager.setCurrentItem(0, false)
                    initMainPager()
                    // Without a config at the start, the banner and float icon were hidden; the
                    // loaded config sets them up.
                    if (!configAtStart) {
                        loadBottomAds()
                        initFloatIcon()
                    }
                }
            }
        }

        updateFcm()
        initFloatIcon()

        // Loads the config only when none is cached; a successful load then rebuilds the pager
        // through the observer above.
        if (appConfigManager.config == null) {
            viewModel.loadConfig()
        }

        // Runs last, after the pager, ads and observers are set, so the match screen opens on top
        // of a ready main screen.
        checkNotificationIntent()
    }

    // mở app từ notification
    private fun checkNotificationIntent() {
        Timber.d(">> intent ${intent.data}")
        Timber.d(">> intent extras ${intent.extras}")

        // A deep link takes priority over extras. If the host is not an outer host and the link
        // names a match, the method returns, so "key-match-id" is ignored.
        intent.data?.run {
            val host = this.host ?: ""
            Timber.d(">> host ${host}")
            // Links to an outer host are only logged, and control falls through to the extras
            // check.
            if (analytics.isOuterHost(host)) {
                analytics.logOuterHost(host)
            } else {
                // the match id is the last "-" separated part of the last path segment
                val lastSegment = this.lastPathSegment ?: ""
                Timber.d(">> lastSegment $lastSegment")
                // Example: the segment "team-a-vs-team-b-12345" gives the match id "12345". split
                // always returns at least one element, so an empty segment gives "" and no match.
                val list = lastSegment.split("-")
                // For example, "team-a-vs-team-b-" ends with "", so no match opens and the extras
                // are checked instead.
                if (list.last().isNotEmpty()) {
                    val matchId = list.last()
                    MatchActivity.start(this@MainActivity, matchId)
                    return
                }
            }
        }

        // A "key-match-id" string extra, such as one passed through start, opens that match;
        // without it nothing happens.
        intent.extras?.let { bundle ->
            val matchId = bundle.getString("key-match-id")
            matchId?.let { matchId ->
                MatchActivity.start(this@MainActivity, matchId)
            }
        }
    }

    private fun subscribe() {
        matchManager.liveMatchsObs
            .subscribe({ matches ->
                val matchList = matches.filter { it.isLive }
                setLiveBadge(matchList.size)
            }, { e ->
                Timber.e(e)
            }).addTo(this)

        matchManager.changeDateObs
            .subscribe({
                // A new date rebuilds the pages and tabs from the current navs.
                initMainPager()
            }, { e ->
                Timber.e(e)
            }).addTo(this)
    }

    /**
     * The draggable icon is hidden when the config has no float icon; otherwise its image, close
     * option and click target come from that config.
     */
    private fun initFloatIcon() {
        val floatIcon = appConfigManager.floatIcon
        if (floatIcon == null) {
            binding.dragAdsView.gone()
        } else {
            binding.dragAdsView.show()
            binding.dragAdsView.closeable = floatIcon.closeable
            binding.dragAdsView.setImageUrl(floatIcon.src)
            binding.dragAdsView.clickCallback = {
                openInternalBrowser(
                    this@MainActivity,
                    floatIcon.href,
                    floatIcon.type == "web-ads",
                    floatIcon.title,
                )
            }
        }
    }

    private fun updateFcm() {
        viewModel.syncFcm()
    }

    /**
     * Builds the page list and rebinds the adapter, pager callbacks and tab mediator; it can run
     * many times over the activity's life.
     */
    private fun initMainPager() {
        val navs = appConfigManager.navs

        val mainPages = arrayListOf<MainPage>()
        mainPages.add(MainPage.Home)
        mainPages.add(MainPage.Live)
        // Nav pages sit between Live and Profile: with two navs, there are five pages and Profile
        // is at position 4.
        navs.forEach {
            mainPages.add(MainPage.NavItem(it))
        }
        mainPages.add(MainPage.Profile)

        // A fresh adapter replaces the old one on each rebuild, so items always match the current
        // navs. The tab listener is added once (TabLayout skips a listener it holds) and the page
        // callback is taken off before it is registered again, so each event reaches them once.
        mainAdapter = MainPagerAdapter(this)
        mainAdapter.setItems(mainPages)

        binding.mainTab.addOnTabSelectedListener(onTabSelectedListener)

        with(binding) {
            // With swiping off, only tab taps and setCurrentItem calls change the page.
            mainPager.isUserInputEnabled = false
            mainPager.adapter = mainAdapter
            mainPager.unregisterOnPageChangeCallback(pageChangeCallback)
            mainPager.registerOnPageChangeCallback(pageChangeCallback)
            // The last rebuild's mediator lets go of the tabs and pager before a new one takes them.
            mainTabMediator?.detach()
            mainTabMediator = TabLayoutMediator(
                binding.mainTab,
                mainPager,
            ) { tab, position ->
                tab.setCustomView(R.layout.tab_item_main)

                val tabTitle = tab.customView?.findViewById<TextView>(R.id.title)
                val tvBadge = tab.customView?.findViewById<TextView>(R.id.tvBadge)
                // Every tab starts with its badge hidden; only the Live branch below shows it
                // again from liveCount.
                tvBadge?.gone()

                val item = mainPages[position]
                tab.tag = item
                tabTitle?.text =
                    when (item) {
                        MainPage.Home -> "Trang Chủ"
                        MainPage.Live -> {
                            // Sets the Material badge on the Live tab as well, separate from the
                            // tvBadge text view.
                            tab.getOrCreateBadge().number = 1
                            "Đang diễn ra"
                        }
                        MainPage.Profile -> "Thêm"
                        is MainPage.NavItem -> item.nav.title
                    }

                tab.customView?.let { tab ->
                    tab.findViewById<ImageView>(R.id.ivIcon)?.let { img ->
                        when (item) {
                            MainPage.Home -> {
                                img.setImageResource(R.mipmap.ic_home)
                            }
                            MainPage.Live -> {
                                img.setImageResource(R.drawable.ic_on_live)
                                // For example, a liveCount of 4 shows "4" and a liveCount of 0
                                // hides the badge; any error is only logged.
                                runCatching {
                                    if (liveCount == 0) {
                                        tvBadge?.gone()
                                    } else {
                                        tvBadge?.show()
                                        tvBadge?.text = "$liveCount"
                                    }
                                }.onFailure { e ->
                                    Timber.e(e)
                                }
                            }
                            MainPage.Profile -> {
                                img.setImageResource(R.mipmap.ic_more)
                            }
                            is MainPage.NavItem -> {
                                img.loadImage(item.nav.iconInactive ?: "")
                            }
                        }
                    }
                }
            }.apply { attach() }
        }
    }

    private fun loadBottomAds() {
        // The ad frame is given the config manager before an ad item is set.
        binding.frameAds.appConfigManager = appConfigManager

        val adItem = appConfigManager.bottomBanner
        // No bottom banner in the config hides the frame; the close callback set in onCreate hides
        // it in the same way.
        if (adItem == null) {
            binding.frameAds.gone()
        } else {
            Timber.d(">> loadBottomAds $adItem")
            binding.frameAds.setAdItem(adItem)
        }
    }

    /**
     * Greys Home and makes Live green on tabs 0 and 1, then broadcasts "ACTIVE_LIVE".
     */
    private fun activeLive() {
        binding.mainTab.getTabAt(0)?.let {
            it.customView?.let {
                it.findViewById<ImageView>(R.id.ivIcon)?.let {
                    it.tint(R.color.grey)
                }
            }
            it.customView?.let {
                it.findViewById<TextView>(R.id.title)?.let {
                    it.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.grey))
                }
            }
        }

        binding.mainTab.getTabAt(1)?.let {
            it.customView?.let {
                it.findViewById<ImageView>(R.id.ivIcon)?.let {
                    it.tint(R.color.green)
                }
            }
            it.customView?.let {
                it.findViewById<TextView>(R.id.title)?.let {
                    it.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.green))
                }
            }
        }

        // The broadcast is posted on the root view and sent 100 ms later, after the tab and page
        // changes above.
        binding.root.postDelayed({
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("ACTIVE_LIVE"))
        }, 100)
    }

    override fun onResume() {
        super.onResume()
        // Reports the "home" screen to Firebase Analytics on every resume, not only on first
        // launch.
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "home", "MainActivity")
    }

    override fun goToHome() {
        // Jumps to page 0 without animation; onPageSelected then runs for Home, which does
        // nothing.
        binding.mainPager.setCurrentItem(0, false)
    }

    override fun setLiveBadge(number: Int) {
        // The count is stored before the view update, so it survives even if tab 1 does not exist
        // yet or the update fails.
        liveCount = number
        runCatching {
            binding.mainTab.getTabAt(1)?.let {
                val tvBadge = it.customView?.findViewById<TextView>(R.id.tvBadge)
                if (number == 0) {
                    tvBadge?.gone()
                } else {
                    tvBadge?.show()
                    tvBadge?.text = "$number"
                }
            }
        }.onFailure {
            Timber.e(it)
        }
    }

    override fun enabledIA() {
        // Reloading the config goes through the same observer, so a success rebuilds the pager and
        // returns it to page 0.
        viewModel.loadConfig()
    }

    override fun enableHomeTab() {
        // Only recolors tabs 0 and 1 to show Home as active; it does not move the pager or change
        // the selected tab.
        binding.mainTab.getTabAt(1)?.let {
            it.customView?.let {
                it.findViewById<ImageView>(R.id.ivIcon)?.let {
                    it.tint(R.color.grey)
                }
            }
            it.customView?.let {
                it.findViewById<TextView>(R.id.title)?.let {
                    it.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.grey))
                }
            }
        }

        binding.mainTab.getTabAt(0)?.let {
            it.customView?.let {
                it.findViewById<ImageView>(R.id.ivIcon)?.let {
                    it.tint(R.color.green)
                }
            }
            it.customView?.let {
                it.findViewById<TextView>(R.id.title)?.let {
                    it.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.green))
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back never closes the screen directly; the activity finishes only when the dialog's exit
        // button is pressed.
        showPopupExit()
    }

    private fun showPopupExit() {
        AlertDialog.Builder(this)
            .setTitle("LorneRel")
            .setMessage("Bạn có chắc chắn muốn thoát ứng dụng?")
            .setPositiveButton("Thoát ứng dụng") { dialog, which ->
                dialog.dismiss()
                finish()
            }
            .setNegativeButton("Huỷ") { dialog, which ->
                dialog.dismiss()
            }.show()
    }

    companion object {
        /**
         * Any extras are copied into the intent, so a "key-match-id" passed here is picked up by
         * checkNotificationIntent.
         */
        fun start(
            context: Context,
            extras: Bundle? = null,
        ) {
            val intent = Intent(context, MainActivity::class.java)
            if (extras != null) {
                intent.putExtras(extras)
            }
            context.startActivity(intent)
        }
    }
}
