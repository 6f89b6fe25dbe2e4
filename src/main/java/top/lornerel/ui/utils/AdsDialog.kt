/*
 * Shows a full-screen ad described by an AdItem that newInstance stores in the fragment arguments
 * and onViewCreated reads back. A "banner" ad shows a clickable image with the close button
 * visible at once. A "video" ad streams through ExoPlayer with the close button hidden: it can be
 * left through the skip label once its countdown ends, or through the close button if playback
 * fails. The player pauses and resumes with the fragment and is released on dismiss and when the
 * view is destroyed, where the timer is also cancelled.
 */
package top.lornerel.ui.utils

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import dagger.hilt.android.AndroidEntryPoint
import top.lornerel.R
import top.lornerel.databinding.DialogAdsBinding
import top.lornerel.models.AdItem
import top.lornerel.utils.gone
import top.lornerel.utils.loadImage
import top.lornerel.utils.openUrl
import top.lornerel.utils.show

@AndroidEntryPoint
class AdsDialog : Hilt_AdsDialog() {

    companion object {

        private const val KEY_AD_ITEM = "key-ad-item"

        /**
         * The item travels in the arguments bundle so it survives fragment recreation;
         * onViewCreated reads it back with getSerializable, so AdItem is stored as a Serializable.
         */
        fun newInstance(item: AdItem) = AdsDialog().apply {
            arguments = bundleOf(KEY_AD_ITEM to item)
        }
    }

    /**
     * Stays null until the first STATE_READY, and the player listener relies on that null to start
     * the countdown only once; onDestroyView resets it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set only for video ads, so onPause and onResume touch the player only when one was built.
     */
    private var shouldResumeVideo = false

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Callback to be notified when the dialog is dismissed.
     */
    var onDismissListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // Back presses and outside touches do not dismiss, so the close button or the finished
        // skip label is the only way out.
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DialogAdsBinding.inflate(layoutInflater, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The player is released before the listener is told, so the listener runs with playback
        // already stopped.
        releasePlayerIfNeeded()
        onDismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = arguments?.getSerializable(KEY_AD_ITEM) as? AdItem
        // A missing or wrongly typed argument dismisses the dialog at once.
        item?.let { inflateAd(it) } ?: dismiss()
        binding.ivClose.setOnClickListener { dismiss() }
    }

    private fun inflateAd(item: AdItem) {
        // A null src becomes an empty string rather than null.
        val src = item.src ?: ""
        // Types other than "banner" and "video" leave the layout as it was inflated.
        when (item.type) {
            "banner" -> binding.apply {
                tvSkip.gone()
                exoPlayer.gone()
                ivClose.show()
                image.show()
                image.loadImage(src)
                image.setOnClickListener {
                    openUrl(requireContext(), item.href ?: "")
                }
            }

            "video" -> binding.apply {
                ivClose.gone()
                image.gone()
                exoPlayer.show()

                // Any player from an earlier call is stopped and released before a new one is
                // built.
                releasePlayerIfNeeded()
                shouldResumeVideo = true
                exoPlayer.keepScreenOn = true
                exoPlayer.setOnClickListener {
                    openUrl(requireContext(), item.href ?: "")
                }
                val mediaSource = DefaultMediaSourceFactory(DefaultHttpDataSource.Factory())
                    .createMediaSource(MediaItem.fromUri(src))
                val player = ExoPlayer.Builder(exoPlayer.context).build().apply {
                    setMediaSource(mediaSource)
                    // With playWhenReady set before prepare, playback starts as soon as enough is
                    // buffered.
                    playWhenReady = true
                    prepare()
                    addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            // STATE_READY can fire again after rebuffering; only the first one
                            // starts the countdown.
                            if (playWhenReady && playbackState == Player.STATE_READY && countDownTimer == null) {
                                startCountDown(item.skipTime)
                            }
                        }

                        // A stream that can't be played still lets the user close the ad.
                        override fun onPlayerError(error: PlaybackException) {
                            ivClose.show()
                        }
                    })
                }
                exoPlayer.player = player
            }
        }
    }

    /**
     * Cancels any running timer, then counts down time milliseconds in one-second ticks; integer
     * division truncates, so 4,700 ms left shows 4 seconds.
     */
    internal fun startCountDown(time: Long) {
        countDownTimer?.cancel()
        binding.tvSkip.show()
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvSkip.text =
                    "bỏ qua sau " + millisUntilFinished / 1000 + " giây"

                // During the countdown, taps on the skip label do nothing.
                binding.tvSkip.setOnClickListener { }
            }

            override fun onFinish() {
                binding.tvSkip.text =
                    "bỏ qua"
                // Only when the countdown finishes does the skip label dismiss the dialog.
                binding.tvSkip.setOnClickListener { dismiss() }
            }
        }.start()
    }

    override fun onPause() {
        super.onPause()
        if (shouldResumeVideo) {
            binding.exoPlayer.player?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (shouldResumeVideo) {
            binding.exoPlayer.player?.play()
        }
    }

    override fun onDestroyView() {
        // These steps run before super.onDestroyView(); clearing the timer means a new view's
        // first STATE_READY starts a fresh countdown.
        releasePlayerIfNeeded()
        handler.removeCallbacksAndMessages(null)
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    /**
     * Stops and releases whatever player the view holds, then detaches it; a second call finds no
     * player and only sets null again.
     */
    private fun releasePlayerIfNeeded() {
        binding.exoPlayer.player?.apply {
            stop()
            release()
        }
        binding.exoPlayer.player = null
    }
}
