/*
 * Hosts the detail screen for one match, built either from a Match object passed in the intent or
 * from an id whose details the view model fetches. Both routes end in inflateFromMatch, which
 * swaps a MatchDetailFragment into the content frame once per match. That method is guarded by
 * layoutInflated and keyed by currentMatchId. A bottom ad banner is shown only in non-landscape
 * layouts outside picture-in-picture, and it is checked again on each configuration change.
 */
package top.lornerel.ui.match

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import top.lornerel.R
import top.lornerel.databinding.ActivityMatchBinding
import top.lornerel.fcm.Analytics
import top.lornerel.managers.AppConfigManager
import top.lornerel.models.Match
import top.lornerel.utils.gone

@AndroidEntryPoint
class MatchActivity: Hilt_MatchActivity() {
    companion object {
        const val KEY_MATCH_ID = "key-match-id"

        /**
         * The match travels as a Serializable extra, which onCreate and onNewIntent read back
         * under the same key.
         */
        fun start(context: Context, match: Match) {
            val intent = Intent(context, MatchActivity::class.java)
                .putExtra("key-match", match)
            context.startActivity(intent)
        }

        fun start(context: Context, matchId: String) {
            val intent = Intent(context, MatchActivity::class.java)
                .putExtra(KEY_MATCH_ID, matchId)
            context.startActivity(intent)
        }
    }

    private val viewModel: MatchDetailViewModel by viewModels()
    /**
     * Id of the match on screen; onNewIntent compares new intents against it to ignore repeats of
     * the same match.
     */
    private var currentMatchId = ""

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var appConfigManager: AppConfigManager

    override fun inflateBinding() = ActivityMatchBinding.inflate(layoutInflater)

    private var isPictureMode = false

    /**
     * Set once a detail fragment has been placed for the current match, and cleared in onNewIntent
     * when a different match arrives.
     */
    private var layoutInflated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        Timber.d(">> onCreate")
        // Each fetched match goes through inflateFromMatch, so only the first emission after a
        // reset replaces the fragment.
        viewModel.matchObserver.observe(this) {
            inflateFromMatch(it)
        }
        viewModel.matchErrorObserver.observe(this) {
            finish()
        }

        val matchId = extras?.getString(KEY_MATCH_ID)
        if (matchId != null) {
            currentMatchId = matchId
            viewModel.getMatchDetail(matchId)
        } else {
            // With neither an id nor a Match extra, creation fails with an exception.
            extras?.getSerializable("key-match")?.run { this as? Match }?.also { match ->
                currentMatchId = match.id
                inflateFromMatch(match)
            } ?: throw Exception("missing match")
        }

        binding.frameAds.onClose = {
            binding.frameAds.gone()
        }

        extras?.clear()
        loadBottomAds()
    }

    private fun inflateFromMatch(match: Match) {
        // Repeated emissions or calls for the same match return here without another fragment
        // transaction.
        if (layoutInflated) {
            return
        }
        Timber.d(">> inflateFromMatch $match")
        layoutInflated = true
        supportFragmentManager
                .beginTransaction()
                .replace(binding.content.id, MatchDetailFragment.newInstance(match))
                .commit()
    }

    @Synchronized
    private fun loadBottomAds() {
        val isLand = resources.getBoolean(R.bool.isLand)
        Timber.d(">> loadBottomAds $isLand")
        // Example: in portrait, outside picture-in-picture and with a configured bottomBanner, the
        // frame gets that ad. If bottomBanner is null or isLand is true, the frame is hidden.
        if (!isLand && !isPictureMode) {
            binding.frameAds.run {
                this@MatchActivity.appConfigManager.bottomBanner?.let { setAdItem(it) } ?: gone()
            }
        } else {
            binding.frameAds.gone()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        loadBottomAds()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Recorded so that a later loadBottomAds call keeps the banner hidden in
        // picture-in-picture. The frame is hidden on both entering and leaving.
        isPictureMode = isInPictureInPictureMode
        runCatching {
            binding.frameAds.gone()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.d(">> onNewIntent $intent")
        val extras = intent.extras
        val matchId = extras?.getString(KEY_MATCH_ID)
        if (matchId != null) {
            // A repeated id does nothing; a new one clears the inflate guard so the next fetched
            // match replaces the fragment.
            if (currentMatchId != matchId) {
                currentMatchId = matchId
                layoutInflated = false
                viewModel.getMatchDetail(matchId)
            }
        } else {
            extras?.getSerializable("key-match")?.run { this as? Match }?.also { match ->
                Timber.d(">> ")
                if (currentMatchId != match.id) {
                    // Reset before inflateFromMatch, which would otherwise return early because
                    // the previous match already set the flag.
                    layoutInflated = false
                    currentMatchId = match.id
                    inflateFromMatch(match)
                }
            } ?: throw Exception("missing match")
        }
    }
}
