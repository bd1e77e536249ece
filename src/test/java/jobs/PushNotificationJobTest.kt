package jobs

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.weltavik.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Push notifications (#58): an FCM message shows a notification whose tap opens the app's MainActivity. The notification
 * permission (#59): granted, the app registers for push and goes on to its tabs.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * enable_notifications_screen, after a new user's first number and "Maybe later" on biometric login (the path of
     * BiometricJobsTest's onboarding); the tabs are then the only screen: Back from them leaves the app.
     */
    @Test
    fun aGrantedPermissionTurnsPushOnAndGoesOnToTheTabs() = newUser().use { run ->
        run.onboardANewNumber(composeRule)
        composeRule.tap("Maybe later")
        composeRule.waitForText("Would you like to receive notifications?")
        shadowOf(run.app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val messaging = FirebaseMessaging.getInstance().apply { isAutoInitEnabled = false }
        composeRule.tap("Enable notifications")
        composeRule.waitFor(isSelected() and hasText("Home"), unmerged = false)
        assertTrue(messaging.isAutoInitEnabled)
        run.mainActivity.onBackPressedDispatcher.onBackPressed()
        assertTrue(run.mainActivity.isFinishing)
    }

    @Test
    fun anFcmMessageShowsANotificationThatOpensTheApp() = JobsRun().use { run ->
        // The service the manifest names for FCM's messaging event, as the platform would start it.
        val declared = run.app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(run.app.packageName), 0)
            .single().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(declared) as Class<out Service>).create().get() as FirebaseMessagingService
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "sender")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Your bill is ready")
            putString("gcm.n.body", "See it in the app")
        }))

        val manager = run.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Your bill is ready", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        // On the app's channel, created with it.
        assertNotNull(manager.getNotificationChannel(shown.channelId))
        // Its tap opens MainActivity.
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertTrue(shadowOf(shown.contentIntent).isActivityIntent)
    }
}
