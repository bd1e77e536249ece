package app.flags

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlagSuppliersTest {
    @Test
    fun phoneNumberMustBeElevenDigitsStartingWith07() {
        assertTrue(ConfigSupplier.isValidPhoneNumber("07123456789"))
        assertFalse(ConfigSupplier.isValidPhoneNumber("+447123456789"))
        assertFalse(ConfigSupplier.isValidPhoneNumber("0712345678"))
        assertFalse(ConfigSupplier.isValidPhoneNumber("08123456789"))
        assertFalse(ConfigSupplier.isValidPhoneNumber("07123 45678"))
    }

    @Test
    fun indexPicksTheFlagAndLongFlagsAreNarrowedToInt() {
        assertEquals(604800000L, FlagSupplier.ATTRIBUTION_CACHE_TTL.a())
        assertEquals(7, FlagSupplier.MIN_AD_SERVICES_VERSION.a())
        assertEquals("google-analytics.com", FlagSupplier.URI_AUTHORITY.a())
        // A value set for the flag's name wins over the default; toInt keeps the low 32 bits.
        c0_2.a["measurement.rb.attribution.client.min_ad_services_version"] = 0x1_0000_0002L
        try {
            assertEquals(2, FlagSupplier.MIN_AD_SERVICES_VERSION.a())
        } finally {
            c0_2.a.clear()
        }
        assertEquals(true, ConfigSupplier.DEFAULT_FLAG_VALUES.a())
        assertEquals("CompositionErrorContext", ConfigSupplier(18).toString())
    }
}
