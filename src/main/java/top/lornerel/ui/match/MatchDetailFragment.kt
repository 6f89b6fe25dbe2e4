/*
 * Shows one match's detail screen: a header with the teams, score and status, a video area, a tab
 * pager and an optional chat web view, all driven by the activity-scoped MatchDetailViewModel. The
 * view model's LiveData streams choose what the video area shows. A play URL builds an HLS
 * ExoPlayer with request headers, and a web URL tears down that player and loads the page in the
 * web view instead. Live score updates arrive both from the view model and from MatchManager's
 * live-match stream, and both feed updateMatchStatus. Lifecycle callbacks and configuration
 * changes rerun the layout for landscape or portrait, show or hide the ad, bet and
 * picture-in-picture controls, and start or stop the view model's interval timer and the player.
 */
package top.lornerel.ui.match

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.setMargins
import androidx.core.view.setPadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap

import javax.inject.Inject

import timber.log.Timber

import top.lornerel.R
import top.lornerel.databinding.FragmentMatchDetailBinding
import top.lornerel.managers.AppConfigManager
import top.lornerel.managers.MatchManager
import top.lornerel.managers.UserManager
import top.lornerel.managers.prefs.DevicePref
import top.lornerel.models.Match
import top.lornerel.models.PlayUrl
import top.lornerel.ui.auth.signin.SignInFragment
import top.lornerel.ui.utils.IntentActivity
import top.lornerel.utils.PiPUtils
import top.lornerel.utils.addTo
import top.lornerel.utils.gone
import top.lornerel.utils.hideSystemUI
import top.lornerel.utils.loadImage
import top.lornerel.utils.openUrl
import top.lornerel.utils.scoreText
import top.lornerel.utils.shareText
import top.lornerel.utils.show
import top.lornerel.utils.showSystemUI
import top.lornerel.utils.tint
import top.lornerel.utils.toColorResource
import top.lornerel.utils.toPx

/**
 * Hilt injects the manager fields, so they are usable from onViewCreated onward. The binding type
 * parameter is passed to the generated Hilt base class, which calls inflateBinding.
 */
@AndroidEntryPoint
class MatchDetailFragment : Hilt_MatchDetailFragment<FragmentMatchDetailBinding>() {

    companion object {
        /**
         * Argument key under which newInstance stores the Match and the lazy match property reads
         * it back.
         */
        const val KEY_MATCH = "key-match"

        /**
         * Use this to create the fragment, because the match property throws when the arguments
         * lack a Match under KEY_MATCH.
         */
        fun newInstance(match: Match): MatchDetailFragment {
            val args = Bundle()
            args.putSerializable(KEY_MATCH, match)
            val fragment = MatchDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Resolved on first access, and throws if the fragment was built without newInstance or with
     * an argument that is not a Match.
     */
    private val match: Match by lazy {
        arguments?.getSerializable(KEY_MATCH) as? Match ?: throw Exception("missing match")
    }

    /**
     * Scoped to the hosting activity, so the state it holds (channels, active channel, match)
     * outlives this fragment's view.
     */
    private val viewModel: MatchDetailViewModel by activityViewModels()
    /**
     * Only ever set to null here, when the web view takes over; the playing instance is the one
     * attached to binding.exoPlayer.
     */
    private var player: ExoPlayer? = null

    @Inject
    lateinit var matchManager: MatchManager

    @Inject
    lateinit var piPUtils: PiPUtils

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var appConfigManager: AppConfigManager

    @Inject
    lateinit var devicePref: DevicePref

    /**
     * Set from enterPIPMode's result and from onPictureInPictureModeChanged; loadAds reads it to
     * keep the player ad hidden while in picture-in-picture.
     */
    private var isPIPMode = false

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMatchDetailBinding {
        return FragmentMatchDetailBinding.inflate(layoutInflater, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the fetches at the end of this method, so their results
        // reach the header, channel label and video area.
        registerObsEvents()



        // In landscape, back first returns to portrait by requesting a sensor-portrait
        // orientation; only in portrait does it close the activity.
        binding.ivBack.setOnClickListener {
            if (resources.getBoolean(R.bool.isLand)) {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            } else {
                requireActivity().finish()
            }
        }


        // Starting state: the web view is visible and the ad, bet and PiP controls are hidden
        // until loadAds and the permission check decide otherwise.
        binding.webView.show()
        binding.frameAds.gone()
        binding.btBet.gone()
        binding.ivPIP.gone()
        // shouldShowDetail gates the whole player area; livePlayObs also ignores play URLs when it
        // is false.
        if (appConfigManager.shouldShowDetail) {
            binding.playerParent.show()
        } else {
            binding.playerParent.gone()
        }
        // The overflow button opens a one-item popup whose action shares the view model's
        // shareContent and shareUrl.
        binding.ivMore.setOnClickListener {
            shareMatchPopup {
                requireContext().shareText(viewModel.shareContent, viewModel.shareUrl)
            }
        }

        // Tapping the login overlay over the chat opens the sign-in screen.
        binding.frameChatLogin?.setOnClickListener {
            startActivity(IntentActivity.getIntent(requireContext(), SignInFragment::class.java))
        }

        // Assigned before the fetch calls below so the view model already holds this match when
        // they run.
        viewModel.match = match
        // The PiP button is shown only when piPUtils reports the permission; entering PiP first
        // hides the back, more, PiP and ad overlays so they do not appear in the small window.
        binding.ivPIP?.run {
            if (piPUtils.hasPermission()) {
                show()
                setOnClickListener {
                    binding.ivBack.gone()
                    binding.ivMore.gone()
                    binding.ivPIP?.gone()
                    binding.frameAds?.gone()
                    // enterPIPMode's return value is stored as the PiP flag, so a refused request
                    // leaves loadAds treating the screen as normal.
                    isPIPMode = piPUtils.enterPIPMode(requireActivity(), binding.topFrame)
                }
            } else {
                gone()
            }
        }
        initMatchDetail()
        initTabs()
        // Tied to the view lifecycle so the callback is removed with the view. Order of checks:
        // landscape returns to portrait, an open chat is closed, otherwise the activity finishes.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (resources.getBoolean(R.bool.isLand)) {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            } else if (binding.frameChat.isShown) {
                closeChat()
            } else {
                requireActivity().finish()
            }
        }
        // Match detail is fetched by id; the meta detail call takes no argument.
        viewModel.getMatchDetail(match.id)
        viewModel.getMatchMetaDetail()
    }

    /**
     * Runs from onResume and onConfigurationChanged. The R.bool.isLand resource tells which layout
     * qualifier is active.
     */
    private fun checkLandscapeMode() {
        val isLand = resources.getBoolean(R.bool.isLand)
        if (isLand) {
            // In landscape the top frame fills the whole root and system bars are hidden; in
            // portrait it takes the player_size height and system bars come back.
            binding.topFrame.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                topToTop = binding.root.id
            }
            requireActivity().hideSystemUI()
        } else {
            binding.topFrame.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.player_size)
            ).apply {
                topToTop = binding.root.id
            }
            requireActivity().showSystemUI()
        }

        // After resizing, the controls and ads are laid out again and the active channel is
        // requested again through changeChannel.
        reSetUpLayout()
        viewModel.changeChannel(viewModel.activeChannel)
        Timber.d(">> checkLandscapeMode isLand=$isLand, isPIPMode=$isPIPMode")
    }

    /**
     * Runs only when the activity handles configuration changes itself; then the fragment is not
     * recreated, so the layout must be switched here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        Timber.d(">> onConfigurationChanged")
        super.onConfigurationChanged(newConfig)
        checkLandscapeMode()
    }

    /**
     * In landscape outside PiP, the ad frame is shown and filled with appConfigManager.playerAd
     * when one exists; its close action hides the frame. In PiP the frame is hidden.
     */
    private fun loadAds() {
        Timber.d(">> isPIPMode $isPIPMode")
        if (resources.getBoolean(R.bool.isLand)) {
            if (!isPIPMode) {
                binding.frameAds?.show()
                val ad = appConfigManager.playerAd
                if (ad != null) {
                    Timber.d(">> getPlayerAd $ad")
                    binding.frameAds?.run {
                        setAdItem(ad)
                        onClose = {
                            gone()
                        }
                    }

                }
            } else {
                binding.frameAds?.gone()
            }

        }

        // The bet button needs both a non-empty betUrl and shouldShowDetail; otherwise it stays
        // hidden.
        val betUrl = appConfigManager.betUrl
        val btBet = binding.btBet
        if (betUrl.isNotEmpty() && appConfigManager.shouldShowDetail) {
            btBet.show()
            btBet.setOnClickListener {
                openUrl(requireContext(), betUrl)
            }
        } else {
            btBet.gone()
        }

        // With no host ad config the toolbar gets the short height. When the config exists, the
        // swiper is filled and the tall height is used only if it has items.
        val host = appConfigManager.config?.ads?.adsUnits?.host
        if (host == null) {
            processToolBarHeight(false)
        } else {
            binding.hostSwiper?.setSwipe(host)
            processToolBarHeight(host.items.isNotEmpty())
        }
    }

    /**
     * Sets the collapsing toolbar height from a dp value through toPx: 310 when host ads are
     * present, 200 otherwise. The layout params are reassigned so the change is applied.
     */
    private fun processToolBarHeight(hasAds: Boolean) {
        val height = if (hasAds) {
            310f.toPx(requireContext())
        } else {
            200f.toPx(requireContext())
        }
        binding.collapsingToolbar.apply{
            val oldParams = this.layoutParams
            oldParams.height = height
            this.layoutParams = oldParams
        }
    }

    /**
     * The adapter receives the same Match. Swiping is disabled, so pages change only through the
     * tabs that TabLayoutMediator links to the pager.
     */
    private fun initTabs() {
        binding.matchPager.run {
            val tabsAdapter = MatchTabsAdapter(this@MatchDetailFragment).apply {
                this.match = this@MatchDetailFragment.match
            }
            this.adapter = tabsAdapter
            isUserInputEnabled = false
            registerOnPageChangeCallback(pageChangeCallback)
        }

        // Tab titles come from the adapter's getPagerTitle, so the cast requires the pager's
        // adapter to stay a MatchTabsAdapter.
        TabLayoutMediator(binding.tabBar, binding.matchPager) { tab, position ->
            tab.text = (binding.matchPager.adapter as MatchTabsAdapter).getPagerTitle(position)
        }.attach()
    }

    /**
     * Selecting any tab other than the first collapses the app bar. Every selection scrolls the
     * nested scroll view back to the top.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (position != 0 && binding.appBarLayout != null) {
                binding.appBarLayout?.setExpanded(false)
            }
            binding.nestedScroll.smoothScrollTo(0, 0)
        }
    }

    /**
     * Handles each play URL: switches the video area from web view to ExoPlayer, replacing any
     * previous player. Nothing happens when shouldShowDetail is false.
     */
    private val livePlayObs = Observer<PlayUrl> {
        if(!appConfigManager.shouldShowDetail) {
            return@Observer
        }
        Timber.d(">> livePlayUrlObs ${it.url}")
        binding.webView.gone()
        binding.ivBack.gone()
        binding.ivMore.gone()
        binding.ivPIP.gone()
        // A landscape layout locks to landscape; in portrait the sensor may rotate the screen
        // while video plays.
        val isLand = resources.getBoolean(R.bool.isLand)
        if (isLand) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
        val exoPlayerView = binding.exoPlayer
        exoPlayerView.show()
        // Any earlier player is stopped and released before a new one is built, so two players
        // never stay attached to the view.
        releasePlayerIfNeeded()
        exoPlayerView.keepScreenOn = true
        binding.playerError.gone()

        // Each header of the PlayUrl is copied as a string into a plain map.
        // setDefaultRequestProperties then adds these headers to every HTTP request for the
        // playlist and its segments.
        val map = HashMap<String, String>()
        for (key in it.headers.keySet()) {
            val value = it.headers[key].asString
            map[key] = value
        }
        // One data-source factory per play URL, so each channel's headers apply only to its own
        // stream.
        val dataSourceFactory = DefaultHttpDataSource.Factory().apply {
            setDefaultRequestProperties(map)
        }
        val mediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(
            MediaItem.fromUri(it.url)
        )

        // playWhenReady makes playback start once prepare() has buffered enough.
        val player = ExoPlayer.Builder(exoPlayerView.context).build().apply {
            setMediaSource(mediaSource)
            playWhenReady = true
            addListener(object: Player.Listener{
                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    binding.playerError.show()
                    // retry the current channel shortly after a playback failure
                    binding.root.postDelayed({
                        // Each failure posts a further retry, so a stream that keeps failing is
                        // retried every 700 ms while the error view stays visible.
                        viewModel.changeChannel(viewModel.activeChannel)
                    }, 700)
                }
            })
        }

        // prepare() starts loading the HLS source; attaching to the view afterwards shows its
        // output and controls.
        player.prepare()
        exoPlayerView.player = player
        // The overlay buttons follow the player controls: shown with them and hidden with them.
        // PiP appears only in portrait and only with the permission.
        binding.exoPlayer.setControllerVisibilityListener(
            PlayerControlView.VisibilityListener { visibility ->
                if (visibility == View.VISIBLE) {
                    binding.ivBack.show()
                    binding.ivMore.show()
                    if (piPUtils.hasPermission() && !isLand) {
                        binding.ivPIP.show()
                    }
                } else {
                    binding.ivBack.gone()
                    binding.ivPIP.gone()
                    binding.ivMore.gone()
                }
            }
        )
    }

    /**
     * Observers use viewLifecycleOwner so they stop with the view. The MatchManager subscription
     * is passed to addTo(this) instead.
     */
    private fun registerObsEvents() {
        viewModel.run {
            matchObserver.observe(viewLifecycleOwner) {
                updateMatchStatus(it)
                if (appConfigManager.shouldShowDetail) {
                    binding.commentators?.show()
                    binding.commentators?.setCommentators(it.commentators)
                } else {
                    binding.commentators?.gone()
                }
            }
            // Shows the channel dropdown only when channels exist, and labels it with the name of
            // the entry at activeChannel when one is there.
            liveChannels.observe(viewLifecycleOwner) {
                if (it.isNotEmpty()) {
                    binding.tvChannelDrop.show()
                    // With channels [A, B] and activeChannel 1, the dropdown reads B's name.
                    it[activeChannel]?.run {
                        binding.tvChannelDrop.text = this.name
                    }
                } else {
                    binding.tvChannelDrop.gone()
                }
            }
            livePlayUrlObs.observe(viewLifecycleOwner, livePlayObs)

            // Switching to the web player: the ExoPlayer is released and hidden, the screen is
            // locked to portrait, and the URL is loaded with JavaScript enabled.
            webUrlLiveObserver.observe(viewLifecycleOwner) {
                Timber.d(">> webUrlLiveObserver $it")
                releasePlayerIfNeeded()
                binding.exoPlayer.gone()
                binding.playerError.gone()
                binding.ivBack.show()
                binding.ivMore.show()
                binding.ivPIP.gone()
                // Locked to strict portrait, unlike livePlayObs, which lets the sensor rotate.
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                binding.webView.show()
                binding.webView.run {
                    settings.javaScriptEnabled = true
                    keepScreenOn = false
                    player?.stop()
                    player = null
                    // The headers sent with the page carry the user's bearer token plus the app's
                    // package, version, OS version, first-install and ia values from the config
                    // and device prefs.
                    loadUrl(
                        it, mapOf(
                            "Authorization" to "Bearer ${userManager.accessToken}",
                            "p" to appConfigManager.packageName,
                            "v" to appConfigManager.versionCode.toString(),
                            "o" to appConfigManager.osVersion.toString(),
                            "t" to appConfigManager.firstTimeInstall.toString(),
                            "ia" to devicePref.ia.toString()
                        )
                    )
                }
            }
        }
        // Every list emitted by the live-match stream is scanned, and only entries with this
        // fragment's match id update the header. Errors are only logged.
        matchManager.liveMatchsObs.subscribe( {
            for (liveMatch in it) {
                if (liveMatch.id == match.id) {
                    updateMatchStatus(liveMatch)
                }
            }
        }, {
            Timber.e(it)
        }).addTo(this)
    }

    /**
     * Builds the channel picker as one row per name. A row's index is passed to changeChannel, so
     * the list order must match the view model's channel indices.
     */
    private fun showPopupChannel(items: List<String>) {
        val window = PopupWindow(requireContext())
        val ll = LinearLayout(requireContext())
        ll.orientation = LinearLayout.VERTICAL
        ll.minimumWidth = 130f.toPx(ll.context)
        val iconSize = 20f.toPx(ll.context)
        for ((index, item) in items.withIndex()) {
            // The active row gets the textTabUnselected background and a green play icon; the
            // other rows get the background color and a grey icon.
            val isActive = index == viewModel.activeChannel
            val itemView = LinearLayout(ll.context)
            itemView.orientation = LinearLayout.HORIZONTAL
            itemView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                42f.toPx(itemView.context)
            )
            itemView.gravity = Gravity.CENTER_VERTICAL
            itemView.setBackgroundColor(
                (if (isActive) R.color.textTabUnselected
                else R.color.backgroundColor)
                    .toColorResource(itemView.context)
            )
            // Dismisses before switching so the popup does not stay open over the new stream.
            itemView.setOnClickListener {
                window.dismiss()
                viewModel.changeChannel(index)
            }
            val textView =
                TextView(ll.context, null, 0, R.style.Text_SingleLine).apply {
                    setTextColor(R.color.white.toColorResource(context))
                    text = item
                    textSize = 12f
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        4f.toPx(context).let {
                            setPadding(it, it, it, it)
                        }
                    }
                }
            val img = ImageView(ll.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    iconSize,
                    iconSize
                ).apply {
                    setPadding(4f.toPx(ll.context))
                }
                setImageResource(R.drawable.ic_play_small)
                tint(
                    if (isActive) R.color.green else R.color.grey
                )
            }
            itemView.addView(img)
            itemView.addView(textView)
            ll.addView(itemView)
        }
        // The ColorDrawable background goes with isOutsideTouchable, so a tap outside the popup
        // dismisses it.
        window.contentView = ll
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true
        val marginTop = 10f.toPx(requireContext())
        // Opens 10 dp, converted with toPx, below the channel dropdown with no horizontal offset.
        window.showAsDropDown(
            binding.tvChannelDrop,
            0,
            marginTop
        )
    }

    /**
     * Fills the static header from the argument match, wires the dropdown and chat buttons, then
     * sets the initial score and status before any update arrives.
     */
    private fun initMatchDetail() {
        match.home.run {
            binding.tvTeamHome.text = name
            binding.ivTeamHome.loadImage(logo)
        }

        match.away.run {
            binding.tvTeamAway.text = name
            binding.ivTeamAway.loadImage(logo)
        }

        // The names come from previousPlayUrls, not from liveChannels.
        binding.tvChannelDrop.setOnClickListener {
            val channelNames = viewModel.previousPlayUrls.map { it.name }
            showPopupChannel(channelNames)
        }

        binding.tvOpenChat.setOnClickListener {
            openChat()
        }

        binding.tvCloseChat.setOnClickListener {
            closeChat()
        }
        updateMatchStatus(match)
    }

    /**
     * Can run from both the view model observer and the MatchManager stream; it returns early once
     * the fragment is detached.
     */
    private fun updateMatchStatus(match: Match) {
        if (isDetached) return
        // With status "live" and scores 2 and 1, the score shows scoreText(2, 1) at 20 sp, and the
        // time turns green, set from parseData.time when parseData exists.
        if (match.matchStatus == "live") {
            binding.tvScore.text = scoreText(match.scores.home, match.scores.away)
            binding.tvScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            binding.tvCurrentTime.run {
                setTextColor(ContextCompat.getColor(context, R.color.green))
                match.parseData?.run {
                    text = time
                }
            }
        } else if (match.matchStatus == "finished"){
            binding.tvCurrentTime.run {
                setTextColor(Color.RED)
                setText(R.string.live_state_finished)
            }
            binding.tvScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            binding.tvScore.text = scoreText(match.scores.home, match.scores.away)
        } else {
            // Any status other than "live" or "finished" counts as not started: a grey date above,
            // and the kickoff time at 18 sp in white where the score would be.
            binding.tvCurrentTime.run {
                setTextColor(ContextCompat.getColor(context, R.color.grey))
                text = match.showDate
            }
            binding.tvScore.run {
                setTextColor(ContextCompat.getColor(context, R.color.white))
                text = match.showTime
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            }
        }
    }

    /**
     * Opens the chat web view for this match with the same auth and app headers as the web player,
     * plus a platform header. Unauthenticated users see the login overlay on top.
     */
    private fun openChat() {
        binding.frameChat.run {
            show()
            // shouldOpenBrowserAfter and firstLoad are set on frameChat before loadUrl runs.
            shouldOpenBrowserAfter = true
            firstLoad = false
            setBackgroundColor(Color.BLACK)
            loadUrl(
                "https://api.livechat.example/v1/user/chat/${match.id}",
                mapOf(
                    "Authorization" to "Bearer ${userManager.accessToken}",
                    "p" to appConfigManager.packageName,
                    "v" to appConfigManager.versionCode.toString(),
                    "o" to appConfigManager.osVersion.toString(),
                    "t" to appConfigManager.firstTimeInstall.toString(),
                    "ia" to devicePref.ia.toString(),
                    "platform" to "android"
                )
            )
        }
        // The login overlay covers the chat only while the user is not logged in.
        if (!userManager.isLogged()) {
            binding.frameChatLogin?.show()
        } else {
            binding.frameChatLogin?.gone()
        }
        binding.tvCloseChat.show()
        binding.tvOpenChat.gone()
    }

    /**
     * Reverses openChat's visibility changes; the chat view is only hidden, so onResume and the
     * back handler check isShown to tell whether it is open.
     */
    private fun closeChat() {
        binding.tvOpenChat.show()
        binding.tvCloseChat.gone()
        binding.frameChat.gone()
        binding.frameChatLogin.gone()
    }

    /**
     * Screen name for analytics falls back to a fixed label when the match has no name.
     */
    override fun onResume() {
        super.onResume()
        val name = match.name ?: "match-nul"
        FirebaseAnalytics.getInstance(requireContext())
            .setCurrentScreen(requireActivity(), name, "MatchActivity")
        // The interval timer runs between onResume and onPause.
        viewModel.startIntervalTimer()
        // An open chat is reloaded, which also refreshes the login overlay after a possible
        // sign-in.
        if (binding.frameChat.isShown) {
            openChat()
        }
        loadAds()
        checkLandscapeMode()
        // checkLandscapeMode above also calls changeChannel, so the active channel is requested
        // twice on each resume.
        viewModel.changeChannel(viewModel.activeChannel)
    }

    /**
     * The fullscreen button is looked up by id under the root because it may be absent; its icon
     * and click target follow the current layout, switching to the other orientation.
     */
    private fun reSetUpLayout() {
        val isLand = resources.getBoolean(R.bool.isLand)
        binding.root.findViewById<ImageView>(R.id.btFullscreen)?.run {
            setImageResource(if (isLand) R.drawable.ic_collapse else R.drawable.ic_expand)
            setOnClickListener {
                if (isLand) {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
        }
        // The login overlay is only reconsidered while the chat is visible.
        if (binding.frameChat.isShown) {
            if (!userManager.isLogged()) {
                binding.frameChatLogin?.show()
            } else {
                binding.frameChatLogin?.gone()
            }
        }
        // In landscape the ad frame is hidden before loadAds, so it reappears only if loadAds
        // shows it outside PiP. The PiP button and login overlay stay hidden.
        if (isLand) {
            binding.run {
                frameAds?.gone()
                loadAds()
                ivPIP?.gone()
                binding.frameChatLogin?.gone()
            }
        }
    }

    /**
     * Called from onStop; it stops the attached player, which also keeps it from playing in the
     * background.
     */
    private fun pausePlayer() {
        binding.exoPlayer.player?.stop()
    }

    /**
     * Called from onStart; play() runs only when the attached player is not already playing.
     */
    private fun resumePlayer() {
        binding.exoPlayer.player?.run {
            if (!isPlaying) play()
        }
    }

    override fun onStart() {
        super.onStart()
        resumePlayer()
    }

    override fun onStop() {
        super.onStop()
        pausePlayer()
    }

    /**
     * Overlays are hidden on pause; livePlayObs's controller listener or the web observer shows
     * them again.
     */
    override fun onPause() {
        super.onPause()
        viewModel.stopIntervalTimerIfNeeded()

        binding.run {
            frameAds?.gone()
            ivBack.gone()
            ivMore.gone()
            ivPIP?.gone()
        }
    }




    /**
     * Keeps the PiP flag in step with the real mode, including when the user leaves
     * picture-in-picture from the system window.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        isPIPMode = isInPictureInPictureMode
    }

    /**
     * Stops and releases the player attached to the view, then detaches it. It may be called when
     * no player is attached.
     */
    private fun releasePlayerIfNeeded() {
        binding.exoPlayer.player?.run {
            stop()
            release()
        }
        binding.exoPlayer.player = null
    }

    /**
     * Releases the player with the view, since the player is tied to the binding's view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayerIfNeeded()
    }

    /**
     * Builds a popup with one share row anchored below the more button. Tapping the row dismisses
     * the popup before running callback.
     */
    private fun shareMatchPopup(callback: () -> Unit) {
        val window = PopupWindow(requireContext())
        val ll = LinearLayout(requireContext())
        ll.orientation = LinearLayout.VERTICAL
        ll.setBackgroundResource(R.drawable.bg_input_corner)
        val iconSize = 25f.toPx(ll.context)
        val itemView = LinearLayout(ll.context)
        itemView.orientation = LinearLayout.HORIZONTAL
        itemView.gravity = Gravity.CENTER_VERTICAL
        val textView =
            TextView(ll.context, null, 0, R.style.Text_SingleLine).apply {
                setTextColor(R.color.white.toColorResource(context))
                text = "Chia sẻ trận đấu"
                textSize = 13f
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    40f.toPx(context)
                ).apply {
                    4f.toPx(context).let {
                        setPadding(it, it, it, it)
                    }
                }
                gravity = Gravity.CENTER_VERTICAL
            }
        textView.setOnClickListener {
            window.dismiss()
            callback.invoke()
        }
        val img = ImageView(ll.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                iconSize,
                iconSize
            ).apply {
                setPadding(4f.toPx(ll.context))
                setMargins(4f.toPx(ll.context))
            }
            setImageResource(R.drawable.ic_share)
        }
        itemView.addView(img)
        itemView.addView(textView)
        ll.addView(
            itemView,
            ViewGroup.LayoutParams(
                150f.toPx(requireContext()),
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        )
        window.contentView = ll
        window.setBackgroundDrawable(ColorDrawable())
        window.isOutsideTouchable = true

        // Uses the default drop-down position under ivMore, with no offset.
        window.showAsDropDown(
            binding.ivMore
        )
    }

}
