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
import android.app.DownloadManager
import app.download.BillPdfDownloader
import app.network.EmptyState
import app.payments2.BalanceTask
import app.payments2.PaymentOrCapTask
import app.payments2.PaymentsHandler
import app.network.FailureResult
import app.cache.ExpiringCache
import com.weltavik.engine.network.api.PayGBalanceDTO
import com.weltavik.engine.payments.CheckoutDto
import com.weltavik.engine.payments.MakePaymentTransactionDto
import com.weltavik.engine.payments.TransactionResultDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourceProvider
import retrofit2.Call
import review.ReviewRequester
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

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

    /** Making a payment (#33): the checkout for the amount, then the transaction the provider authenticated, pays off what is owed. */
    @Test
    fun aPaymentPaysOffTheBalanceOwedOnceTheCheckoutIsPaid() = JobsRun().use { run ->
        val account = run.account("sub-m", "monthly", balance = 4000)
        val payments = run.locator.paymentsRepo.get() as PaymentsHandler
        val subscription = run.currentSubscription()!!
        @Suppress("UNCHECKED_CAST")
        fun call(task: () -> Any?) = run.await { payments.repository.executeCall { task() as Call<Any> } } as SuccessResult<*>

        val url = (call(PaymentOrCapTask(payments, subscription, 2500L, 0)).data as CheckoutDto).checkoutURL
        assertEquals(4000L, account.balance)
        assertEquals(TransactionResultDto(true), call(BalanceTask(payments, subscription, url.substringAfterLast('/'), 1)).data)
        assertEquals(1500L, account.balance)
        assertEquals(2500L, account.payments.single().getLong("charge"))
    }

    /** Buying (renewing) a PAYG plan from the balance (#24): refused while the balance is short, then paid from it. */
    @Test
    fun aPaygPlanIsBoughtFromTheBalanceWhenItCovers() = JobsRun().use { run ->
        val account = run.account("sub-g", "payg", balance = 500)
        val payments = run.locator.paymentsRepo.get() as PaymentsHandler
        val subscription = run.currentSubscription()!!
        @Suppress("UNCHECKED_CAST")
        fun buy() = run.await { payments.repository.executeCall { BalanceTask(payments, subscription, "plan-10", 0).invoke() as Call<Any> } }

        assertEquals(402, (buy() as FailureResult).code)
        account.balance = 1500
        assertEquals(SuccessResult(Unit), buy())
        assertEquals(500L, account.balance)
    }

    /** Renewing a PAYG plan from the balance as the PAYG plan screen asks for it (#24): the balance and plan the app held are dropped once it is paid. */
    @Test
    fun aPlanRenewedFromTheBalanceDropsTheHeldBalanceAndPlan() = JobsRun().use { run ->
        run.account("sub-g", "payg", balance = 1500)
        val repos = run.locator.planRepositoriesProvider.get() as app.billing5.Repositories
        val subscription = run.currentSubscription()!!
        fun balance() = ((run.await { repos.topUpRepo.observeBalance("sub-g").first { it is SuccessResult<*> } } as SuccessResult<*>).data as PayGBalanceDTO).balance
        run.await { repos.planRepo.observePlan(subscription).first { it is SuccessResult<*> } }

        assertEquals(1500L, balance())
        assertEquals(SuccessResult(Unit), run.await { repos.resolveRenewalPlan(subscription, "plan-10").toList() }.last())
        assertEquals(500L, balance())
        assertEquals(null, repos.planRepo.findValidEntry("sub-g"))
    }

    /**
     * A previous bill's PDF (#32) through DownloadManager. Robolectric's manager only queues, so on the
     * app's "queued" state this test does the download service's part: it fetches the queued request
     * from the stand-in with the request's own headers and reports the outcome.
     */
    @Test
    fun aPreviousBillsPdfIsDownloadedWithTheSessionsToken() = JobsRun().use { run ->
        run.account("sub-m", "monthly").bills += "bill-7"
        val manager = shadowOf(run.app.getSystemService(DownloadManager::class.java))
        val states = mutableListOf<Any?>()
        run.await {
            BillPdfDownloader(run.locator.createRequest(), "bill-7.pdf", "sub-m", "bill-7").download().collect { state ->
                states += state
                if (states.size != 2) return@collect
                val request = shadowOf((0L..9L).firstNotNullOf { manager.getRequest(it) })
                val url = URL(run.backend.baseUrl() + request.uri.path!!.trimStart('/'))
                val connection = (url.openConnection() as HttpURLConnection).apply { request.requestHeaders.forEach { setRequestProperty(it.first, it.second) } }
                request.status = if (connection.responseCode == 200) DownloadManager.STATUS_SUCCESSFUL else DownloadManager.STATUS_FAILED
            }
        }
        assertEquals(listOf(EmptyState.INSTANCE, EmptyState.INSTANCE, SuccessResult(Unit)), states)
        assertEquals("GET billing-experience-api/v1/api/bills/bill/pdf", run.backend.received.last())
    }
}
