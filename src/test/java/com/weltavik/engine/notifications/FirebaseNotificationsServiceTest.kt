package com.weltavik.engine.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseNotificationsServiceTest {

    private fun message(title: String?, body: String?): RemoteMessage = RemoteMessage(Bundle().apply {
        putString("from", "sender")
        if (title != null) {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", title)
            putString("gcm.n.body", body)
        } else {
            putString("key", "value")
        }
    })

    @Test
    fun onlyNotificationPayloadsAreShownAndEachReplacesTheLast() {
        val service = Robolectric.buildService(FirebaseNotificationsService::class.java).get()
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A data-only message shows nothing.
        service.onMessageReceived(message(null, null))
        assertTrue(shadowOf(manager).allNotifications.isEmpty())

        // A notification payload is shown on the app's channel (its id resource holds no text) with its title and body.
        service.onMessageReceived(message("Bill ready", "Your bill is ready"))
        val first = shadowOf(manager).allNotifications.single()
        assertEquals("General", first.channelId)
        assertEquals("Bill ready", first.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Your bill is ready", first.extras.getString(NotificationCompat.EXTRA_TEXT))

        // The fixed id means a second message replaces the first.
        service.onMessageReceived(message("Top-up done", "Thanks"))
        val second = shadowOf(manager).allNotifications.single()
        assertEquals("Top-up done", second.extras.getString(NotificationCompat.EXTRA_TITLE))
    }
}
