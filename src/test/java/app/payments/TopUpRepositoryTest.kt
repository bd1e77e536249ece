package app.payments

import app.network.FailureResult
import app.network.SuccessResult
import app.payments2.PaymentApi
import app.plans.usage.PayGUsageRepo
import usage.UsageData
import com.weltavik.engine.network.api.PayGBalanceDTO
import com.weltavik.engine.payments.CheckoutDto
import com.weltavik.engine.topup.TopUpAmountPaymentExistingCardDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Response
import java.lang.reflect.Proxy
import app.network.testApiCallHandler
import app.network.FakeCall

@RunWith(RobolectricTestRunner::class)
class TopUpRepositoryTest {

    /** The carrier's checkout for the saved card "tok-1": its page to open; another card is refused. */
    private class FakeCheckout : TopUpCheckoutApi {
        val bodies = mutableListOf<TopUpAmountPaymentExistingCardDto>()
        override fun createTopUpCheckout(subscriptionId: String, topUpBalancePaymentExistingCardDto: TopUpAmountPaymentExistingCardDto): Call<CheckoutDto> {
            bodies += topUpBalancePaymentExistingCardDto
            return FakeCall(
                if (topUpBalancePaymentExistingCardDto.tokenizedCardNo == "tok-1") Response.success(CheckoutDto("https://pay.example/checkout/$subscriptionId"))
                else Response.error(400, "unknown card".toResponseBody(null)),
            )
        }
    }

    // The payments API of the new-card path is not called by these tests.
    private val unusedPaymentApi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentApi::class.java)) { _, _, _ ->
        throw UnsupportedOperationException()
    } as PaymentApi

    @Test
    fun balanceIsCachedPerSubscriptionAndAFailureIsAskedAgain() = runBlocking {
        val payments = FakePayments(Response.error(500, "down".toResponseBody(null)))
        val repository = TopUpRepository(payments, FakeCheckout(), unusedPaymentApi, testApiCallHandler())

        // A failed load is passed on and not kept.
        assertEquals(500, (repository.observeBalance("s1").first() as FailureResult).code)
        payments.balance = Response.success(PayGBalanceDTO(1250))
        assertEquals(PayGBalanceDTO(1250), (repository.observeBalance("s1").first() as SuccessResult<*>).value)
        // Within the cache time the same subscription is served from the cache; another one is fetched.
        assertEquals(PayGBalanceDTO(1250), (repository.observeBalance("s1").first() as SuccessResult<*>).value)
        repository.observeBalance("s2").first()
        assertEquals(listOf("s1", "s1", "s2"), payments.balanceCalls)
    }

    @Test
    fun existingCardTopUpAnswersTheCheckoutEachTimeARemovedCardFailsAndUsageIsWrapped() = runBlocking {
        val checkout = FakeCheckout()
        val payments = FakePayments(Response.success(PayGBalanceDTO(0)))
        val repository = TopUpRepository(payments, checkout, unusedPaymentApi, testApiCallHandler())

        // The saved card's top-up answers the checkout page to open, where the amount is given.
        val flow = repository.topUpWithExistingCard("s1", ExistingCardPayment("tok-1"))
        assertEquals(CheckoutDto("https://pay.example/checkout/s1"), (flow.first() as SuccessResult<*>).value)
        flow.first()
        assertEquals(400, (repository.topUpWithExistingCard("s1", ExistingCardPayment("tok-gone")).first() as FailureResult).code)
        // A top-up is never cached: each collection posts again, with the card's token as the body.
        assertEquals(listOf("tok-1", "tok-1", "tok-gone").map { TopUpAmountPaymentExistingCardDto(it) }, checkout.bodies)

        val usage = PayGUsageRepo(payments, testApiCallHandler()).observeUsage("s9").first()
        assertTrue((usage as SuccessResult<*>).value is UsageData)
        assertEquals(listOf("s9"), payments.usageCalls)
    }
}
