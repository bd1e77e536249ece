package actions

import account.api.FakeIdentityApi
import account.api.RecordingAnalytics
import androidx.lifecycle.SavedStateHandle
import app.consent5.ConsentStatus
import app.consent5.ContactChannel
import app.consent5.PreferenceSubscriptionRepository
import app.consent5.TimedRefreshTask
import app.flow3.StatusMessageRepository
import app.network.testApiCallHandler
import com.weltavik.engine.network.api.CommunicationPreferenceDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PreferencesActionTest {
    private val api = FakeIdentityApi()
    private val analytics = RecordingAnalytics()

    // The reading path never touches the status-message repository, so a bare instance stands in.
    private val statusMessages = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").let {
        it.isAccessible = true
        (it.get(null) as sun.misc.Unsafe).allocateInstance(StatusMessageRepository::class.java) as StatusMessageRepository
    }
    private val repository = PreferenceSubscriptionRepository(statusMessages, TimedRefreshTask(api, testApiCallHandler()))
    private val viewModel = PreferencesViewModel(
        SavedStateHandle(mapOf("subscriptionId" to "sub-1")), repository, CoroutineScope(Dispatchers.Unconfined), analytics,
    )

    @Test
    fun indexZeroOnlyLogsTheScreenAndOtherIndexesLoadTheLatestPreferences() {
        PreferencesAction(viewModel, 0).invoke()
        assertEquals(listOf("Marketing preferences - Brightmart"), analytics.screens)
        assertSame(ReadyLoadState.INSTANCE, viewModel.state.value)
        assertEquals(emptyList<String>(), api.preferenceReads)

        api.preferencesAnswer = Response.success(listOf(
            CommunicationPreferenceDto("Marketing-Email", "WITHDRAWN", Date(1_000)),
            CommunicationPreferenceDto("Marketing-Email", "ACTIVE", Date(2_000)),
            CommunicationPreferenceDto("Consent-SMS", "NOT_OPT_OUT", Date(1_000)),
        ))
        PreferencesAction(viewModel, 3).invoke()
        assertEquals(listOf("sub-1"), api.preferenceReads)
        val prefs = (viewModel.state.value as Loaded).brightmartElneTra
        assertEquals(ConsentStatus.Active, prefs.resolveStatus(ContactChannel.Email))
        assertEquals(ConsentStatus.Withdrawn, prefs.resolveStatus(ContactChannel.Sms))
    }

    @Test
    fun aFailedReadThrowsInsteadOfGivingPreferences() {
        api.preferencesAnswer = Response.error(500, "{}".toResponseBody())
        assertThrows(IllegalStateException::class.java) { runBlocking { repository.getPreferences("sub-1") } }
    }
}
