package app.services3

import app.injection.SaveState
import app.services2.Services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import subscription.ServiceFlag

class LoadedStateTest {
    @Test
    fun withSaveStateKeepsTheServicesAndPrintsAsLoaded() {
        val services = Services(ServiceFlag.Enabled, ServiceFlag.Disabled, ServiceFlag.Enabled, ServiceFlag.Disabled, ServiceFlag.Enabled)
        val loaded = LoadedState(services, SaveState.NotSaving)
        val saving = LoadedState.withSaveState(loaded, SaveState.SaveInProgress)
        assertSame(services, saving.services)
        assertEquals(SaveState.SaveInProgress, saving.saveState)
        assertEquals(SaveState.NotSaving, loaded.saveState)
        assertEquals("Loaded(services=$services, saveState=SaveSuccess)",
            LoadedState.withSaveState(saving, SaveState.SaveSuccess).toString())
    }
}
