package app.billing5

import app.billing5.ActiveAddonType
import app.billing5.AddonType
import com.weltavik.engine.network.api.ActiveAddonDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

class ActiveAddonDtoTest {
    private fun dto(type: String, recurring: Boolean?) =
        ActiveAddonDto("id1", type, "5GB", 5.0, 2.5, Date(1000), Date(2000), recurring)

    @Test
    fun mapsKnownAddonTypesAndDropsUnknownOnes() {
        val addon = dto("DATA", null).toDomain(ActiveAddonType.SINGLE_ACTIVE_ADDON)!!
        assertEquals(ActiveAddonType.SINGLE_ACTIVE_ADDON, addon.activeAddonType)
        assertEquals(AddonType.Data, addon.addonType)
        assertEquals(Date(1000), addon.expiryDate)
        assertEquals(Date(2000), addon.renewalDate)
        // A missing recurring flag counts as false.
        assertFalse(addon.recurring)
        assertTrue(dto("roaming", true).toDomain(ActiveAddonType.SINGLE_ACTIVE_ADDON)!!.isRecurringActive())
        assertFalse(dto("roaming", true).toDomain(ActiveAddonType.NordaFen)!!.isRecurringActive())
        assertNull(dto("sms", true).toDomain(ActiveAddonType.NordaFen))
    }
}
