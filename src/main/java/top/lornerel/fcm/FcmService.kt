/*
 * Turns incoming Firebase Cloud Messaging data messages into one high-priority notification.
 * onMessageReceived reads text, image and routing fields from the data map and may drop the
 * message while the app is in the foreground. It then reports an impression and picks a target
 * Intent from the "type" field. showNotification registers the channel on Android O and later, and
 * when an image URL is present it posts only after the bitmap callback runs.
 */
package top.lornerel.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import top.lornerel.ActivitiesTracker
import top.lornerel.R
import top.lornerel.domain.usecases.fcm.FcmLogImpressionUseCase
import top.lornerel.ui.main.MainActivity
import top.lornerel.ui.match.MatchActivity
import top.lornerel.ui.splash.SplashActivity
import top.lornerel.utils.applyBackgroundStream
import top.lornerel.utils.loadBitmap

@AndroidEntryPoint
class FcmService : Hilt_FcmService() {

    companion object {
        /**
         * Every post uses this id, so notify replaces the previous notification instead of adding
         * another.
         */
        const val NOTIFICATION_ID = 6677
    }

    @Inject
    lateinit var activitiesTracker: ActivitiesTracker

    @Inject
    lateinit var fcmHelper: FcmHelper

    @Inject
    lateinit var logImpressionUseCase: FcmLogImpressionUseCase

    /**
     * Fetches the token first because the use case needs it with the message id; the stream result
     * is only logged.
     */
    private fun logImpression(messageId: String) {
        fcmHelper.getToken { token ->
            logImpressionUseCase(token, messageId)
                .applyBackgroundStream().subscribe({
                    Timber.d(">> logImpressionUseCase $messageId")
                }, {
                    Timber.e(it)
                })
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.d(">> remoteMessage $remoteMessage")

        val title = remoteMessage.data["title"] ?: ""
        val body = remoteMessage.data["body"] ?: ""

        val image = remoteMessage.data["image"]

        // Only the exact string "true" counts; a missing or different value shows the notification
        // in any app state.
        val skipOnline = remoteMessage.data["skip_online"] == "true"
        if (skipOnline && activitiesTracker.isAppForeground) {
            return
        }

        var channelId = ""
        if (channelId.isBlank()) {
            channelId = NotificationChannelType.CHANNEL_DEFAULT.channelId
        }
        // Impressions are reported only for payloads with a message_id, and before the
        // notification is built.
        remoteMessage.data["message_id"]?.also {
            logImpression(it)
        }

        val type = remoteMessage.data["type"]
        // "web" opens href through ACTION_VIEW, or the main screen when href is empty. "app" opens
        // MatchActivity in the foreground, otherwise the main screen carrying the match id. Any
        // other or missing type opens the main screen.
        val resultIntent = when (type) {
            "web" -> {
                val link = remoteMessage.data["href"] ?: ""
                if (link.isNotEmpty()) {
                    Intent(Intent.ACTION_VIEW, Uri.parse(link))
                } else {
                    getIntentMainScreen()
                }
            }
            "app" -> {
                val matchId = remoteMessage.data["match_id"] ?: ""
                if (activitiesTracker.isAppForeground) {
                    Intent(this, MatchActivity::class.java).apply {
                        putExtra("key-match-id", matchId)
                    }
                } else {
                    getIntentMainScreen().apply {
                        putExtra("key-match-id", matchId)
                    }
                }
            }
            else -> getIntentMainScreen()
        }

        // With request code 0 and FLAG_UPDATE_CURRENT, a matching earlier pending intent has its
        // extras replaced, for example the match id of an older message.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            resultIntent,
            PendingIntent.FLAG_IMMUTABLE
                    or PendingIntent.FLAG_UPDATE_CURRENT
        )
        showNotification(title, body, pendingIntent, channelId, image)
    }

    /**
     * In the foreground the app goes straight to MainActivity, otherwise through SplashActivity;
     * NEW_TASK with CLEAR_TASK clears the task before starting.
     */
    private fun getIntentMainScreen() = Intent(
        this,
        if (activitiesTracker.isAppForeground) MainActivity::class.java
        else SplashActivity::class.java
    ).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    private fun showNotification(
        title: String,
        content: String,
        pendingIntent: PendingIntent,
        channelId: String,
        imageUrl: String? = null
    ) {
        val channelType = NotificationChannelType.CHANNEL_DEFAULT
        val builder = NotificationCompat.Builder(this, channelType.channelId)
            .setSmallIcon(R.mipmap.ic_stat_notify)
            .setContentTitle(title)
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Re-creating a channel with an existing id does not change its light, vibration or sound,
        // so the settings below take effect only on first creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId)
            val notificationSound =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            val notificationChannel = NotificationChannel(
                channelType.channelId,
                getString(channelType.channelNameRes),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.apply {
                lightColor = Color.WHITE
                enableLights(true)
                // Values alternate between wait and vibrate times in milliseconds: wait 100,
                // vibrate 200, wait 300, and so on.
                vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 100)
                enableVibration(true)
                setSound(notificationSound, audioAttributes)
            }
            notificationManager.createNotificationChannel(notificationChannel)
        }
        if (imageUrl != null) {
            // The token is whatever an earlier callback-form getToken call cached, such as the
            // call made for the impression.
            val builtUri = Uri.parse(imageUrl)
                .buildUpon()
                .appendQueryParameter("token", fcmHelper.getToken())
                .appendQueryParameter("platform", "android")
                .build()
                .toString()

            loadBitmap(builtUri,
                callback = { bitmap: Bitmap? ->
                    if (bitmap != null) {
                        builder.apply {
                            setLargeIcon(bitmap)
                            setStyle(
                                NotificationCompat.BigPictureStyle()
                                    .bigPicture(bitmap)
                            )
                        }
                    }
                    notificationManager.notify(NOTIFICATION_ID, builder.build())
                }
            )
        } else {
            notificationManager.notify(NOTIFICATION_ID, builder.build())
        }
    }
}
