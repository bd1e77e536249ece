package app.payg.actions

import account.api.SubscriptionType
import app.network.EmptyState
import app.network.FailureResult
import app.network.SuccessResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.subscription

class PlanLoaderTest {
    private val subscription = subscription(id = "sub", accountId = "acc", subscriptionType = SubscriptionType.AsYouGo)
    private val done = Continuation<Any?>(EmptyCoroutineContext) {}
    private val ok = SuccessResult("x")

    @Test
    fun planScreenStateWrapsTheSubscription() {
        val result = PlanLoader(subscription, null, 0).invoke(ok, EmptyState.INSTANCE, ok, ok, ok, done)
        assertEquals(SuccessResult(Loaded(SuccessResult(subscription), ok, EmptyState.INSTANCE, ok, ok, ok, false)), result)
    }

    @Test
    fun dashboardStateCountsFailuresAndGapsOfItsOwnFields() {
        fun dashboard(vararg states: Any) =
            ((PlanLoader(subscription, null, 1).invoke(states[0], states[1], states[2], states[3], states[4], done)
                as SuccessResult<*>).data as app.dashboard2.Loaded)
        // a failed banner list is not an error, a failed current plan is
        assertFalse(dashboard(ok, FailureResult(), ok, ok, ok).isEnabled())
        assertTrue(dashboard(ok, ok, FailureResult(), ok, ok).isEnabled())
        // missing service messages do not keep it loading, missing banners do
        assertFalse(dashboard(ok, ok, ok, ok, EmptyState.INSTANCE).isVisible())
        assertTrue(dashboard(ok, EmptyState.INSTANCE, ok, ok, ok).isVisible())
        assertEquals(subscription, dashboard(ok, ok, ok, ok, ok).getBannerState())
    }
}
