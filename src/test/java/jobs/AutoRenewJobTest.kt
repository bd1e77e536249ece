package jobs

import account.api.RecordingAnalytics
import androidx.lifecycle.SavedStateHandle
import app.billing5.AutoRenewPaymentInfo
import app.billing5.Plan
import app.billing5.PlanRepos
import app.billing5.Repositories
import app.cache.UuidGenerator
import app.core2.DefaultHolder
import app.injection.SaveState
import app.network.SuccessResult
import app.payg.LoadedPaymentState
import app.payg.PaygViewModel
import app.payg.PlanChangeCollector
import app.payg.ResultStateCollector
import app.payg.actions.PlanChangeType
import com.weltavik.engine.network.api.PayGBalanceDTO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import plans.NavRoute
import resources.ResourceProvider

/**
 * PAYG auto-renew (#25) on the plan's payment step: loaded as the auto-renew route loads it (ResultStateCollector 0,
 * which SuspendActions 12 feeds; that route has no way in, PaygAction having one value), the switch on
 * (PlanChangeCollector 1) asks the carrier to renew the plan, logs it and shows the save; it stays off until the
 * checkout the carrier answers with is paid.
 */
@RunWith(RobolectricTestRunner::class)
class AutoRenewJobTest {

    @Test
    @Suppress("UNCHECKED_CAST")
    fun turningAutoRenewOnAsksTheCarrierAndShowsTheSave() = JobsRun().use { run ->
        val account = run.account("sub-g", "payg", balance = 1500)
        val subscription = run.currentSubscription()!!
        val l = run.locator
        val analytics = RecordingAnalytics()
        // As SwitchingProvider case 47 builds it, with the screen's navigation arguments.
        val model = PaygViewModel(
            l.planRepositoriesProvider.get() as Repositories, l.planReposProvider.get() as PlanRepos, ResourceProvider(14),
            l.uuidGeneratorProvider.get() as UuidGenerator,
            SavedStateHandle(mapOf("planId" to "plan-10", "autoRenewEnabled" to false, "planChangeType" to PlanChangeType.ChangingPlan, "requestSource" to NavRoute.PlanScreen)),
            run.scope, analytics,
        )
        val repos = l.planReposProvider.get() as PlanRepos
        val info = run.await {
            val balance = (repos.topUpRepo.observeBalance(subscription.id).first { it is SuccessResult<*> } as SuccessResult<*>).data as PayGBalanceDTO
            val plan = (repos.planRepo.observePlan(subscription).first { it is SuccessResult<*> } as SuccessResult<*>).data as Plan
            AutoRenewPaymentInfo(balance.balance, DefaultHolder.INSTANCE, subscription, plan)
        }
        run.await { (ResultStateCollector(model, 0) as FlowCollector<Any?>).emit(SuccessResult(info)) }

        run.await { PlanChangeCollector(1, model, model.state.value as LoadedPaymentState).run() }
        assertEquals("POST accounts/dummy/subscriptions/sub-g/payg/enableAutoRenew", run.backend.received.last())
        assertEquals(SaveState.SaveSuccess, (model.state.value as LoadedPaymentState).paymentStateProgress)
        assertTrue("payg_plan_auto_renew_enable" in analytics.events)
        assertFalse(account.willAutoRenew)
    }
}
