package app.request

import account.api.SubscriptionType
import app.billing5.DefaultInstance
import app.billing5.NextPlan
import app.billing5.PayGPlan
import app.billing5.PayMPlan
import app.network.SuccessResult
import app.payments.TopUpDashboard
import com.weltavik.engine.network.api.CurrentPlanDataDto
import com.weltavik.engine.network.api.CurrentPlanDto
import com.weltavik.engine.network.api.NextPlanDto
import com.weltavik.engine.network.api.PayGDataDto
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class PlanMapperTest {
    private fun subscription(type: SubscriptionType) = testing.subscription(id = "sub", accountId = "acc", subscriptionType = type)

    private fun plan(payG: PayGDataDto?) =
        CurrentPlanDataDto("p1", Date(1), Date(2), 100, 200, 5.5, 1000L, payG)

    @Test
    fun currentPlanByType() {
        val monthly = subscription(SubscriptionType.Monthly)
        assertEquals(
            PayMPlan("p1", Date(1), Date(2), 100, 200, 5.5, 1000L),
            PlanMapper(monthly, 3).invoke(CurrentPlanDto(plan(null))),
        )
        // a monthly subscription without plan data has no plan
        assertNull(PlanMapper(monthly, 3).invoke(CurrentPlanDto(null)))

        val payG = subscription(SubscriptionType.AsYouGo)
        // pay-as-you-go without plan data falls back to the default plan
        assertSame(DefaultInstance.INSTANCE, PlanMapper(payG, 3).invoke(CurrentPlanDto(null)))
        // pay-as-you-go data without its payG part maps to no plan
        assertNull(PlanMapper(payG, 3).invoke(CurrentPlanDto(plan(null))))
        val next = NextPlanDto(Date(3), 10, 20, 1.0, 500L)
        assertEquals(
            PayGPlan("p1", Date(1), Date(2), 100, 200, 5.5, 1000L, true, NextPlan(Date(3), 10, 20, 1.0, 500L)),
            PlanMapper(payG, 3).invoke(CurrentPlanDto(plan(PayGDataDto(true, next)))),
        )
    }

    @Test
    fun otherVariantsWrapTheirStateInASuccess() {
        val monthly = subscription(SubscriptionType.Monthly)
        assertEquals(SuccessResult(TopUpDashboard(monthly, 42L)), PlanMapper(monthly, 1).invoke(42L))
    }
}
