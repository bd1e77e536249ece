package app.notifications

import notifications.permission.OtpSettings
import notifications.permission.PushDisabled
import notifications.permission.ReadyState

/**
 * Reads and turns off push notifications through the messaging repository it was given.
 */
class NotificationsUseCase(
    val notificationsRepo: FirebaseMessagingRepo
) {
    /** Push is on while Firebase Messaging may generate a token: the screen can ask for the permission. */
    fun getNotificationsSettings(): OtpSettings =
        if (notificationsRepo.firebaseMessagingWrapper.firebaseMessaging.isAutoInitEnabled) ReadyState else PushDisabled

    /** Turns push on: Firebase Messaging generates the device's token now and on each start. */
    fun enableNotifications() {
        notificationsRepo.firebaseMessagingWrapper.firebaseMessaging.isAutoInitEnabled = true
    }

    /** Turns push off: the token is deleted and none is generated on the next start. */
    fun disableNotifications() {
        val messaging = notificationsRepo.firebaseMessagingWrapper.firebaseMessaging
        messaging.isAutoInitEnabled = false
        messaging.deleteToken()
    }
}
