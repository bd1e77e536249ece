package jobs

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.navigation.destinations.ConfirmAddressScreenDestination
import app.settings2.Address
import common.MultiScreenResultReturner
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

    @Test
    fun theBillingAddressFormLoadsTheAddressForTheLine() {
        JobsRun { account("sub-m", "monthly") }.use { run ->
            val address = Address("10", "High St", "London", null, "SW1A 2AA", "GB")
            run.openRoute(ConfirmAddressScreenDestination.buildRoute(MultiScreenResultReturner("main_screen", null), address, "sub-m").route)
            for (field in listOf("10", "High St", "London", "SW1A 2AA", "United Kingdom")) composeRule.waitForText(field)
        }
    }
}
