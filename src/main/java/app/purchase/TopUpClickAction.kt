package app.purchase

import app.collectors.DispatchingSuspendLambda
import kotlinx.coroutines.launch

class TopUpClickAction(val owner: SubscriptionViewModel, val kind: Int) : () -> Unit {
    // The kind selects which of the top-up actions this instance performs
    override operator fun invoke() {
        // Kinds 0 and 1 only log. Any other value launches the dispatching lambda in the owner's
        // scope.
        when (kind) {
            0 -> owner.logScreenOnly("Top-up")
            1 -> owner.logEventOnly("payg_click_top_up_help")
            else -> {
                owner.scope.launch(block = DispatchingSuspendLambda(owner, null, 22))
            }
        }
    }
}
