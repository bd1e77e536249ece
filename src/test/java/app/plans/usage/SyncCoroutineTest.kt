package app.plans.usage

import account.api.FakeIdentityApi
import account.api.SubscriptionsRepository
import analytics.bridge.AnalyticsBridge
import android.os.Bundle
import app.network.FakeCall
import app.network.SuccessResult
import app.network.testApiCallHandler
import app.plans.api.PaymentRepository
import app.settings2.Subscription
import com.weltavik.engine.network.api.PayGBalanceDTO
import com.weltavik.engine.network.api.PayGUsageDto
import com.weltavik.engine.network.api.PaperBillingDto
import com.weltavik.engine.network.api.PutBillCapDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class SyncCoroutineTest {

    private class FakePayments : PaymentRepository {
        val usageCalls = mutableListOf<String>()
        override fun getBalance(subscriptionId: String, correlationId: String): Call<PayGBalanceDTO> =
            throw UnsupportedOperationException()
        override fun getPaygUsage(subscriptionId: String, correlationId: String): Call<PayGUsageDto> {
            usageCalls += subscriptionId
            return FakeCall(Response.success(PayGUsageDto(emptyList(), emptyList(), emptyList())))
        }
        override fun putBillCap(subscriptionId: String, correlationId: String, body: PutBillCapDto): Call<Unit> =
            throw UnsupportedOperationException()
        override fun submit(subscriptionId: String, correlationId: String, body: PaperBillingDto): Call<Unit> =
            throw UnsupportedOperationException()
    }

    private val analytics = object : AnalyticsBridge {
        override fun logEvent(str: String, bundle: Bundle) {}
        override fun setUser(subscription: Subscription) {}
        override fun logScreenEvent(str: String, bundle: Bundle) {}
    }

    @Test
    fun everyModeObservesTheUsageOfTheSubscriptionItIsGiven() = runBlocking {
        val payments = FakePayments()
        val handler = testApiCallHandler()
        val repos = PayGRepositories(
            SubscriptionsRepository(FakeIdentityApi(), handler, analytics),
            PayGUsageRepo(payments, handler),
        )
        val completion = Continuation<Any?>(EmptyCoroutineContext) {}

        for ((mode, key) in listOf(0 to "s0", 1 to "s1", 2 to "s2")) {
            @Suppress("UNCHECKED_CAST")
            val usage = SyncCoroutine(repos, null, mode).invoke(key, completion) as Flow<Any?>
            val loaded = usage.first() as SuccessResult<*>
            assertEquals(PayGUsageDto(emptyList(), emptyList(), emptyList()), (loaded.value as PaygUsageState).usage)
        }
        // Each mode asked for its own key, once.
        assertEquals(listOf("s0", "s1", "s2"), payments.usageCalls)
    }
}
