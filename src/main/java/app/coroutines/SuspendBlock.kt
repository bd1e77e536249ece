package app.coroutines

import app.notifications.FirebaseMessagingRepo
import app.notifications.NotificationsUseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies launched by kind. Kind 25 (the notification permission was refused:
 * `app.flow2.ActionDispatcher`'s last case, launched on GlobalScope) turns push off on the
 * messaging repository it captured, as `NotificationsUseCase.disableNotifications` does.
 */
class SuspendBlock(
    private val target: Any?,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            25 -> NotificationsUseCase(target as FirebaseMessagingRepo).disableNotifications()
            else -> throw IllegalArgumentException("SuspendBlock kind $kind")
        }
    }
}
