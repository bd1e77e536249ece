package app.addons2

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class ActiveAddonSortKeyTest {
    private fun key(name: String, recurring: Boolean, cancelled: Boolean, renewal: Long?, expiry: Long?) =
        name to ActiveAddonSortKey(recurring, cancelled, renewal?.let(::Date), expiry?.let(::Date))

    @Test
    fun recurringActiveFirstThenCancelledThenOthersEachLatestDateFirstAndMissingDatesLast() {
        val keys = listOf(
            key("once-early", false, false, null, 100L),
            key("cancelled-late", true, true, null, 900L),
            key("active-none", true, false, null, null),
            key("active-early", true, false, 200L, 999L),
            key("once-none", false, false, null, null),
            key("active-late", true, false, 800L, 1L),
            key("cancelled-early", true, true, null, 300L),
            key("once-late", false, false, null, 700L),
        )
        assertEquals(
            listOf(
                "active-late", "active-early", "active-none",
                "cancelled-late", "cancelled-early",
                "once-late", "once-early", "once-none",
            ),
            keys.sortedBy { it.second }.map { it.first },
        )
    }
}
