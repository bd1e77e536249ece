package jobs

import account.api.SubscriptionsRepository
import app.billing5.CurrentPlanRepository
import app.billing5.PayMPlan
import app.billing5.PlanChangeCollector
import app.network.AppCheckState
import app.network.EmptyState
import app.network.SuccessResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.FlowCollector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlanJobsTest {

    /** The auto-renew switch of the PAYG plan: the change through the graph's plan repository, as PlanRepos.enableAutoRenew makes it. */
    private fun JobsRun.switchAutoRenew(subscriptionId: String, planId: String, on: Boolean): List<AppCheckState<*>?> {
        val results = mutableListOf<AppCheckState<*>?>()
        val repo = locator.currentPlanRepository.get() as CurrentPlanRepository
        await { PlanChangeCollector(repo, subscriptionId, planId, if (on) 1 else 0).collect(FlowCollector<AppCheckState<*>?> { results += it }) }
        return results
    }

    /** Switching subscriptions (#13): the list is read through the graph and the chosen one becomes current. */
    @Test
    fun aChosenSubscriptionBecomesTheCurrentOne() = JobsRun().use { run ->
        run.account("sub-a", "monthly")
        run.account("sub-b", "payg")
        val repo = run.locator.subscriptionsRepo.get() as SubscriptionsRepository
        for (id in listOf("sub-b", "sub-a")) {
            repo.selectSubscription(id)
            assertEquals(id, run.currentSubscription()?.id)
        }
    }

    /** Viewing my plan (#21): the current subscription's plan, its dates read by the app's own Moshi. */
    @Test
    fun myPlanIsTheCurrentSubscriptionsPlan() = JobsRun().use { run ->
        val account = run.account("sub-m", "monthly", planId = "plan-20")
        val repo = run.locator.currentPlanRepository.get() as CurrentPlanRepository
        val subscription = run.currentSubscription()!!
        val plan = (run.await { repo.observePlan(subscription).first { it is SuccessResult<*> } } as SuccessResult<*>).data as PayMPlan

        assertEquals("plan-20", plan.planId)
        assertEquals(account.planStart.toEpochMilli() / 1000, plan.startDate.time / 1000)
    }

    /** PAYG auto-renew (#22): off at once; the enable call turns it on and answers a card checkout, with or without a saved card (the answer is read as a checkout). */
    @Test
    fun autoRenewGoesOffAtOnceAndOnThroughACardCheckout() = JobsRun().use { run ->
        val account = run.account("sub-g", "payg").apply { willAutoRenew = true }

        assertEquals(listOf(EmptyState.INSTANCE, SuccessResult(Unit)), run.switchAutoRenew("sub-g", "plan-10", on = false))
        assertFalse(account.willAutoRenew)

        // Without a saved card, turning it on gives a checkout to pay at; the enable call itself turns it on.
        val url = (run.switchAutoRenew("sub-g", "plan-10", on = true).last() as SuccessResult<*>).data as String
        assertTrue(url.startsWith(run.backend.baseUrl() + "checkout/"))
        assertTrue(account.willAutoRenew)
        assertEquals("POST accounts/dummy/subscriptions/sub-g/payg/enableAutoRenew", run.backend.received.last())
        // With a saved card too: the answer is the checkout the app reads it as.
        account.savedCard = "card-sub-g"
        assertTrue(((run.switchAutoRenew("sub-g", "plan-10", on = true).last() as SuccessResult<*>).data as String).startsWith(run.backend.baseUrl() + "checkout/"))
    }
}
