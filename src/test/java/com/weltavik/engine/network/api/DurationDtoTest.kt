package com.weltavik.engine.network.api

import app.billing5.Duration
import app.billing5.PeriodUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DurationDtoTest {
    @Test
    fun mapsTheApiTypeToAPeriodUnit() {
        // the type matches the unit's code whatever its case
        assertEquals(Duration(PeriodUnit.MONTH, 1), DurationDto("MONTH", 1).toDurationType())
        assertEquals(Duration(PeriodUnit.DAY, 30), DurationDto("day", 30).toDurationType())
        assertEquals(Duration(PeriodUnit.WEEK, 2), DurationDto("Week", 2).toDurationType())
        // an unknown type gives no duration instead of failing
        assertNull(DurationDto("fortnight", 1).toDurationType())
    }
}
