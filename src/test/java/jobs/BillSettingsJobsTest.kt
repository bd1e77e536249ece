package jobs

import account.api.RecordingAnalytics
import androidx.compose.ui.text.input.TextFieldValue
import app.billing.BoundedCache
import app.billing3.BillCapLoaded
import app.billing3.BillCappingViewModel
import app.billing3.save
import app.billing4.BillingDependencies
import app.consent2.SuspendActions
import app.injection.SaveState
import org.junit.Assert.assertEquals
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import review.ReviewRequester

/** Bill cap (#34) and billing method (#35): each loads the line's setting, takes the change and saves it at the carrier. */
@RunWith(RobolectricTestRunner::class)
class BillSettingsJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** Bill cap (#34): the cap shows in pounds with the highest allowed; a typed cap is set and read back. */
    @Test
    fun theTypedBillCapIsSetForTheLine() = JobsRun().use { run ->
        val account = run.account("sub-m", "monthly").apply { billCap = 3000 }
        val l = run.locator
        // As SwitchingProvider case 12 builds it.
        val model = BillCappingViewModel(l.billCapDependenciesProvider.get() as BillingDependencies, BoundedCache(7),
            l.reviewRequesterProvider.get() as ReviewRequester, run.scope, RecordingAnalytics())
        // The first commit's load, SuspendActions 15 (its launcher, the bill-cap screen, is written nowhere).
        val load = { run.await { model.scope.launch { SuspendActions(model, 15).invoke(this) }; model.state.first { it is BillCapLoaded && it.saveMode == SaveState.NotSaving } } }
        load()
        val loaded = model.state.value as BillCapLoaded
        assertEquals(listOf(30, 250, "30"), listOf(loaded.currentBillCap, loaded.maximumBillCap, loaded.updatedCap.text))

        // The field's edit (c_2 26) keeps the typed cap; saving sends it.
        model.state.value = loaded.copy(updatedCap = TextFieldValue("45"))
        assertTrue(model.state.value.isSaving())
        run.await { model.save() }
        assertEquals(SaveState.SaveSuccess, model.state.value.saveMode)
        assertEquals(4500L, account.billCap)
        load()
        assertEquals(45, (model.state.value as BillCapLoaded).currentBillCap)
    }

    /** Billing method (#35), from the Bills tab: paper bills switched on and saved, then off again and saved, in one visit. */
    @Test
    fun paperBillsGoOnAndOffAgainInOneVisit() = JobsRun().use { run ->
        val account = run.account("sub-m", "monthly")
        composeRule.tap("Bills")
        composeRule.tap("Billing method")
        for (paper in listOf(true, false)) {
            composeRule.waitFor(isToggleable())
            composeRule.onAllNodes(isToggleable())[0].performClick()
            composeRule.tap("Update")
            val end = System.currentTimeMillis() + 10_000
            while (account.paperBilling != paper && System.currentTimeMillis() < end) settle(50)
            assertEquals(paper, account.paperBilling)
        }
    }
}
