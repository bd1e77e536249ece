package account

import app.settings2.Subscription
import kotlin.coroutines.Continuation

/** The usage (home) screen's state that StateCollector cases 4 and 5 read and copy: the account screen's [Loaded]. */
typealias UsageUiState = Loaded

/**
 * StateCollector case 5's step over its nine sources (handed on by selbemex.GroupsTransform), as
 * ReferralStateLoader is for the referral screen. Which source fills which [Loaded] field is not shown by
 * the code (three are bare constants, not states), so no body is written yet.
 */
class UsageStateBuilder(
    private val subscription: Subscription,
    private val viewModel: SubscriptionViewModel,
    completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(
        p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?,
    ): Any? = throw IllegalStateException("UsageStateBuilder is not written")
}
