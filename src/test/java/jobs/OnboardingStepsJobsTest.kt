package jobs

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import app.flow3.ConsentExperimentScreen
import app.navigation.destinations.CommunicationConsentScreenDestination
import app.navigation.destinations.MarketingPreferencesScreenDestination
import app.navigation.destinations.ValnoFenScreenDestination
import backend.CarrierBackend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant

/**
 * The onboarding steps after a number is added: its consents (#14) and its status check (#11), then the tabs. Nothing
 * the running app draws leads to the consent steps or the add-another question yet (no first-commit screen opens them),
 * so each is opened on the running app's own navigation by its route; from there everything is tapped.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingStepsJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Legitimate interest (#14): both channels start kept; SMS dropped and confirmed is held by the line's latest SMS
     * preference (an older one is not sent), then the status check of the active line opens the tabs (#11).
     */
    @Test
    fun theConfirmedChoiceIsHeldAndTheStatusCheckOpensTheTabs() = JobsRun { account("sub-m", "monthly").preferences += mapOf(
        "Old-Marketing-SMS" to ("ACTIVE" to Instant.now().minusSeconds(86_400)),
        "Brand-Marketing-SMS" to ("NOT_OPT_OUT" to Instant.now()), "Brand-Marketing-Email" to ("NOT_OPT_OUT" to Instant.now())) }.use { run ->
        run.openRoute(ValnoFenScreenDestination("sub-m", true, false, ConsentExperimentScreen.None).route)
        composeRule.tap("SMS")
        composeRule.tap("Confirm")
        composeRule.waitForText("Home")
        val line = run.backend.accounts.getValue("sub-m")
        assertEquals(listOf("ACTIVE", "WITHDRAWN", "ACTIVE"), listOf("Old-Marketing-SMS", "Brand-Marketing-SMS", "Brand-Marketing-Email").map { line.preferences.getValue(it).first })
    }

    /**
     * The preferences decision (#49) of a number added from the home, a line with no preferences stored: SMS switched
     * on and saved is held by the line under consent, the email left unanswered is not sent, and the success shows.
     */
    @Test
    fun theDecisionSavesTheChosenPurposeOfALineWithNone() = JobsRun { account("sub-m", "monthly") }.use { run ->
        val line = CarrierBackend.Account("sub-b", "acc-b", "07700900222", "monthly", "plan-10", linked = false).also { run.backend.accounts[it.id] = it }
        composeRule.tap("07700900000")
        composeRule.tap("Add new plan")
        composeRule.addNumberWithItsCode(line)
        composeRule.waitForText("SMS")
        composeRule.onAllNodes(isToggleable())[0].performClick()
        composeRule.tap("Save")
        composeRule.waitForText("Your preferences have been updated!")
        assertEquals(mapOf("Consent-SMS" to "ACTIVE"), line.preferences.mapValues { it.value.first })
    }

    /** Marketing preferences (#14) while a number is added: the line's opt-ins show; SMS switched on and saved is held, then the status check opens the tabs. */
    @Test
    fun theLinesOptInsShowAndTheSavedOnesAreHeld() = JobsRun { account("sub-m", "monthly").marketingPreferences = JSONObject().put("sms", false).put("email", true) }.use { run ->
        run.openRoute(MarketingPreferencesScreenDestination.createRoute("sub-m", true, true).route)
        composeRule.waitForText("Your privacy is important to us.")
        composeRule.waitForText("SMS")
        composeRule.onAllNodes(isToggleable())[0].performClick()
        composeRule.tap("Save")
        composeRule.waitForText("Home")
        val saved = run.backend.accounts.getValue("sub-m").marketingPreferences!!
        assertEquals(listOf(true, true), listOf(saved.getBoolean("sms"), saved.getBoolean("email")))
    }

    /** Communication consent (#14): the line's partner consents show as they stand (email given, SMS withdrawn); Continue goes on to the status check, then the tabs. */
    @Test
    fun theLinesConsentsShowAndContinueGoesOn() = JobsRun { account("sub-m", "monthly").preferences += mapOf(
        "Partner-Consent-Email" to ("ACTIVE" to Instant.now()), "Partner-Marketing-SMS" to ("WITHDRAWN" to Instant.now())) }.use { run ->
        run.openRoute(CommunicationConsentScreenDestination.route("sub-m", true, true, ConsentExperimentScreen.EmailAndSms).route)
        composeRule.waitForText("Active")
        composeRule.waitForText("Inactive")
        composeRule.tap("Continue")
        composeRule.waitForText("Home")
    }

    /**
     * Status check (#11) of a new user's number held on another account, reached from register success through its code
     * and the relink's Yes: a line the carrier still holds pending shows the error with a retry, which opens the tabs once
     * the line is active; an active line opens them at once. The tabs are then the only screen: Back leaves the app.
     */
    @Test
    fun aPendingLineIsRetriedUntilActive() = JobsRun { relinkedNewLine("pending") }.use { run ->
        run.relinkTheNewNumber()
        composeRule.waitForText("Oops... something went wrong.")
        run.backend.accounts.getValue("sub-m").status = "active"
        composeRule.tap("Try again")
        run.assertBackFromTheTabsLeavesTheApp()
    }

    @Test
    fun anActiveLineOpensTheTabsAtOnce() = JobsRun { relinkedNewLine("active") }.use { run ->
        run.relinkTheNewNumber()
        run.assertBackFromTheTabsLeavesTheApp()
    }

    private fun JobsRun.relinkedNewLine(status: String) = account("sub-m", "monthly").also { it.linked = false; it.linkedElsewhere = true; it.status = status }

    /** Register success -> "Add a Brightwave number" -> the number's details and code -> Yes to the relink question. */
    private fun JobsRun.relinkTheNewNumber() {
        composeRule.tap("Add a Brightwave number")
        composeRule.addNumberWithItsCode(backend.accounts.getValue("sub-m"))
        composeRule.waitForText(backend.userEmail, substring = true)
        composeRule.tap("Yes")
    }

    private fun JobsRun.assertBackFromTheTabsLeavesTheApp() {
        composeRule.waitFor(isSelected() and hasText("Home"), unmerged = false)
        mainActivity.onBackPressedDispatcher.onBackPressed()
        assertTrue(mainActivity.isFinishing)
    }

    /** Add another number (#49): "Yes, add another" opens the form for another number; "No, take me to the app!" opens the tabs. */
    @Test
    fun anotherNumberIsOfferedAndDeclinedForTheTabs() = JobsRun { account("sub-m", "monthly") }.use { run ->
        run.openRoute("add_another_number_screen")
        composeRule.tap("Yes, add another")
        composeRule.waitForText("Add another iD Mobile number.")
        run.openRoute("add_another_number_screen")
        composeRule.tap("No, take me to the app!")
        composeRule.waitForText("Home")
    }
}
