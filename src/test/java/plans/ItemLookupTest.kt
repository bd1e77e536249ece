package plans

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import plans2.AvailablePlan

class ItemLookupTest {
    private val plan = AvailablePlan(5.0, 100, 100, 1000L, "p1")

    @Test
    fun availablePlanRowsAreTypedAvailableAndOtherCasesGiveNoType() {
        assertEquals(FetchWork.Available, ItemLookup(0, listOf(plan)).invoke(0))
        // The index is a Number truncated by intValue.
        assertEquals(FetchWork.Available, ItemLookup(0, listOf(plan, plan)).invoke(1.9))
        assertNull(ItemLookup(7, listOf("a", "b")).invoke(1))
    }

    @Test
    fun wrongItemsOrIndexesThrow() {
        try {
            ItemLookup(0, listOf("not a plan")).invoke(0)
            fail("a non-AvailablePlan item must throw")
        } catch (expected: ClassCastException) {
        }
        try {
            ItemLookup(5, listOf("a")).invoke(1)
            fail("an index outside the items must throw")
        } catch (expected: IndexOutOfBoundsException) {
        }
    }
}
