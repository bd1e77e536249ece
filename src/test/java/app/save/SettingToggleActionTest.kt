package app.save

import analytics.bridge.AnalyticsBridge
import app.injection.SaveState
import app.services2.ManageServicesFlows
import app.services2.Services
import jobs.JobsRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import subscription.ServiceFlag.Disabled
import subscription.ServiceFlag.Enabled

/** Manage services (#46): a switch changes its one service in the working copy, only once the services are loaded. */
@RunWith(RobolectricTestRunner::class)
class SettingToggleActionTest {
    @Test
    fun aSwitchChangesItsOwnServiceOnceLoaded() = JobsRun().use { run ->
        val l = run.locator
        val model = ServicesViewModel(l.manageServicesFlowsProvider.get() as ManageServicesFlows, run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge)
        SettingToggleAction(model, 0).invoke(true)
        assertSame(ReadyState.instance, model.state.value)

        val saved = Services(Disabled, Disabled, Disabled, Disabled, Disabled)
        model.state.value = LoadedServicesState(saved, saved, SaveState.NotSaving)
        SettingToggleAction(model, 0).invoke(true)
        val state = model.state.value as LoadedServicesState
        assertEquals(Services(premium = Disabled, adultContent = Disabled, voiceMail = Enabled, roaming = Disabled, international = Disabled), state.services)
        assertEquals(saved, state.savedServices)
    }
}
