package com.weltavik.engine.network.api

import app.billing5.AddonType
import app.billing5.Duration
import app.billing5.PeriodUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AvailableAddonDtoTest {
    @Test
    fun durationTypeMatchesWhateverItsCaseAndAnUnknownTypeOrAddonTypeDropsTheAddon() {
        assertEquals(Duration(PeriodUnit.MONTH, 1), DurationDto("Month", 1).toDurationType())
        assertEquals(Duration(PeriodUnit.DAY, 7), DurationDto("day", 7).toDurationType())
        assertNull(DurationDto("fortnight", 1).toDurationType())

        val addon = AvailableAddonDto("a1", "DATA", "5GB", 5.0, DurationDto("week", 2), 500).toDomain()!!
        assertEquals(AddonType.Data, addon.addonType)
        assertEquals(Duration(PeriodUnit.WEEK, 2), addon.duration)

        assertNull(AvailableAddonDto("a2", "data", "5GB", 5.0, DurationDto("fortnight", 2), 500).toDomain())
        assertNull(AvailableAddonDto("a3", "sms", "100", 100.0, DurationDto("week", 2), 100).toDomain())
    }
}
