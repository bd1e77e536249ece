package app.plans.usage

import account.api.RecordingAnalytics
import app.payments.FakePayments
import account.api.FakeIdentityApi
import account.api.SubscriptionsRepository
import app.network.SuccessResult
import app.network.testApiCallHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import usage.UsageData
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class SyncCoroutineTest {

    private val analytics = RecordingAnalytics()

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
            assertEquals(UsageData(emptyList(), emptyList(), emptyList()), loaded.value)
        }
        // Each mode asked for its own key, once.
        assertEquals(listOf("s0", "s1", "s2"), payments.usageCalls)
    }
}
