package account.api

import analytics.ConsentStatusChecker
import analytics.bridge.AnalyticsBridge
import android.graphics.Typeface
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.cache.BuildConfigWrapper
import app.logging2.OneTrustLogger
import app.network.ApiCallHandler
import app.network.EmptyState
import app.network.FailureResult
import app.network.SuccessResult
import app.payments.effects.EditOtpResult
import app.payments.effects.Usage
import app.plans.api.IdentityApi
import app.settings2.Subscription
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.weltavik.engine.network.api.AddressDto
import com.weltavik.engine.network.api.EditOtpResponseDto
import com.weltavik.engine.network.api.EmptyDto
import com.weltavik.engine.network.api.PutEmailDto
import com.weltavik.engine.network.api.PutPinDto
import com.weltavik.engine.network.api.SubscriptionDto
import com.weltavik.engine.network.api.SubscriptionsDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import logging.LogContext
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class SubscriptionsRepositoryTest {

    private class FakeCall<T>(private val response: Response<T>) : Call<T> {
        override fun enqueue(callback: Callback<T>) = callback.onResponse(this, response)
        override fun execute(): Response<T> = response
        override fun isExecuted() = true
        override fun cancel() {}
        override fun isCanceled() = false
        override fun clone(): Call<T> = FakeCall(response)
        override fun request(): Request = Request.Builder().url("https://api.example.test/").build()
        override fun timeout(): Timeout = Timeout.NONE
    }

    private class FakeIdentityApi(var subscriptions: Response<SubscriptionsDto>) : IdentityApi {
        var subscriptionCalls = 0
        val usageCalls = mutableListOf<Pair<String, Usage>>()

        override fun getSubscriptions(): Call<SubscriptionsDto> {
            subscriptionCalls++
            return FakeCall(subscriptions)
        }

        override fun subscriptionUsage(subscriptionId: String, usage: Usage): Call<EditOtpResponseDto> {
            usageCalls += subscriptionId to usage
            return FakeCall(Response.success(EditOtpResponseDto("123456")))
        }

        override fun selectSubscription(subscriptionId: String, scope: String, subscription: Subscription): Call<EmptyDto> =
            throw UnsupportedOperationException()
        override fun checkPostcode(postcode: String, correlationId: String): Call<List<AddressDto>> =
            throw UnsupportedOperationException()
        override fun putEmail(subscriptionId: String, correlationId: String, body: PutEmailDto): Call<EmptyDto> =
            throw UnsupportedOperationException()
        override fun putPin(subscriptionId: String, correlationId: String, body: PutPinDto): Call<EmptyDto> =
            throw UnsupportedOperationException()
        override fun submitPreferences(subscriptionId: String, correlationId: String, body: List<com.weltavik.engine.network.api.PutCommunicationPreferenceDto>): Call<EmptyDto> =
            throw UnsupportedOperationException()
    }

    private class Analytics : AnalyticsBridge {
        val users = mutableListOf<Subscription?>()
        override fun logEvent(str: String, bundle: Bundle) {}
        override fun setUser(subscription: Subscription?) { users += subscription }
        override fun logScreenEvent(str: String, bundle: Bundle) {}
    }

    private fun dto(id: String, type: String, status: String = "active") = SubscriptionDto(
        id, "account", null, null, null, null, "07000000000", null, null, null, null, status, type,
        null, null, null, null, false, false, false, null, null, null, null,
    )

    private val handler = ApiCallHandler(
        OneTrustLogger(
            BuildConfigWrapper(deviceVersionCode = 35),
            ConsentStatusChecker(OTPublishersHeadlessSDK(ApplicationProvider.getApplicationContext()), Typeface.DEFAULT, Typeface.DEFAULT_BOLD),
            LogContext(),
        )
    )

    @Test
    fun subscriptionsAreLoadedOnceAndTheSelectionPicksTheCurrentOne() = runBlocking {
        // A subscription of a type the app does not know is left out.
        val api = FakeIdentityApi(Response.success(SubscriptionsDto(listOf(dto("a", "monthly"), dto("x", "prepaid"), dto("b", "PAYG")))))
        val analytics = Analytics()
        val repository = SubscriptionsRepository(api, handler, analytics)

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
        val analytics = Analytics()
        val repository = SubscriptionsRepository(api, handler, analytics)

        val failed = repository.fetchSubscriptions().first()
        assertTrue(failed is FailureResult)
        assertEquals(503, (failed as FailureResult).code)
        assertTrue(analytics.users.isEmpty())
        // A failure is not kept: the next read calls the API again.
        api.subscriptions = Response.success(SubscriptionsDto(listOf(dto("a", "monthly"))))
        assertTrue(repository.fetchSubscriptions().first() is SuccessResult<*>)
        assertEquals(2, api.subscriptionCalls)
    }

    @Test
    fun usageRequestEmitsPendingThenTheOneTimeCode() = runBlocking {
        val api = FakeIdentityApi(Response.success(SubscriptionsDto(emptyList())))
        val controller = SubscriptionsController(SubscriptionsRepository(api, handler, Analytics()))

        val states = controller.subscriptionUsage("a", Usage.Esim).toList()
        assertEquals(listOf(EmptyState.INSTANCE, SuccessResult(EditOtpResult("123456"))), states)
        assertEquals(listOf("a" to Usage.Esim), api.usageCalls)
    }
}
