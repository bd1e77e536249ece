package jobs

import app.flow3.RemoteConfigState
import app.flow3.StatusMessageRepository
import app.network.FailureResult
import app.network.Loading
import app.network.SuccessResult
import app.plans.usage.PayGUsageRepo
import usage.UsageData
import app.services2.ManageServicesFlows
import app.services2.Services
import com.google.firebase.remoteconfig.FakeRemoteConfig
import com.google.firebase.remoteconfig.installAsDefault
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import subscription.ServiceFlag.Disabled
import subscription.ServiceFlag.Enabled
import subscription3.AddSubscriptionResult
import subscription3.AddSubscriptionUseCase
import java.util.Date

/** Jobs of the line itself: linking a number, its services, its usage, and service messages. */
@RunWith(RobolectricTestRunner::class)
class LineJobsTest {

    /** Adding a mobile number (#9): the owner's details have a passcode texted to the line (the code step links it); other details are refused. */
    @Test
    fun aNumberIsLinkedWhenItsOwnersDetailsMatch() = JobsRun().use { run ->
        val line = run.account("sub-n", "monthly").apply { linked = false }
        val useCase = run.locator.addSubscriptionUseCaseProvider.get() as AddSubscriptionUseCase
        fun add(lastName: String) = run.await { useCase.addSubscription(line.mobileNumber, lastName, Date.from(java.time.Instant.parse("1990-01-01T00:00:00Z"))).toList() }
        assertTrue(add("Smith").last() is FailureResult)
        assertEquals(null, line.otp)
        assertEquals(listOf(Loading, SuccessResult(AddSubscriptionResult("sub-n"))), add(" Doe "))
        assertTrue(line.otp != null)
        assertFalse(line.linked)
    }

    /** Manage services (#46): the current line's services as the features API holds them. */
    @Test
    fun theServicesAreThoseOfTheCurrentLine() = JobsRun().use { run ->
        run.account("sub-m", "monthly").services.put("adultContent", "true").put("voiceMail", "false")
        val flows = run.locator.manageServicesFlowsProvider.get() as ManageServicesFlows
        val services = (run.await { flows.observeServices().first { it is SuccessResult<*> } } as SuccessResult<*>).data
        assertEquals(Services(premium = Disabled, adultContent = Enabled, voiceMail = Disabled, roaming = Enabled, international = Disabled), services)
    }

    /** Usage (#26): the PAYG usage the network metered, read through the graph's usage repository. */
    @Test
    fun paygUsageIsWhatTheNetworkMetered() = JobsRun().use { run ->
        val account = run.account("sub-g", "payg")
        account.usage.getJSONArray("textsItems").put(JSONObject().put("numberTexted", "07700900999").put("type", "sms").put("charge", 10).put("isExtraCharge", true).put("date", "2026-01-02T10:00:00Z"))
        val repo = run.locator.payGUsageRepo.get() as PayGUsageRepo
        val usage = (run.await { repo.observeUsage("sub-g").first { it is SuccessResult<*> } } as SuccessResult<*>).data as UsageData
        assertEquals(listOf("07700900999" to 10L), usage.texts.map { it.numberTexted to it.charge })
        assertTrue(usage.data.isEmpty())
    }

    /** Service messages (#17): the banners and maintenance text the remote config holds, read through the graph. */
    @Test
    fun serviceMessagesAreTheRemoteConfigs() = JobsRun {
        FakeRemoteConfig(mapOf("in_app_message_yellow" to """{"title":"Calls down","description":"Fixing","url":null,"enabled":true}""", "android_maintenance_message" to "Back soon")).installAsDefault()
    }.use { run ->
        val repo = run.locator.statusMessageRepository.get() as StatusMessageRepository
        val state = (run.await { repo.observeRemoteConfig().first { it is SuccessResult<*> } } as SuccessResult<*>).data as RemoteConfigState
        assertEquals(listOf("Calls down", true, "Back soon"), listOf(state.serviceStatus?.title, state.serviceStatus?.enabled, state.maintenanceMessage))
        assertEquals(null, state.maintenanceStatus)
    }
}
