package account.api

import analytics.ConsentStatusChecker
import analytics.bridge.AnalyticsBridge
import android.graphics.Typeface
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.cache.BuildConfigWrapper
import app.logging2.OneTrustLogger
import app.network.ApiCallHandler
import app.network.AppCheckState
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
import kotlinx.coroutines.flow.flow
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
class SubscriptionEmitterTest {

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

        var selectResponse: Response<EmptyDto> = Response.success(EmptyDto())
        val selected = mutableListOf<Triple<String, String, Subscription>>()
        override fun selectSubscription(subscriptionId: String, scope: String, subscription: Subscription): Call<EmptyDto> {
            selected += Triple(subscriptionId, scope, subscription)
            return FakeCall(selectResponse)
        }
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
    fun selectionReportsPendingThenTheOutcomeAndOnlySuccessDropsTheCachedList() = runBlocking {
        val api = FakeIdentityApi(Response.success(SubscriptionsDto(listOf(dto("a", "monthly"), dto("b", "PAYG")))))
        val repository = SubscriptionsRepository(api, handler, Analytics())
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
