package jobs

import androidx.lifecycle.SavedStateHandle
import app.navigation.destinations.ChangeMonthlyPlanSuccessScreenDestination
import app.navigation.destinations.ConfirmChangeMonthlyPlanScreenDestination
import changeplan.ChangePlanSuccessScreenNavArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import plan.management.ConfirmPlanScreenNavArgs

@RunWith(RobolectricTestRunner::class)
class ChangePlanJobsTest {

    /** Changing a monthly plan (#23; the list, confirm and success screens: MonthlyPlanChangeJobTest, PlanConfirmJobsTest): the confirm screen opens only with both arguments; an empty plan id travels as its marker; the success route carries its two. */
    @Test
    fun theConfirmScreenNeedsTheRetentionFlag() {
        val missing = assertThrows(RuntimeException::class.java) {
            ConfirmChangeMonthlyPlanScreenDestination.navArgs(SavedStateHandle(mapOf("planId" to "plan-30")))
        }
        assertTrue(missing.message!!.contains("'fromRetention'"))
        assertEquals("confirm_change_monthly_plan_screen/%02%03?fromRetention=true", ConfirmChangeMonthlyPlanScreenDestination(ConfirmPlanScreenNavArgs("", true)).route)
        assertEquals("change_monthly_plan_success_screen/plan-30/false", ChangeMonthlyPlanSuccessScreenDestination(ChangePlanSuccessScreenNavArgs("plan-30", false)).route)
    }
}
