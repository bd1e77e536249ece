package jobs

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import backend.CarrierBackend
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The consent jobs that follow adding a number: its communication preferences decision. */
@RunWith(RobolectricTestRunner::class)
class ConsentJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** Adds the stand-in's line sub-b (owner Doe, born 1 January 1990) from home with the code texted to it. */
    private fun addLine(line: CarrierBackend.Account) {
        composeRule.tap("07700900000")
        composeRule.tap("Add new plan")
        composeRule.addNumberWithItsCode(line)
    }

    /**
     * Onboarding decision (#49): after a number is added, its SMS opt-in is switched on and saved; a save the server
     * refuses (the line gone) shows the failure, Ok closes it; the saved choice is held by the line and the success shows.
     */
    @Test
    fun theAddedLinesOptInIsSavedFromTheDecision() = JobsRun { account("sub-m", "monthly") }.use { run ->
        val line = CarrierBackend.Account("sub-b", "acc-b", "07700900222", "monthly", "plan-10", linked = false).also { run.backend.accounts[it.id] = it }
        line.preferences += mapOf("Brand-Marketing-SMS" to ("WITHDRAWN" to Instant.now()), "Brand-Consent-Email" to ("ACTIVE" to Instant.now()))
        addLine(line)
        composeRule.waitForText("Acme preferences.")
        composeRule.waitForText("SMS")
        composeRule.onAllNodes(isToggleable())[0].performClick()
        settle()

        run.backend.accounts.remove("sub-b")
        composeRule.tap("Save")
        composeRule.tap("Ok")
        assertEquals("WITHDRAWN", line.preferences.getValue("Brand-Marketing-SMS").first)

        // Ok resets the save (OnboardingStep 1), the switches with it: SMS is switched on again.
        run.backend.accounts["sub-b"] = line
        composeRule.onAllNodes(isToggleable())[0].performClick()
        composeRule.tap("Save")
        composeRule.waitForText("Your preferences have been updated!")
        assertEquals(listOf("ACTIVE", "ACTIVE"), listOf("Brand-Marketing-SMS", "Brand-Consent-Email").map { line.preferences.getValue(it).first })
    }
}
