package animation

import app.billing5.ActiveAddon
import app.billing5.ActiveAddonType
import app.billing5.AddonType
import app.billing6.PreviousBill
import app.session2.Payment
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class OrderComparatorTest {

    private fun addon(id: String, type: ActiveAddonType, expiry: Date?, renewal: Date? = null, recurring: Boolean = false) =
        ActiveAddon(type, id, AddonType.Data, id, 1.0, 1.0, expiry, renewal, recurring)

    @Test
    fun paymentsAndPreviousBillsListNewestFirst() {
        val payments = listOf(Payment(100, Date(1_000), true, null), Payment(200, Date(3_000), true, null), Payment(300, Date(2_000), false, null))
        assertEquals(listOf(200L, 300L, 100L), payments.sortedWith(OrderComparator(17)).map { it.charge })

        val bills = listOf(PreviousBill("a", 1, Date(2_000)), PreviousBill("b", 2, Date(5_000)), PreviousBill("c", 3, Date(1_000)))
        assertEquals(listOf("b", "a", "c"), bills.sortedWith(OrderComparator(22)).map { it.id })
    }

    @Test
    fun activeAddonsOrderByExpiryOrByTheirMappedKey() {
        val later = addon("later", ActiveAddonType.SINGLE_ACTIVE_ADDON, Date(9_000))
        val unknown = addon("unknown", ActiveAddonType.SINGLE_ACTIVE_ADDON, null)
        val sooner = addon("sooner", ActiveAddonType.SINGLE_ACTIVE_ADDON, Date(1_000))
        // By expiry date (MappingFunction's active add-ons): an add-on without one comes first.
        assertEquals(listOf("unknown", "sooner", "later"), listOf(later, unknown, sooner).sortedWith(OrderComparator(28)).map { it.id })

        // By the mapped key: a recurring NordaFen add-on leads whatever its expiry; then later expiry first.
        val recurringNordaFen = addon("nordafen", ActiveAddonType.NordaFen, Date(500), renewal = Date(600), recurring = true)
        assertEquals(listOf("nordafen", "later", "sooner"), listOf(sooner, later, recurringNordaFen).sortedWith(OrderComparator(18)).map { it.id })
    }
}
