package app.upgrades

import app.settings2.LoyaltyAddon
import com.weltavik.engine.content.model.IdAmplianceIcon
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate
import java.util.Date

class UpgradeOrderingTest {
    private fun day(n: Long) = Date(n * 86_400_000L)

    @Test
    fun priceOnTakesTheLatestIncreaseInEffect() {
        // listed out of date order on purpose: the sort by effective date decides, not the list order
        val increases = UpgradePriceIncreases(
            listOf(
                UpgradePriceIncrease(price = 300L, effectiveDate = day(30)),
                UpgradePriceIncrease(price = 200L, effectiveDate = day(10)),
                UpgradePriceIncrease(price = 250L, effectiveDate = day(20)),
            )
        )
        assertEquals(250L, increases.priceOn(day(25)))
        // an increase dated on the day itself is already in effect
        assertEquals(300L, increases.priceOn(day(30)))
        // before the first increase the fixed 150 applies
        assertEquals(150L, increases.priceOn(day(5)))
        assertEquals(150L, UpgradePriceIncreases(emptyList()).priceOn(day(5)))
    }

    @Test
    fun sortOrderKinds() {
        val icon = IdAmplianceIcon("i", "n", "h", "e")
        val small = Discount("a", "A", icon, 100L, LocalDate.of(2026, 1, 1), true)
        val large = Discount("b", "B", icon, 500L, LocalDate.of(2026, 1, 1), true)
        // kind 0: discounts by amount, largest first
        assertEquals(listOf(large, small), listOf(small, large).sortedWith(SortOrder(0)))
        // kind 7: strings by length, longest first
        assertEquals(listOf("ccc", "bb", "a"), listOf("bb", "a", "ccc").sortedWith(SortOrder(7)))
        // kind 5: loyalty add-ons by expiry, one without an expiry date last
        val noExpiry = LoyaltyAddon("x", "none", null)
        val early = LoyaltyAddon("y", "early", LocalDate.of(2026, 2, 1))
        val late = LoyaltyAddon("z", "late", LocalDate.of(2026, 3, 1))
        assertEquals(listOf(early, late, noExpiry), listOf(noExpiry, late, early).sortedWith(SortOrder(5)))
        // kind 3 (NATURAL_ORDER): longs ascending
        assertEquals(listOf(1L, 2L, 3L), listOf(3L, 1L, 2L).sortedWith(SortOrder.NATURAL_ORDER))
    }
}
