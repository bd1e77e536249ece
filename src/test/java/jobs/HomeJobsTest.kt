package jobs

import account.api.SubscriptionsController
import accessibility.BillingViewModel
import allowance.AllowancesHolder
import analytics.bridge.AnalyticsBridge
import android.net.Uri
import app.balance.PaymentsViewModel
import app.billing.BalanceOwed
import app.billing.BalanceOwedObserver
import app.billing.BalanceStatus
import app.billing.NoTimeout
import app.billing5.PayGPlan
import app.dashboard2.AllowancePayGItem
import app.dashboard2.DashboardViewModel
import app.dashboard2.Loaded
import app.billing5.PlanRepository
import app.cache.BuildConfigWrapper
import app.cache2.DirectDebitUseCase
import app.network.FailureResult
import app.network.SuccessResult
import app.payments.TopUpDependencies
import app.service.RemoteConfigSource
import app.upgrades.CmsRepositories
import com.weltavik.engine.content.model.IdAmplianceBanner
import com.weltavik.engine.network.api.PayGBalanceDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.robolectric.RobolectricTestRunner
import resources.ResourceProvider
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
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

    /** PAYG home dashboard (#16): the screen's load shows the current line's balance, its plan and when it ends, and its allowances. */
    @Test
    fun thePaygDashboardShowsTheBalanceAndWhenThePlanEnds() = JobsRun().use { run ->
        val account = run.account("sub-g", "payg", balance = 750).apply { willAutoRenew = true }
        account.usage.getJSONArray("minutesItems").put(JSONObject().put("numberCalled", "07700900999").put("callLength", 90).put("charge", 0).put("isExtraCharge", false).put("date", "2026-01-02T10:00:00Z"))
        val image = JSONObject().put("id", "img-1").put("name", "spring.png").put("defaultHost", "cms.example").put("endpoint", "/images")
        run.backend.contentByKind["banner"] = mutableListOf(JSONObject().put("size2000x640", image).put("size2000x758", image).put("size2000x1250", image).put("CTA", "https://example.com/offer").put("imageAltText", "Spring offer").put("secondLinePromotion", false))
        val shown = run.dashboard { !it.isVisible() }

        assertEquals(SuccessResult(PayGBalanceDTO(750L)), shown.balance)
        val plan = (shown.currentPlan as SuccessResult<*>).data as PayGPlan
        assertEquals(account.planStart.plus(30, ChronoUnit.DAYS).epochSecond, plan.endDate.time / 1000)
        assertTrue(plan.willAutoRenew)
        val allowances = (shown.allowances as SuccessResult<*>).data as AllowancePayGItem
        assertEquals(500 to 498, allowances.planMinutesAllowance to allowances.totalRemainingMinutes)
        // The CMS's banner is shown; nothing fails, the dashboard offers no retry.
        assertTrue(((shown.banners as SuccessResult<*>).data as List<*>).single().let { it is IdAmplianceBanner && it.imageAltText == "Spring offer" } && !shown.isEnabled())
    }

    /** PAYG home dashboard (#16): a line list that can't be read (the sign-in revoked) fails the dashboard's fields; it offers a retry. */
    @Test
    fun thePaygDashboardOffersARetryWhenTheLineCantBeRead() = JobsRun().use { run ->
        run.account("sub-g", "payg", balance = 750)
        run.backend.revokeSignIns()
        val shown = run.dashboard { it.isEnabled() }
        assertTrue(shown.subscription is FailureResult && shown.balance is FailureResult)
    }

    /** Builds the dashboard's view model as SwitchingProvider case 67 does and runs its load as ActionDispatcher case 15 launches it, until [shown]. */
    private fun JobsRun.dashboard(shown: (Loaded) -> Boolean): Loaded {
        val l = locator
        val model = DashboardViewModel(
            l.subscriptionsControllerProvider.get() as SubscriptionsController, l.topUpDependenciesProvider.get() as TopUpDependencies,
            l.planRepositoryProvider.get() as PlanRepository, l.cmsRepositoriesProvider.get() as CmsRepositories,
            l.allowancesHolderProvider.get() as AllowancesHolder, ResourceProvider(14), l.remoteConfigSourceProvider.get() as RemoteConfigSource,
            scope, l.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
        val saved = BuildConfigWrapper.contentBaseUrl
        BuildConfigWrapper.contentBaseUrl = backend.baseUrl()
        try {
            return await { model.scope.launch(block = model::DispatchingSuspendLambda); model.state.first { it is Loaded && shown(it) } } as Loaded
        } finally {
            BuildConfigWrapper.contentBaseUrl = saved
        }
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
