package jobs

import account.api.RecordingAnalytics
import app.injection.SaveState
import billing.BillingRepos
import billing.subscription.ActionInvoker
import billing.subscription.BillingMethodViewModel
import billing.subscription.FunctionReferenceAdapter
import billing.subscription.LoadedBillingState
import billing.subscription.save
import org.junit.Assert.assertEquals
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Billing method (#35): it loads the line’s setting, takes the change and saves it at the carrier. */
@RunWith(RobolectricTestRunner::class)
class BillSettingsJobsTest {

    /** Billing method (#35): paper billing, off, is switched on (FunctionReferenceAdapter 0) and saved. */
    @Test
    fun paperBillingIsSwitchedOnForTheLine() = JobsRun().use { run ->
        val account = run.account("sub-m", "monthly")
        // As SwitchingProvider case 13 builds it.
        val model = BillingMethodViewModel(run.locator.billingReposProvider.get() as BillingRepos, run.scope, RecordingAnalytics())
        // The screen's start (ActionInvoker 1) launches the first commit's load, SuspendActions 20.
        val load = { run.await { ActionInvoker(model, 1).invoke(); model.uiState.first { it is LoadedBillingState && it.saveState == SaveState.NotSaving } } }
        load()
        assertEquals(LoadedBillingState("sub-m", false, false, SaveState.NotSaving), model.uiState.value)

        FunctionReferenceAdapter(1, model, BillingMethodViewModel::class.java, "setPaperBilling", "setPaperBilling(Z)V", 0, 0).invoke(true)
        assertTrue(model.uiState.value.hasPaperBillingChange())
        run.await { model.save() }
        assertEquals(SaveState.SaveSuccess, model.uiState.value.saveState)
        assertTrue(account.paperBilling)
        load()
        assertEquals(LoadedBillingState("sub-m", true, true, SaveState.NotSaving), model.uiState.value)
    }
}
