package app.notifications

/**
 * Holds the notifications repository it was given; no logic here.
 */
class NotificationsUseCase(
    val notificationsRepo: FirebaseMessagingRepo
)
