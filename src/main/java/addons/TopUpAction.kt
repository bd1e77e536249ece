/*
 * Runs an action on TopUpViewModel chosen by kind. Kind 0 logs the review-payment screen view. Any
 * other kind launches a coroutine that tops up the current line by the plan's top-up price and
 * then clears activeAddon.
 */
package addons

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TopUpAction(
    val target: TopUpViewModel,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                target.logScreenView("Top-up - review payment")
            }
            else -> {
                // Subscription and price are read when the coroutine runs, not when invoke is
                // called.
                target.scope.launch {
                    val sub = target.state.value.subscription
                    val amount = target.state.value.planTopUpPrice.topUpPrice
                    try {
                        target.addonRepository.topUp(sub.mobileNumber, amount)
                    } catch (e: Exception) {
                    }
                    // activeAddon is cleared whether topUp returned normally or threw an
                    // Exception, because the catch swallows the error.
                    target.state.update {
                        it.copy(activeAddon = null)
                    }
                }
            }
        }
        return Unit
    }
}
