package app.save

import app.injection.SaveState
import app.save.LoadedServicesState as Loaded
import app.services2.Services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import subscription.ServiceFlag

class ServicesLoadedTest {
    private val saved = Services(
        ServiceFlag.Enabled, ServiceFlag.Disabled, ServiceFlag.Enabled, ServiceFlag.Disabled, ServiceFlag.Enabled,
    )

    @Test
    fun busyOnlyWithUnsavedEditsAndSaveStatusComesFromTheState() {
        val unchanged: app.save.SaveState = Loaded(saved, saved.copy(), SaveState.SaveInProgress)
        assertFalse(unchanged.isBusy)
        // Read through the screen-state base, the loaded state reports its own save state, not the
        // base's NotSaving.
        assertEquals(SaveState.SaveInProgress, unchanged.saveStatus)

        val edited: app.save.SaveState = Loaded(saved, saved.copy(roaming = ServiceFlag.Enabled), SaveState.NotSaving)
        assertTrue(edited.isBusy)
        assertEquals(SaveState.NotSaving, edited.saveStatus)

        assertFalse(ReadyState.instance.isBusy)
        assertEquals(SaveState.NotSaving, ReadyState.instance.saveStatus)
    }
}
