package app.config2

import android.os.Bundle
import app.switching.PacOrStac
import app.upgrades.AddonCountry
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavArgRegistriesTest {

    @Test
    fun parcelableAdapterCarriesItsValueThroughRouteAndBundle() {
        val country = AddonCountry("FR", "France")
        val adapter = AdapterRegistry.cookieAdapter

        assertEquals(country, adapter.parseValue(android.net.Uri.decode(adapter.serializeValue(country))))
        assertEquals("%02null%03", adapter.serializeValue(null))
        assertNull(adapter.parseValue("\u0002null\u0003"))

        val bundle = Bundle()
        adapter.put(bundle, "addonCountry", country)
        assertEquals(country, adapter[bundle, "addonCountry"])
    }

    @Test
    fun enumConvertersUseConstantNamesAndDateReadersRoundTrip() {
        val converter = ConverterRegistry.alertConverter
        assertEquals("PAC", converter.serializeValue(PacOrStac.PAC))
        assertEquals(PacOrStac.PAC, converter.parseValue("PAC"))

        val date = Date(1_700_000_000_000L)
        val reader = AdapterRegistry.enabledMode
        assertEquals(date, reader.parseValue(android.net.Uri.decode(reader.serializeValue(date))))
    }
}
