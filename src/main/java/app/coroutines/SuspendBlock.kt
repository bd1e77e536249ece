package app.coroutines

import app.notifications.FirebaseMessagingRepo
import app.notifications.NotificationsUseCase
import app.plan.EditSubscriptionEmailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies launched by kind. Kind 25 (the notification permission was refused:
 * `app.flow2.ActionDispatcher`'s last case, launched on GlobalScope) turns push off on the
 * messaging repository it captured, as `NotificationsUseCase.disableNotifications` does. Kind 18
 * (`app.plan.OnEmailActionClick`, while nothing is loaded) is the billing-email screen's load: the
 * line with the screen's id into `subscription.StateCollector` mode 8, as the first commit's
 * R8-merged `app/app/coroutines/SuspendBlock.kt` case 18 does.
 */
class SuspendBlock(
    private val target: Any?,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            18 -> (target as EditSubscriptionEmailViewModel).let { vm ->
                vm.subscriptionsUseCase.observeSubscription(vm.subscriptionId).collect(subscription.StateCollector(8, vm))
            }
            25 -> NotificationsUseCase(target as FirebaseMessagingRepo).disableNotifications()
            else -> throw IllegalArgumentException("SuspendBlock kind $kind")
        }
    }
}
