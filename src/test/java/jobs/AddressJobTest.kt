package jobs

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The billing address step (#38) on the way to auto-renew (#25): a line with no address on file is asked for one on
 * confirm_address_screen; a missing house number is refused on Save, the address is put with the texted passcode, and
 * Done goes on to the payment step.
 */
@RunWith(RobolectricTestRunner::class)
class AddressJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aLineWithNoAddressGivesOneBeforeThePaymentStep() = JobsRun { account("sub-g", "payg") }.use { run ->
        val line = run.backend.accounts.getValue("sub-g")
        composeRule.tap("Plan")
        composeRule.tap("Set plan to auto-renew")
        composeRule.tap("Continue to payment details")
        composeRule.waitForText("Edit your billing address.")
        composeRule.replace("Street name.", "High St")
        composeRule.replace("Town/City.", "London")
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
        assertEquals(listOf("1", "High St", "EC1A 1BB"), listOf("houseNumber", "street", "postCode").map { line.address!!.getString(it) })
        composeRule.tap("Done")
        composeRule.waitForText("How do you want to pay?")
    }
}
