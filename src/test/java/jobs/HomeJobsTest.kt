package jobs

import account.api.SubscriptionsController
import accessibility.BillingViewModel
import analytics.bridge.AnalyticsBridge
import android.net.Uri
import app.balance.PaymentsViewModel
import app.billing.BalanceOwed
import app.billing.BalanceOwedObserver
import app.billing.BalanceStatus
import app.billing.NoTimeout
import app.cache2.DirectDebitUseCase
import app.network.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date

/** Jobs of the home tabs: the dashboards, the More menu and the bills overview. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun JobsRun.loaded(flow: Flow<*>): Any? = (await { flow.first { it is SuccessResult<*> } } as SuccessResult<*>).data

    /** Bills overview / payments (#31): what the current line owes, overdue past its pay-by day; a line that owes nothing has no status. */
    @Test
    fun theBillsOverviewShowsWhatTheCurrentLineOwes() = JobsRun().use { run ->
        val due = LocalDate.now().minusDays(3)
        run.account("sub-m", "monthly", balance = 4000).payByDate = due
        run.account("sub-n", "monthly")
        val l = run.locator
        val analytics = l.analyticsBridgeProvider.get() as AnalyticsBridge
        // As SwitchingProvider cases 33 and 96 build them.
        val payments = PaymentsViewModel(l.balanceOwedObserverProvider.get() as BalanceOwedObserver, run.scope, analytics)
        val bills = BillingViewModel(
            l.subscriptionsControllerProvider.get() as SubscriptionsController, l.directDebitUseCaseProvider.get() as DirectDebitUseCase,
            l.balanceOwedObserverProvider.get() as BalanceOwedObserver, run.scope, analytics,
        )

        bills.subscriptionUseCase.selectSubscription("sub-m")
        val overdue = BalanceOwed(BalanceStatus.OVERDUE, 4000, Date.from(due.atStartOfDay(ZoneOffset.UTC).toInstant()))
        assertEquals(overdue, run.loaded(payments.balanceStatusUseCase.balanceStatusFlow()))
        bills.subscriptionUseCase.selectSubscription("sub-n")
        assertEquals(NoTimeout.INSTANCE, run.loaded(bills.balanceStatusUseCase.balanceStatusFlow()))
    }

    /** More menu (#18) and refer a friend (#19): each link row opens its page; the feedback entry waits for the remote config's report-a-problem flag. */
    @Test
    fun theMoreMenusLinksOpenTheirPages(): Unit = JobsRun { account("sub-m", "monthly") }.use { run ->
        composeRule.tap("More")
        val opened = listOf("Help Hub", "Orbit Perks", "Refer a friend", "Privacy policy", "Terms & conditions").map {
            composeRule.tap(it)
            Uri.parse(shadowOf(run.app).nextStartedActivity.dataString).path!!.substringAfterLast('/')
        }
        assertEquals(listOf("knowledge-base", "perks", "refer-a-friend", "privacy-and-cookies", "terms-and-conditions"), opened)
        composeRule.onAllNodesWithText("Leave app feedback").assertCountEquals(0)
    }
}
