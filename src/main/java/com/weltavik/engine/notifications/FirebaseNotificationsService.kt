/*
 * Turns each push message that carries a notification payload into a local notification that opens
 * MainActivity when tapped. Messages without that payload are dropped. The channel id comes from a
 * string resource, and the builder and the channel registered just before posting use the same id.
 */
package com.weltavik.engine.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.weltavik.R
import com.weltavik.ui.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseNotificationsService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        message.notification?.let { notification ->
            val title: String? = notification.title
            val body: String? = notification.body

            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Request code 0 and a fixed intent mean every notification shares the same
            // PendingIntent.
            val pendingIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            val channelId = baseContext.getString(R.string.firebase_notification_channel)
            val notificationBuilder = NotificationCompat.Builder(this, channelId).also {
                it.setSmallIcon(R.drawable.splash_logo)
                it.setContentTitle(title)
                it.setContentText(body)
                it.setAutoCancel(true)
                it.setContentIntent(pendingIntent)
            }
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelTitle =
                baseContext.getString(R.string.firebase_notification_channel_description)
            val channel = NotificationChannel(channelId, channelTitle, NotificationManager.IMPORTANCE_DEFAULT)
            // This runs for every message. On Android 8 and later the channel must exist before
            // notify, or the notification is not shown.
            notificationManager.createNotificationChannel(channel)
            // The fixed id 0 makes each new notification replace the one still showing.
            notificationManager.notify(0, notificationBuilder.build())
        }
    }

    override fun onNewToken(token: String) {
        // Refreshed tokens are not used.
    }
}
