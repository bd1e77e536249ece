package jobs

import analytics.bridge.AnalyticsBridge
import app.network.SuccessResult
import app.session.timeout.BillingDependencies
import app.session.timeout.ProRatedCharge
import app.session.timeout.UpcomingBill
import app.session.timeout.fetch
import app.ui.screen.DefaultFeature
import app.ui.screen.Feature
import app.ui.screen.ProRataFeedbackLambda
import app.ui.screen.ProRataLoaded
import app.ui.screen.ProRataViewModel
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/** Upcoming bill / pro-rata (#27): the pro-rata screen and the next bill after a plan change mid-cycle. */
@RunWith(RobolectricTestRunner::class)
class ProRataJobsTest {

    // As SwitchingProvider case 125 builds it.
    private fun JobsRun.model() = ProRataViewModel(
        locator.sessionBillingDependenciesProvider.get() as BillingDependencies, scope, locator.analyticsBridgeProvider.get() as AnalyticsBridge,
    )

    private fun JobsRun.loaded(model: ProRataViewModel, until: (Feature) -> Boolean): Feature {
        model.load()
        return await { model.uiState.first(until) }
    }

    /** Ten days into a cycle billed at £10, the line moves to a £25 plan: 20 days at the new rate put a £10 charge on the next bill. */
    @Test
    fun aPlanChangeMidCycleIsChargedProRataOnTheNextBill() = JobsRun().use { run ->
        val today = LocalDate.now(ZoneOffset.UTC)
        val account = run.account("sub-m", "monthly").apply { cycleStart = today.minusDays(10) }
        run.backend.plans["plan-20"] = JSONObject(run.backend.plans["plan-10"].toString()).put("planId", "plan-20").put("price", 2500)
        account.planId = "plan-20"
        account.planStart = Instant.now()
        val model = run.model()

        val shown = run.loaded(model) { it is ProRataLoaded } as ProRataLoaded
        assertEquals(ProRatedCharge(today, 20, 1000, 2500, 2000, 1000), shown.proRatedCharge)
        assertEquals(true, shown.showWasHelpfulQuestion)
        // Answering "was this helpful?" hides the question.
        ProRataFeedbackLambda(model, 1).invoke(true)
        assertEquals(ProRataLoaded(shown.proRatedCharge, false), model.uiState.value)

        val bill = (run.await { model.billsUseCase.billsRepo.fetch("sub-m").first { it is SuccessResult<*> } } as SuccessResult<*>).data as UpcomingBill
        assertEquals(listOf(2500L, 1000L, 0L, 3500L), listOf(bill.monthlyCharge, bill.proRataCharge, bill.proRataCredit, bill.paymentAmount))
    }

    /** A line whose plan has not changed this cycle has no pro-rated charge: the screen leaves its loading state for the default one. */
    @Test
    fun withoutAPlanChangeThereIsNoProRataToShow() = JobsRun().use { run ->
        run.account("sub-m", "monthly")
        assertEquals(DefaultFeature.INSTANCE, run.loaded(run.model()) { it is DefaultFeature })
    }
}
