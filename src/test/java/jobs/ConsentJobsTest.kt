package jobs

import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import backend.CarrierBackend
import com.google.firebase.remoteconfig.FakeRemoteConfig
import com.google.firebase.remoteconfig.installAsDefault
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The consent jobs that follow adding a number: its communication preferences decision, then those of its details. */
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
     * Communication preferences (#49), from the line's details that Done leads to (the brand's and the retailer's rows on):
     * the brand's edit screen shows the saved choice, Phone switched on is saved; the retailer's overview of a line that
     * can't be read shows the error, Try again loads it; on its edit screen SMS off and Direct mail on are saved for
     * that line alone, after a save the server refuses (the line gone) shows the failure.
     */
    @Test
    fun theAddedLinesOptInIsSavedFromTheDecisionThenFromItsDetails() = JobsRun {
        FakeRemoteConfig(mapOf("enable_new_communication_preferences" to true, "enable_currys_communication_preferences" to true)).installAsDefault()
        account("sub-m", "monthly")
    }.use { run ->
        val line = CarrierBackend.Account("sub-b", "acc-b", "07700900222", "monthly", "plan-10", linked = false).also { run.backend.accounts[it.id] = it }
        line.preferences += mapOf("Brand-Marketing-SMS" to ("WITHDRAWN" to Instant.now()), "Brand-Consent-Email" to ("ACTIVE" to Instant.now()))
        run.backend.accounts.getValue("sub-m").preferences["Brand-Marketing-SMS"] = "ACTIVE" to Instant.now()
        val otherLine = run.backend.accounts.getValue("sub-m").preferences.mapValues { it.value.first }
        addLine(line)
        composeRule.waitForText("Acme preferences.")
        composeRule.waitForText("SMS")
        composeRule.onAllNodes(isToggleable())[0].performClick()
        settle()

        run.backend.accounts.remove("sub-b")
        composeRule.tap("Save")
        composeRule.tap("Ok")
        assertEquals("WITHDRAWN", line.preferences.getValue("Brand-Marketing-SMS").first)

        // Ok resets the save alone (OnboardingStep 1): the switches keep the choice, SMS and email on.
        run.backend.accounts["sub-b"] = line
        composeRule.onAllNodes(isToggleable()).run { listOf(0, 1).forEach { get(it).assertIsOn() } }
        composeRule.tap("Save")
        composeRule.waitForText("Your preferences have been updated!")
        assertEquals(listOf("ACTIVE", "ACTIVE"), listOf("Brand-Marketing-SMS", "Brand-Consent-Email").map { line.preferences.getValue(it).first })

        composeRule.tap("Done")
        composeRule.tap("Northwind Cellular")
        composeRule.tap("Acme Telecom")
        composeRule.waitForText("Direct mail")
        composeRule.onAllNodes(isToggleable()).run { listOf(0, 1).forEach { get(it).assertIsOn() }; get(2).performScrollTo().performClick() }
        composeRule.tap("Save")
        composeRule.waitForText("Your preferences have been updated!")
        assertEquals("ACTIVE", line.preferences.getValue("Consent-Telephone").first)

        // Done leaves the details that took the saved form's place: Back goes to the overview that opened the form, then the details.
        composeRule.tap("Done")
        run.mainActivity.onBackPressedDispatcher.onBackPressed()
        composeRule.waitForText("Brightway Stores")
        run.mainActivity.onBackPressedDispatcher.onBackPressed()
        run.backend.accounts.remove("sub-b")
        composeRule.tap("Brightmart")
        composeRule.waitForText("Oops... something went wrong.")
        run.backend.accounts["sub-b"] = line
        composeRule.tap("Try again")
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Active").fetchSemanticsNodes().size == 2 }
        composeRule.tap("Contoso preferences.")
        composeRule.waitForText("Direct mail")
        composeRule.onAllNodes(isToggleable()).run { listOf(0, 1, 2).forEach { get(it).assertIsOn() }; get(0).performClick(); get(3).performScrollTo().performClick() }
        run.backend.accounts.remove("sub-b")
        composeRule.tap("Save")
        composeRule.tap("Ok")
        assertEquals("ACTIVE", line.preferences.getValue("Brand-Marketing-SMS").first)

        run.backend.accounts["sub-b"] = line
        composeRule.tap("Save")
        composeRule.waitForText("Your preferences have been updated!")
        assertEquals(listOf("WITHDRAWN", "ACTIVE"), listOf("Brand-Marketing-SMS", "Consent-Post").map { line.preferences.getValue(it).first })
        assertEquals(otherLine, run.backend.accounts.getValue("sub-m").preferences.mapValues { it.value.first })
    }
}
