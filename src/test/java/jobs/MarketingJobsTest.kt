package jobs

import account.api.RecordingAnalytics
import analytics.bridge.AnalyticsBridge
import androidx.lifecycle.SavedStateHandle
import app.injection.SaveState
import app.request.SubscriptionDependencies
import app.sim.ui.LoadedState
import app.sim.ui.MarketingPreference
import app.sim.ui.MarketingPreferencesViewModel
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Communication consent during onboarding (#14): the marketing opt-ins and the legitimate-interest screen. */
@RunWith(RobolectricTestRunner::class)
class MarketingJobsTest {

    /** Marketing preferences (#14): SMS and email switched on are held by the line; a refused save shows the failure until dismissed. */
    @Test
    fun theSwitchedOptInsAreHeldByTheLine() = JobsRun().use { run ->
        val line = run.account("sub-m", "monthly")
        val l = run.locator
        // As SwitchingProvider case 88 builds it, over the marketing-preferences destination's arguments.
        val analytics = RecordingAnalytics()
        val model = MarketingPreferencesViewModel(SavedStateHandle(mapOf("subscriptionId" to "sub-m", "addingSubscription" to false, "comingFromOnBoarding" to true)),
            l.marketingRepositoryProvider.get() as SubscriptionDependencies, run.scope, analytics)
        // The line's preferences as the screen's load gives them for a line that set none: all off.
        val off = MarketingPreference(sms = false, email = false, mail = null, phone = null)
        model.state.value = LoadedState("sub-m", off, off, false, true)
        fun save() = run.await { model.save(); model.state.first { it.savingState != SaveState.SaveInProgress }.savingState }

        model.updateSms(true)
        model.updateEmail(true)
        assertEquals(SaveState.SaveSuccess, save())
        assertEquals(listOf(true, true), line.marketingPreferences!!.let { listOf(it.getBoolean("sms"), it.getBoolean("email")) })
        // The saved answer is logged as StateCollector 14 logs it from onboarding; a refused save logs nothing.
        val saved = listOf("onboarding_set_marketing_preferences", "onboarding_set_marketing_email_enabled", "onboarding_set_marketing_sms_enabled")
        assertEquals(saved, analytics.events)

        run.backend.accounts.remove("sub-m")
        model.updateEmail(false)
        assertEquals(SaveState.SaveFailure, save())
        assertEquals(true, line.marketingPreferences!!.getBoolean("email"))
        assertEquals(saved, analytics.events)
        model.dismissWarning()
        assertEquals(SaveState.NotSaving, model.state.value.savingState)
    }
}
