/*
 * Receives Firebase Cloud Messaging callbacks, passing refreshed tokens to Mobile Engage and
 * turning Mobile Engage payloads into notifications. showNotification first tells the app's
 * mission and in-app communication managers that a notification arrived, then takes one of two
 * paths. Without a deep link, the Emarsys utility shows the message using the Oreo config. With a
 * deep link, the code builds its own notification, and tapping it opens the link through an
 * ACTION_VIEW intent.
 */
package reg.jaldavex.sport.application

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.jaldavex.androidusermodule.core.helper.EmarsysPushHelper
import com.emarsys.mobileengage.MobileEngage
import com.emarsys.mobileengage.service.MessagingServiceUtils
import com.google.firebase.messaging.RemoteMessage
import com.jaldavex.androidsportmodule.R
import timber.log.Timber

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only Mobile Engage payloads are displayed; any other message is just logged.
        if (MessagingServiceUtils.isMobileEngageMessage(remoteMessage.data)) {
            showNotification(remoteMessage)
        } else {
            Timber.d("Firebase on message received")
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Every refreshed token is forwarded, so Mobile Engage pushes to the device's current
        // registration rather than a stale one.
        MobileEngage.setPushToken(token)
    }

    @SuppressLint("LogNotTimber")
    private fun showNotification(remoteMessage: RemoteMessage) {
        // A null or empty result selects the Emarsys default display path below; any other value
        // selects the custom deep-link notification.
        val deepLink = EmarsysPushHelper.deepLink(remoteMessage.data)

        // The safe cast skips the mission and in-app notification hooks when the application is
        // not a JaldavexCommonRegApplication.
        val appComponent = (applicationContext as? JaldavexCommonRegApplication)
            ?.appComponent
        if (appComponent != null) {
            appComponent.let { component ->
                component.missionManager.onNotificationReceived()
                component.inAppCommunicationManager.onNotificationReceived()
            }
        }

        if (deepLink.isNullOrEmpty()) {
            // The Emarsys utility builds and posts the notification itself from the payload, so
            // none of the builder settings below apply on this path.
            MessagingServiceUtils.handleMessage(this, remoteMessage, MobileEngage.getConfig().oreoConfig)
        } else {
            val deepLinkEmarsysUri = Uri.parse(deepLink)
            if (deepLinkEmarsysUri != null) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = deepLinkEmarsysUri
                // If the activity resolved for the link is already in the task, the activities
                // above it are finished rather than a new copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // FLAG_ONE_SHOT lets this PendingIntent be sent only once, so a second tap on the
                // same notification does not reopen the link.
                val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)

                // The channel comes from the payload; on API 26 and later, a notification posted
                // to a channel that does not exist is not shown.
                val channelId = EmarsysPushHelper.channelId(remoteMessage.data)
                // The body is set both as the collapsed text and as BigTextStyle text, so long
                // bodies can be expanded. Auto-cancel removes the notification when it is tapped.
                val builder = NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setColor(ContextCompat.getColor(this, R.color.backgroundNotification))
                        .setContentTitle(EmarsysPushHelper.title(remoteMessage.data))
                        .setContentText(EmarsysPushHelper.body(remoteMessage.data))
                        .setStyle(
                                NotificationCompat.BigTextStyle()
                                        .bigText(EmarsysPushHelper.body(remoteMessage.data)))
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)

                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The fixed id 0 means a newer deep-link notification replaces an earlier one that
                // is still showing.
                notificationManager.notify(0, builder.build())
            }
        }
    }

}
