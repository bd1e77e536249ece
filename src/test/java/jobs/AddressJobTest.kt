package jobs

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.navigation.destinations.ConfirmAddressScreenDestination
import app.settings2.Address
import common.MultiScreenResultReturner
import account.api.SubscriptionsRepository
import app.navigation.destinations.PreLoadAddressScreenDestination
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The billing address step (#38): confirm_address_screen loads its form for the line on entry. No screen on main
 * leads there yet (the plan details' edit flow), so the route opens as that flow opens it, with the address to edit.
 */
@RunWith(RobolectricTestRunner::class)
class AddressJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** The form shows the address; a blanked house number is refused on Save, and the edited address is put with the texted passcode. */
    @Test
    fun theBillingAddressIsEditedAndSavedWithThePasscode() {
        val old = JSONObject().put("houseNumber", "10").put("street", "High St").put("town", "London").put("postCode", "SW1A 2AA").put("country", "GB")
        JobsRun { account("sub-m", "monthly").address = old }.use { run ->
            val line = run.backend.accounts.getValue("sub-m")
            val address = Address("10", "High St", "London", null, "SW1A 2AA", "GB")
            run.openRoute(ConfirmAddressScreenDestination.buildRoute(MultiScreenResultReturner("main_screen", null), address, "sub-m").route)
            for (field in listOf("10", "High St", "London", "SW1A 2AA", "United Kingdom")) composeRule.waitForText(field)

            composeRule.replace("House name/number.", "")
            composeRule.replace("Postcode.", "EC1A 1BB")
            composeRule.tap("Save")
            composeRule.waitForText("Please enter a house name or number.")
            assertEquals(null, line.otp)

            composeRule.replace("House name/number.", "1")
            composeRule.tap("Save")
            composeRule.waitForText("We’ve sent you a text.")
            composeRule.replace("", line.otp!!)
            composeRule.tap("Confirm")
            composeRule.waitForText("Billing address updated!")
            assertEquals(listOf("1", "EC1A 1BB", "United Kingdom"), listOf("houseNumber", "postCode", "country").map { line.address!!.getString(it) })
        }
    }

    /** The pre-load step: a line with no billing address on file is asked for one on the address form; one with an address goes straight back. */
    @Test
    fun thePreLoadStepAsksForAnAddressOnlyWhenTheLineHasNone() {
        JobsRun { account("sub-m", "monthly") }.use { run ->
            run.openRoute(PreLoadAddressScreenDestination.buildRoute(MultiScreenResultReturner("main_screen", null), "sub-m").route)
            composeRule.waitForText("Edit your billing address.")
            composeRule.waitForText("House name/number.")
            assertTrue(run.shows(ConfirmAddressScreenDestination.route))

            run.backend.accounts.getValue("sub-m").address = JSONObject().put("houseNumber", "10").put("street", "High St").put("town", "London").put("postCode", "SW1A 2AA").put("country", "GB")
            (run.locator.subscriptionsRepo.get() as SubscriptionsRepository).clear()
            run.openRoute(PreLoadAddressScreenDestination.buildRoute(MultiScreenResultReturner("main_screen", null), "sub-m").route)
            composeRule.waitUntil(10_000) { settle(50); run.shows("main_screen") }
        }
    }
}
