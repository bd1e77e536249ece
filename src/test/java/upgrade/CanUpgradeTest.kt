package upgrade

import app.billing5.Plan
import com.weltavik.engine.content.model.IdAmplianceSegmentV2
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date

class CanUpgradeTest {
    private val segment = IdAmplianceSegmentV2(
        true, "s1", "Deal", "Phone", "£10", null, "10GB", "img", "deal", "all", null, null, "handset", 24
    ).toDomain()

    private fun upgradeOn(day: LocalDate, time: LocalTime) = CanUpgrade(
        mobileNumber = "07700900000",
        currentPlan = object : Plan() {},
        segmentData = segment,
        upgradeDate = Date.from(day.atTime(time).atZone(ZoneId.systemDefault()).toInstant()),
        annualPriceIncrease = 0L,
        deepLinkDestination = null
    )

    @Test
    fun cooldownEndsThirtyTwoCalendarDaysAfterTheUpgradeDay() {
        // The time of day does not matter, only the local calendar day; month ends roll over.
        assertEquals(LocalDate.of(2024, 3, 3), upgradeOn(LocalDate.of(2024, 1, 31), LocalTime.of(0, 1)).cooldownEnd)
        assertEquals(LocalDate.of(2024, 3, 3), upgradeOn(LocalDate.of(2024, 1, 31), LocalTime.of(23, 59)).cooldownEnd)
        assertEquals("07700900000", upgradeOn(LocalDate.of(2024, 1, 31), LocalTime.NOON).getLabel())
    }
}
