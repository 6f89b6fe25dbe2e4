/*
 * Loads one match's detail and feeds it to the screen through LiveData and BehaviorSubject
 * streams. getMatchDetail stores the match, the share text and the reload flag, picks a playable
 * channel from the live links and, while reloading is allowed, starts a 30-second timer that
 * repeats getMatchDetail along with the statistics and live-update loads. getMatchMetaDetail fills
 * the tab subjects and does nothing until match is set, so it has to follow a successful
 * getMatchDetail. changeChannel switches among the links kept from the last changed link set. Each
 * subscription is registered on the view model through addTo.
 */
package top.lornerel.ui.match

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Timer
import javax.inject.Inject
import kotlin.concurrent.fixedRateTimer
import timber.log.Timber
import top.lornerel.base.BaseViewModel
import top.lornerel.domain.responses.H2HResponse
import top.lornerel.domain.responses.LineUpResponse
import top.lornerel.domain.usecases.GetLiveMatchDetailUseCase
import top.lornerel.domain.usecases.GetMatchDetailUseCase
import top.lornerel.domain.usecases.GetMatchMetaDetailUseCase
import top.lornerel.domain.usecases.GetMatchStatisticsUseCase
import top.lornerel.managers.AppConfigManager
import top.lornerel.models.Match
import top.lornerel.models.PlayUrl
import top.lornerel.models.Standing
import top.lornerel.models.Statistic
import top.lornerel.models.Timeline
import top.lornerel.utils.addTo
import top.lornerel.utils.applyBackgroundStream

class MatchDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getMatchDetailUseCase: GetMatchDetailUseCase,
    private val getMatchMetaDetailUseCase: GetMatchMetaDetailUseCase,
    private val getMatchStatisticsUseCase: GetMatchStatisticsUseCase,
    private val getLiveMatchDetailUseCase: GetLiveMatchDetailUseCase,
    private val appConfigManager: AppConfigManager
) : BaseViewModel(savedStateHandle) {

    /**
     * Set by each successful getMatchDetail; timer ticks and getMatchMetaDetail do nothing while
     * it is null.
     */
    var match: Match? = null
    /**
     * Copied from the last response's canReload; startIntervalTimer returns early while it is
     * false.
     */
    private var shouldReload = false
    private var timer: Timer? = null
    /**
     * True from startIntervalTimer until stopIntervalTimerIfNeeded, so the reloads the timer
     * triggers don't restart the timer.
     */
    private var timerRunning = false
    /**
     * Hash of the last link set applied; channels are re-picked only when a response carries a
     * different hash.
     */
    private var previousHashLink = ""

    val matchObserver =  MutableLiveData<Match>()
    val matchErrorObserver =  MutableLiveData<Any>()
    val livePlayUrlObs =  MutableLiveData<PlayUrl>()
    val webUrlLiveObserver =  MutableLiveData<String>()
    val liveChannels =  MutableLiveData<List<PlayUrl>>()
    /**
     * A BehaviorSubject replays its latest value to new subscribers, so a tab created later still
     * gets the last data.
     */
    val statisticsObs: BehaviorSubject<List<Statistic>> = BehaviorSubject.create()
    /**
     * Fed both by the meta detail's facts and by each live-match load, so whichever arrives last
     * wins.
     */
    val updateObs = BehaviorSubject.create<List<Timeline>>()
    val matchLineUp = BehaviorSubject.create<LineUpResponse>()
    val standingObs: BehaviorSubject<Standing> = BehaviorSubject.create()
    val h2hObs: BehaviorSubject<H2HResponse> = BehaviorSubject.create()
    var shareContent = ""
        private set
    var shareUrl = ""
        private set

    /**
     * -1 means no detail has loaded yet; the first response sets it to 0.
     */
    var activeChannel : Int = -1
        private set
    /**
     * Links of the last changed link set; changeChannel indexes into this list.
     */
    var previousPlayUrls :List<PlayUrl> = mutableListOf()
        private set

    fun getMatchDetail(matchId: String) {
        getMatchDetailUseCase.invoke(matchId).applyBackgroundStream()
            .subscribe({ response ->
                shareContent = response.shareContent
                shareUrl = response.shareUrl
                response.match.apply {
                    matchObserver.postValue(this)
                    this@MatchDetailViewModel.match = this
                }
                Timber.d(">> getMatchDetail")
                val liveResponse = response.live
                shouldReload = liveResponse.canReload
                if (activeChannel == -1) {
                    // get init active Channel
                    activeChannel = 0
                }
                // When the config hides details, only the tracker page is shown and the channel
                // list is emptied, whatever links came back.
                if (!appConfigManager.shouldShowDetail) {
                    webUrlLiveObserver.postValue(liveResponse.liveTrackerUrl)
                    liveChannels.postValue(listOf())
                } else if (liveResponse.linksHash != previousHashLink) {
                    previousHashLink = liveResponse.linksHash
                    previousPlayUrls = liveResponse.playUrls
                    if (liveResponse.playUrls.isNotEmpty()) {
                        // Keeps the chosen channel if it still exists, else falls back to the
                        // first: with activeChannel 3 and two links, 2 > 3 fails and channel 0
                        // plays.
                        val playUrl = if(liveResponse.playUrls.size > activeChannel) {
                            liveResponse.playUrls[activeChannel]
                        } else {
                            activeChannel = 0
                            liveResponse.playUrls[activeChannel]
                        }
                        // Web links go to the web view URL; other link types are played as a
                        // stream.
                        if (playUrl.type == "web") {
                            webUrlLiveObserver.postValue(playUrl.url)
                            liveChannels.postValue(liveResponse.playUrls)
                        } else {
                            livePlayUrlObs.value = playUrl
                            liveChannels.postValue(liveResponse.playUrls)
                        }
                    } else {
                        // With no links at all, the tracker page is shown instead.
                        webUrlLiveObserver.postValue(liveResponse.liveTrackerUrl)
                        liveChannels.postValue(listOf())
                    }
                } else if (liveResponse.linksHash == "") {
                    webUrlLiveObserver.postValue(liveResponse.liveTrackerUrl)
                    liveChannels.postValue(listOf())
                }

                // The timerRunning check keeps each timer-driven reload from starting another
                // timer; a detail that may no longer be reloaded stops it.
                if (liveResponse.canReload && !timerRunning) {
                    startIntervalTimer()
                } else if (!liveResponse.canReload) {
                    stopIntervalTimerIfNeeded()
                }
            }, {
                // Failures are logged and forwarded to the screen; the timer state is left as it
                // was.
                Timber.e(it)
                matchErrorObserver.postValue(it)
            }).addTo(this)
    }

    /**
     * Switches to the link at channelPos in the stored list and re-posts the list; an index
     * outside the list throws inside the try and is ignored, with activeChannel already set to the
     * new value.
     */
    fun changeChannel(channelPos: Int) {
        activeChannel = channelPos
        try {
            val playUrl = previousPlayUrls[activeChannel]
            if (playUrl.type == "web") {
                webUrlLiveObserver.postValue(playUrl.url)
            } else {
                livePlayUrlObs.value = playUrl
            }
            liveChannels.postValue(previousPlayUrls)
        } catch (ex: Throwable) {

        }

    }

    /**
     * Replaces any running timer with a non-daemon one that fires at once and then every 30
     * seconds (1000 * 30 ms).
     */
    fun startIntervalTimer() {
        if (!shouldReload) {
            return
        }
        if (timer != null) {
            timer?.cancel()
        }
        timerRunning = true

        timer = fixedRateTimer("matchDetailInterval", false, 0, 1000 * 30) {
            Timber.d(">> tick matchDetailInterval")
            // Ticks before a match has loaded do nothing.
            match?.let {
                getMatchDetail(it.id)
                getMatchTabDetail(it)
            }
        }
    }

    // Refreshes the tabs that show live data: statistics and live updates.
    private fun getMatchTabDetail(match: Match) {
        loadMatchStatistic(match)
        loadLiveMatch(match)
    }

    /**
     * Cancels and clears the timer so a later startIntervalTimer can create a new one; with no
     * timer it only resets the flag.
     */
    fun stopIntervalTimerIfNeeded() {
        timer?.cancel()
        timer = null
        timerRunning = false
    }

    fun getMatchMetaDetail() {
        if (match == null) return
        // Every part except facts may be null and is then skipped; only the first standing is
        // published.
        getMatchMetaDetailUseCase.invoke(match!!.id).applyBackgroundStream()
            .subscribe({ response ->
                response.statistics?.let { statisticsObs.onNext(it) }
                updateObs.onNext(response.facts)
                response.lineUp?.let { matchLineUp.onNext(it) }
                response.standing?.firstOrNull()?.let { standingObs.onNext(it) }
                response.h2h?.let { h2hObs.onNext(it) }
            }, {
                Timber.e(it)
            }).addTo(this)
    }

    private fun loadMatchStatistic(match: Match) {
        // Results go to statisticsObs, the same subject the meta detail fills.
        getMatchStatisticsUseCase.invoke(match.id).applyBackgroundStream()
            .subscribe({ response ->
                statisticsObs.onNext(response)
            }, {
                Timber.e(it)
            }).addTo(this)
    }


    // Live Tab
    private fun loadLiveMatch(match: Match) {
        getLiveMatchDetailUseCase.invoke(match.id).applyBackgroundStream()
            .subscribe({ response ->
                updateObs.onNext(response)

            }, {
                Timber.e(it)
            }).addTo(this)
    }
}
