package app.billing5

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PayMPlanTest {
    @Test
    fun monthlyPlanIsAlwaysEnabledWhilePayAsYouGoFollowsAutoRenew() {
        val monthly = PayMPlan("m1", Date(0), Date(1), callAllowance = 300, textAllowance = 500, dataAllowance = 2.5, price = 1000)
        val settings: BillingSettings = monthly
        assertTrue(settings.isEnabled())
        assertEquals(500, settings.getRetryCount())
        assertEquals(300, settings.getMaxDevices())
        assertEquals(1000L, settings.getTimeoutMillis())
        assertEquals(2.5, settings.getDiscountRatio(), 0.0)
        assertEquals("m1", settings.getLabel())

        val payg = PayGPlan("g1", Date(0), Date(1), 1, 2, 3.0, 4, willAutoRenew = false, nextPlan = null)
        assertFalse(payg.isEnabled())
    }
}
