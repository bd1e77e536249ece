package jobs

import analytics.bridge.AnalyticsBridge
import app.network.SuccessResult
import billing.BillingCallable
import billing.BillingRepos
import billing.subscription.BillingMethodViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call

@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {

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
