package app.usage

import app.strings.AppStrings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date

class ItemisedMinuteItemTest {
    private val strings = AppStrings()

    private fun call(seconds: Long, charge: Long = 0) = ItemisedMinuteItem(MinutesItems("07700 900000", seconds, charge, false, Date(0)))

    @Test
    fun callLengthIsSplitIntoHoursMinutesAndSecondsAndSpelledOutAsTheUnit() {
        assertEquals("1h 2m 5s", call(3725).getAmount(strings))
        assertEquals("1h 0m 5s", call(3605).getAmount(strings))
        assertEquals("2m 5s", call(125).getAmount(strings))
        assertEquals("59s", call(59).getAmount(strings))
        assertEquals("2 minutes 5 seconds", call(125).getUnit(strings))
        assertEquals("1 hours 2 minutes 5 seconds", call(3725).getUnit(strings))
        // The number is shown without spaces; a free call has no price title.
        assertEquals("07700900000", call(1).getDescription(strings))
        assertNull(call(1).title)
    }
}
