package app.coroutines2

import app.billing5.PayMPlan
import app.injection.SaveState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import plans2.AvailablePlan
import java.util.Date

class PlanLoadedTest {

    private fun loaded(autoRenew: AutoRenew) = PlanLoaded(
        "s1",
        PayMPlan("m1", Date(0), Date(1), callAllowance = 300, textAllowance = 500, dataAllowance = 2.5, price = 1000),
        AvailablePlan(5.0, 100, 200, 1000L, "p2"),
        autoRenew,
        null,
        SaveState.SaveInProgress,
    )

    @Test
    fun anOptionalRenewalFollowsTheChoiceAndAForcedOneAlwaysRenews() {
        assertFalse(loaded(AutoRenewOption(false)).isAutoRenew)
        assertTrue(loaded(AutoRenewOption(true)).isAutoRenew)
        assertTrue(loaded(ForceUpdate(Date(5))).isAutoRenew)
    }
}
