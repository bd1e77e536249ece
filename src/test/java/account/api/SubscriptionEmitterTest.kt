package account.api

import app.network.AppCheckState
import app.network.EmptyState
import app.network.FailureResult
import app.network.SuccessResult
import app.settings2.Subscription
import com.weltavik.engine.network.api.EmptyDto
import com.weltavik.engine.network.api.SubscriptionsDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import app.network.testApiCallHandler

@RunWith(RobolectricTestRunner::class)
class SubscriptionEmitterTest {

    @Test
    fun selectionReportsPendingThenTheOutcomeAndOnlySuccessDropsTheCachedList() = runBlocking {
        val api = FakeIdentityApi(Response.success(SubscriptionsDto(listOf(subscriptionDto("a", "monthly"), subscriptionDto("b", "PAYG")))))
        val repository = SubscriptionsRepository(api, testApiCallHandler(), RecordingAnalytics())
        val subscription = (repository.fetchSubscriptions().first() as SuccessResult<*>).let { (it.value as List<*>)[1] as Subscription }
        assertEquals(1, api.subscriptionCalls)

        // A failed selection is passed on and the cached list stays.
        api.selectResponse = Response.error(409, "no".toResponseBody(null))
        val failed = with(SubscriptionEmitter(repository, subscription, "b", "scope")) { flow<AppCheckState<*>> { emitSubscription() }.toList() }
        assertEquals(EmptyState.INSTANCE, failed[0])
        assertEquals(409, (failed[1] as FailureResult).code)
        repository.fetchSubscriptions().first()
        assertEquals(1, api.subscriptionCalls)

        // A successful selection reports a payload-free success and the next read refetches.
        api.selectResponse = Response.success(EmptyDto())
        val done = with(SubscriptionEmitter(repository, subscription, "b", "scope")) { flow<AppCheckState<*>> { emitSubscription() }.toList() }
        assertEquals(listOf(EmptyState.INSTANCE, SuccessResult(Unit)), done)
        assertEquals(Triple("b", "scope", subscription), api.selected.last())
        repository.fetchSubscriptions().first()
        assertEquals(2, api.subscriptionCalls)
    }
}
