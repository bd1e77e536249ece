package account.api

import app.network.EmptyState
import app.network.FailureResult
import app.network.SuccessResult
import app.payments.effects.EditOtpResult
import app.payments.effects.Usage
import app.settings2.Subscription
import com.weltavik.engine.network.api.SubscriptionsDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import app.network.testApiCallHandler

@RunWith(RobolectricTestRunner::class)
class SubscriptionsRepositoryTest {

    @Test
    fun subscriptionsAreLoadedOnceAndTheSelectionPicksTheCurrentOne() = runBlocking {
        // A subscription of a type the app does not know is left out.
        val api = FakeIdentityApi(Response.success(SubscriptionsDto(listOf(subscriptionDto("a", "monthly"), subscriptionDto("x", "prepaid"), subscriptionDto("b", "PAYG")))))
        val analytics = RecordingAnalytics()
        val repository = SubscriptionsRepository(api, testApiCallHandler(), analytics)

        // With nothing selected, the first loaded subscription becomes the current one.
        val first = repository.observeSubscriptions().first() as SuccessResult<*>
        val subscriptions = first.value as Subscriptions
        assertEquals(listOf("a", "b"), subscriptions.allSubscriptions.map { it.id })
        assertEquals(SubscriptionType.AsYouGo, subscriptions.allSubscriptions[1].subscriptionType)
        assertEquals("a", subscriptions.currentSubscription?.id)
        assertEquals("a", analytics.users.last()?.id)
        // The second read within the cache time is served from the cache.
        assertEquals(1, api.subscriptionCalls)

        // Selecting another subscription sets the analytics user at once from the cached list.
        repository.selectSubscription("b")
        assertEquals("b", analytics.users.last()?.id)
        val current = repository.currentSubscriptionFlow().first() as SuccessResult<*>
        assertEquals("b", (current.value as Subscription).id)
        // An id that no loaded subscription has gives no current subscription.
        repository.selectSubscription("zzz")
        assertEquals(null, analytics.users.last())
        assertEquals(null, (repository.observeSubscriptions().first() as SuccessResult<*>).let { (it.value as Subscriptions).currentSubscription })
        assertEquals(1, api.subscriptionCalls)
    }

    @Test
    fun aFailedLoadIsPassedOnAndAskedAgain() = runBlocking {
        val api = FakeIdentityApi(Response.error(503, "down".toResponseBody(null)))
        val analytics = RecordingAnalytics()
        val repository = SubscriptionsRepository(api, testApiCallHandler(), analytics)

        val failed = repository.fetchSubscriptions().first()
        assertTrue(failed is FailureResult)
        assertEquals(503, (failed as FailureResult).code)
        assertTrue(analytics.users.isEmpty())
        // A failure is not kept: the next read calls the API again.
        api.subscriptions = Response.success(SubscriptionsDto(listOf(subscriptionDto("a", "monthly"))))
        assertTrue(repository.fetchSubscriptions().first() is SuccessResult<*>)
        assertEquals(2, api.subscriptionCalls)
    }

    @Test
    fun usageRequestEmitsPendingThenTheOneTimeCode() = runBlocking {
        val api = FakeIdentityApi(Response.success(SubscriptionsDto(emptyList())))
        val controller = SubscriptionsController(SubscriptionsRepository(api, testApiCallHandler(), RecordingAnalytics()))

        val states = controller.subscriptionUsage("a", Usage.Esim).toList()
        assertEquals(listOf(EmptyState.INSTANCE, SuccessResult(EditOtpResult("123456"))), states)
        assertEquals(listOf("a" to Usage.Esim), api.usageCalls)
    }
}
