package app.overdue

import account.api.RecordingAnalytics
import account.api.SubscriptionType
import account.api.SubscriptionsController
import account.api.SubscriptionsRepository
import androidx.lifecycle.SavedStateHandle
import app.billing.ConfigRequest
import app.injection.SaveState
import app.network.EmptyState
import app.network.FailureResult
import app.network.SuccessResult
import app.network.testApiCallHandler
import app.payments2.Checkout
import app.payments2.PaymentApi
import app.payments2.PaymentsHandler
import app.payments2.Repositories
import app.plans.api.IdentityApi
import app.plans.api.PaymentRepository
import app.session.timeout.TimedSessionTaskAlt
import app.session2.SessionCapMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import testing.subscription

@RunWith(RobolectricTestRunner::class)
class PaymentEventCollectorTest {
    private val analytics = RecordingAnalytics()

    /** An implementation of [T] that these tests never call. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> throw UnsupportedOperationException() } as T

    private val vm = testApiCallHandler().let { handler ->
        val subscriptions = SubscriptionsRepository(unused<IdentityApi>(), handler, analytics)
        PaymentViewModel(
            SubscriptionsController(subscriptions),
            Repositories(
                PaymentsHandler(unused<PaymentApi>(), handler), subscriptions, TimedSessionTaskAlt(unused<PaymentRepository>(), handler),
                ConfigRequest(unused<PaymentRepository>(), handler), SessionCapMonitor(unused<PaymentApi>(), handler),
            ),
            SavedStateHandle(mapOf("paymentAmount" to 2500L)),
            CoroutineScope(Dispatchers.Unconfined),
            analytics,
        )
    }
    private val subscription = subscription(subscriptionType = SubscriptionType.AsYouGo)

    @Test
    fun subscriptionResultsRebuildTheStateWithTheViewModelsAmount() = runBlocking {
        val subscriptions = PaymentEventCollector(vm, 1)
        subscriptions.emit(EmptyState.INSTANCE)
        assertEquals(LoadingState(2500L), vm.stateFlow.value)
        subscriptions.emit(FailureResult())
        assertEquals(ErrorState(2500L), vm.stateFlow.value)
        subscriptions.emit(SuccessResult(subscription))
        assertEquals(Loaded(2500L, subscription, SaveState.NotSaving), vm.stateFlow.value)
    }

    @Test
    fun checkoutResultsChangeOnlyALoadedStateButSuccessIsAlwaysLogged() = runBlocking {
        val checkouts = PaymentEventCollector(vm, 0)
        // Not loaded yet: the state stays, the success is still logged.
        val starting = vm.stateFlow.value
        checkouts.emit(SuccessResult(Checkout("https://pay.example/1")))
        assertSame(starting, vm.stateFlow.value)
        assertEquals(listOf("payment_success"), analytics.events)

        vm.stateFlow.value = Loaded(2500L, subscription, SaveState.NotSaving)
        checkouts.emit(FailureResult())
        assertEquals(Loaded(2500L, subscription, SaveState.SaveFailure), vm.stateFlow.value)
        val checkout = Checkout("https://pay.example/2")
        checkouts.emit(SuccessResult(checkout))
        assertEquals(ShowCheckout(2500L, subscription, checkout), vm.stateFlow.value)
    }
}
