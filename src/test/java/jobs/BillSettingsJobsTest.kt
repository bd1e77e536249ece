package jobs

import account.api.RecordingAnalytics
import androidx.compose.ui.text.input.TextFieldValue
import app.billing.BoundedCache
import app.billing3.BillCapLoaded
import app.billing3.BillCappingViewModel
import app.billing3.load
import app.billing3.save
import app.billing4.BillingDependencies
import app.injection.SaveState
import billing.BillingRepos
import billing.subscription.BillingMethodViewModel
import billing.subscription.FunctionReferenceAdapter
import billing.subscription.LoadedBillingState
import billing.subscription.load
import billing.subscription.save
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import review.ReviewRequester

/** Bill cap (#34) and billing method (#35): each loads the line's setting, takes the change and saves it at the carrier. */
@RunWith(RobolectricTestRunner::class)
class BillSettingsJobsTest {

    /** Bill cap (#34): the cap shows in pounds with the highest allowed; a typed cap is set and read back. */
    @Test
    fun theTypedBillCapIsSetForTheLine() = JobsRun().use { run ->
        val account = run.account("sub-m", "monthly").apply { billCap = 3000 }
        val l = run.locator
        // As SwitchingProvider case 12 builds it.
        val model = BillCappingViewModel(l.billCapDependenciesProvider.get() as BillingDependencies, BoundedCache(7),
            l.reviewRequesterProvider.get() as ReviewRequester, run.scope, RecordingAnalytics())
        run.await { model.load() }
        val loaded = model.state.value as BillCapLoaded
        assertEquals(listOf(30, 250, "30"), listOf(loaded.currentBillCap, loaded.maximumBillCap, loaded.updatedCap.text))

        // The field's edit (c_2 26) keeps the typed cap; saving sends it.
        model.state.value = loaded.copy(updatedCap = TextFieldValue("45"))
        assertTrue(model.state.value.isSaving())
        run.await { model.save() }
        assertEquals(SaveState.SaveSuccess, model.state.value.saveMode)
        assertEquals(4500L, account.billCap)
        run.await { model.load() }
        assertEquals(45, (model.state.value as BillCapLoaded).currentBillCap)
    }

    /** Billing method (#35): paper billing, off, is switched on (FunctionReferenceAdapter 0) and saved. */
    @Test
    fun paperBillingIsSwitchedOnForTheLine() = JobsRun().use { run ->
        val account = run.account("sub-m", "monthly")
        // As SwitchingProvider case 13 builds it.
        val model = BillingMethodViewModel(run.locator.billingReposProvider.get() as BillingRepos, run.scope, RecordingAnalytics())
        run.await { model.load() }
        assertEquals(LoadedBillingState("sub-m", false, false, SaveState.NotSaving), model.uiState.value)

        FunctionReferenceAdapter(1, model, BillingMethodViewModel::class.java, "setPaperBilling", "setPaperBilling(Z)V", 0, 0).invoke(true)
        assertTrue(model.uiState.value.hasPaperBillingChange())
        run.await { model.save() }
        assertEquals(SaveState.SaveSuccess, model.uiState.value.saveState)
        assertTrue(account.paperBilling)
        run.await { model.load() }
        assertEquals(LoadedBillingState("sub-m", true, true, SaveState.NotSaving), model.uiState.value)
    }
}
