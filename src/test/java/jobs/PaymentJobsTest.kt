package jobs

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import addons.TopUpViewModel
import app.billing.BoundedCache
import app.billing3.BillCappingViewModel
import app.billing4.BillingDependencies
import app.core2.WalletDependencies
import app.network.SuccessResult
import app.payments.NewCard
import app.payments.TopUpDependencies
import app.payments.newCardTopUp
import app.payments2.PaymentOrCapTask
import app.cache.ExpiringCache
import billing.BillingCallable
import billing.BillingRepos
import billing.subscription.BillingMethodViewModel
import com.weltavik.engine.network.api.PayGBalanceDTO
import com.weltavik.engine.payments.CheckoutDto
import com.weltavik.engine.payments.MakePaymentTransactionDto
import com.weltavik.engine.payments.TransactionResultDto
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourceProvider
import retrofit2.Call
import review.ReviewRequester

@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {

    @Test
    fun aTopUpWithANewCardRaisesTheBalanceOnceTheCheckoutIsPaid() = JobsRun().use { run ->
        val account = run.account("sub-g", "payg", balance = 500)
        val l = run.locator
        // As SwitchingProvider case 85 builds it, with the amount the top-up screen passes.
        val model = TopUpViewModel(
            l.subscriptionsControllerProvider.get() as SubscriptionsController, l.walletDependenciesProvider.get() as WalletDependencies,
            l.topUpDependenciesProvider.get() as TopUpDependencies, ResourceProvider(14), SavedStateHandle(mapOf("amount" to 1500L)),
            run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
        val repo = model.topUpUseCase.topUpRepo
        val checkout = run.await { model.topUpUseCase.newCardTopUp(NewCard(true), model.amount)("sub-g").first() } as SuccessResult<*>
        val url = (checkout.data as CheckoutDto).checkoutURL
        assertEquals(500L, account.balance)

        // The payment provider's page hands back the checkout's id once the card is authenticated.
        val paid = run.await { repo.subscriptionsRepository.executeCall { repo.catalogRepository.topupTransaction("sub-g", ExpiringCache.newUuid(), MakePaymentTransactionDto(url.substringAfterLast('/'))) } }
        assertEquals(SuccessResult(TransactionResultDto(true)), paid)
        assertEquals(SuccessResult(PayGBalanceDTO(2000L)), run.await { repo.observeBalance("sub-g").first() })
        assertEquals("card-sub-g", account.savedCard)
    }

    @Test
    fun aBillCapIsSavedForTheSubscription() = JobsRun().use { run ->
        val account = run.account("sub-m", "monthly")
        val l = run.locator
        // As SwitchingProvider case 12 builds it.
        val model = BillCappingViewModel(
            l.billCapDependenciesProvider.get() as BillingDependencies, BoundedCache(7), l.reviewRequesterProvider.get() as ReviewRequester,
            run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
        val caps = model.billCappingUseCase.billCappingRepo
        @Suppress("UNCHECKED_CAST")
        val saved = run.await { caps.clock.executeCall { PaymentOrCapTask(caps, "sub-m", 2500L, 1).invoke() as Call<Unit> } }
        assertEquals(SuccessResult(Unit), saved)
        assertEquals(2500L, account.billCap)
    }

    @Test
    fun paperBillsAreSwitchedOnAndOff() = JobsRun().use { run ->
        val account = run.account("sub-m", "monthly")
        val l = run.locator
        // As SwitchingProvider case 13 builds it.
        val model = BillingMethodViewModel(l.billingReposProvider.get() as BillingRepos, run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge)
        val session = model.billingMethodUseCase.billingMethodRepo
        @Suppress("UNCHECKED_CAST")
        fun choose(paper: Boolean) = run.await { session.sessionStore.executeCall { BillingCallable(session, "sub-m", paper).invoke() as Call<Unit> } }

        assertEquals(SuccessResult(Unit), choose(true))
        assertTrue(account.paperBilling)
        assertEquals(SuccessResult(Unit), choose(false))
        assertFalse(account.paperBilling)
    }
}
