package effects

import app.navigation.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launched effect of the upgrade prompt while an upgrade is in progress (`OtpScreenLambda`,
 * kind 25): it closes the prompt. The continuation argument of the compiled lambda is not kept.
 */
class NavigationEffect(
    private val navigator: EventBus,
    completion: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        navigator.pop()
        return Unit
    }
}
