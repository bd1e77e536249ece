package addons

import account.api.FakeIdentityApi
import account.api.RecordingAnalytics
import account.api.SubscriptionsController
import account.api.SubscriptionsRepository
import androidx.lifecycle.SavedStateHandle
import app.core2.MyWalletRepo
import app.core2.WalletDependencies
import app.network.EmptyState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import app.network.testApiCallHandler
import app.payments.TopUpCheckoutApi
import app.payments.TopUpDependencies
import app.payments.TopUpRepository
import app.payments2.PaymentApi
import app.plans.api.PaymentRepository
import app.purchases.PurchaseHistoryRepository
import app.tracking.EventTracker
import com.weltavik.engine.network.api.SubscriptionsDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class TopUpStateUpdaterTest {

    /** An implementation of [type] that none of these tests calls. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> throw UnsupportedOperationException() } as T

    private fun viewModel(): TopUpViewModel {
        val handler = testApiCallHandler()
        val subscriptions = SubscriptionsRepository(FakeIdentityApi(Response.success(SubscriptionsDto(emptyList()))), handler, RecordingAnalytics())
        return TopUpViewModel(
            SubscriptionsController(subscriptions),
            WalletDependencies(subscriptions, MyWalletRepo(unused<PaymentApi>(), handler)),
            TopUpDependencies(
                subscriptions,
                TopUpRepository(unused<PaymentRepository>(), unused<TopUpCheckoutApi>(), unused<PaymentApi>(), handler),
                PurchaseHistoryRepository(unused<PaymentApi>(), handler),
            ),
            unused<EventTracker>(),
            SavedStateHandle(mapOf("amount" to 1500L)),
            CoroutineScope(Dispatchers.Unconfined),
            RecordingAnalytics(),
        )
    }

    @Test
    fun checkoutResultsBecomeTheScreenState() = runBlocking {
        val model = viewModel()
        val checkout = StateUpdater(model, 0)
        assertSame(CheckoutStarted, model.state.value)

        // A success carries the next state itself; a failed or refused call fails the checkout.
        checkout.emit(SuccessResult(CheckoutDone))
        assertSame(CheckoutDone, model.state.value)
        checkout.emit(FailureResult(code = 402))
        assertSame(CheckoutFailed, model.state.value)
        checkout.emit(ErrorResult(exception = Exception("offline")))
        assertSame(CheckoutFailed, model.state.value)
        // An empty result counts as a finished checkout.
        checkout.emit(EmptyState.INSTANCE)
        assertSame(CheckoutDone, model.state.value)

        // The payment updater only touches a loaded payment state: anything else is left as it is.
        StateUpdater(model, 1).emit(FailureResult(code = 500))
        assertSame(CheckoutDone, model.state.value)
        assertEquals(1500L, model.amount)
    }
}
