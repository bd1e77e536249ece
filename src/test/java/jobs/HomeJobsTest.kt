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
import app.more.LegalLinkClick
import app.more.MoreActionClick
import app.more.Loaded as MoreLoaded
import app.more.MoreLinkClick
import app.more.OverviewAction
import app.more.OverviewViewModel
import app.network.FailureResult
import app.network.SuccessResult
import app.payments.TopUpDependencies
import app.pririmex.SurveyLauncher
import app.service.RemoteConfigSource
import app.strings.MoreLinks
import app.strings.MoreStrings
import app.upgrades.CmsRepositories
import auth.AuthState
import auth.SessionManager
import com.google.firebase.remoteconfig.FakeRemoteConfig
import com.google.firebase.remoteconfig.installAsDefault
import com.weltavik.engine.content.model.IdAmplianceBanner
import com.weltavik.engine.network.api.PayGBalanceDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resources.ResourceProvider
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Date

/** Jobs of the home tabs: the dashboards, the More menu and the bills overview. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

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

    /** More menu (#18): the screen's load shows the current line with the report-a-problem entry as the remote config sets it. */
    @Test
    fun theMoreMenuShowsReportAProblemAsTheRemoteConfigSetsIt() = JobsRun {
        FakeRemoteConfig(mapOf("enable_report_a_problem" to true)).installAsDefault()
    }.use { run ->
        run.account("sub-m", "monthly")
        val l = run.locator
        val model = OverviewViewModel(
            l.sessionManagerProvider.get() as SessionManager, l.subscriptionsControllerProvider.get() as SubscriptionsController,
            l.surveyLauncherProvider.get() as SurveyLauncher, run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
        OverviewAction(model, OverviewAction.Identifier.Survey).invoke()
        assertEquals(MoreLoaded(run.currentSubscription()!!, true), run.await { model.state.first { it is MoreLoaded } })
    }

    /** More menu (#18): each link row opens its page; Log out logs its event and ends the session. */
    @Test
    fun theMoreMenusLinksOpenTheirPagesAndLogOutEndsTheSession() = JobsRun().use { run ->
        run.account("sub-m", "monthly")
        val l = run.locator
        // No case of SwitchingProvider builds it; case 90 (the profile screen's) has the same constructor and is followed.
        val model = OverviewViewModel(
            l.sessionManagerProvider.get() as SessionManager, l.subscriptionsControllerProvider.get() as SubscriptionsController,
            l.surveyLauncherProvider.get() as SurveyLauncher, run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
        val opened = mutableListOf<String>()
        val strings = MoreStrings(MoreLinks())
        val log: (Any?) -> Unit = { model.logEventOnly(it as String) }
        val open: (Any?) -> Unit = { opened += it as String }
        (0..3).forEach { MoreLinkClick(log, open, strings, it).invoke() }
        (0..1).forEach { LegalLinkClick(open, strings, it).invoke() }
        assertEquals(
            listOf("coverage", "knowledge-base", "perks", "refer-a-friend", "privacy-and-cookies", "terms-and-conditions"),
            opened.map { Uri.parse(it).path!!.substringAfterLast('/') },
        )

        // The screen's Log out row: the event, then the view model's session use case signs out.
        MoreActionClick(log, { model.authUseCase.clearSession() }, 1).invoke()
        assertEquals(AuthState.NotAuthorised, model.authUseCase.loginState.value)
    }
}
