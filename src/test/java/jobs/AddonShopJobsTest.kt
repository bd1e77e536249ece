package jobs

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Add-ons (#29) and call abroad (#30) from the add-ons screen. Each job opens addons_screen by the route the monthly
 * home's add-ons card (`DashboardClickHandler` 0) takes; CallAbroadJobsTest taps that card.
 */
@RunWith(RobolectricTestRunner::class)
class AddonShopJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun offer(id: String, type: String, price: Long, extra: String = "") =
        JSONObject("{id:'$id',addonType:'$type',name:'$id name',amount:5.0,duration:{type:'month',amount:1},price:$price$extra}")

    /** A data add-on and a minutes add-on are bought from the PAYG balance; a third, over what is left, is refused. */
    @Test
    fun aDataAndAMinutesAddonAreBoughtAndOneOverTheBalanceIsRefused() {
        JobsRun { account("sub-g", "payg", balance = 1000) }.use { run ->
            run.backend.addons += mapOf("data-5" to offer("data-5", "data", 500), "min-3" to offer("min-3", "minutes", 300))
            run.backend.roamingAddons["Spain"] = mutableListOf(offer("eu-3", "roaming", 300))
            fun buy(button: String, addon: String, thanks: String) {
                run.openRoute("addons_screen/UkAddons")
                composeRule.tap(button)
                composeRule.tap(addon)
                composeRule.tap("Confirm")
                composeRule.waitForText(thanks)
            }
            buy("Data", "data-5 name £5.00", "Thanks for your purchase.")
            buy("Minutes", "min-3 name £3.00", "Thanks for your purchase.")
            assertEquals(200L, run.backend.accounts["sub-g"]!!.balance)
            buy("Data", "data-5 name £5.00", "Oops... something went wrong.")
            assertEquals(200L, run.backend.accounts["sub-g"]!!.balance)
            // A roaming destination lists its own add-ons.
            run.openRoute("addons_screen/RoamingAddons")
            composeRule.tap("Spain")
            composeRule.waitForText("eu-3 name £3.00")
        }
    }

    /** Call abroad: a country is picked, its add-on is confirmed once the terms are ticked, and bought. */
    @Test
    fun aCallAbroadAddonIsBoughtForAPickedCountryOnceTheTermsAreTicked() {
        JobsRun { account("sub-m", "monthly") }.use { run ->
            run.backend.content["addons-country-codes"] = JSONObject("{countries:[{countryCode:'FR',countryName:'France'},{countryCode:'CL',countryName:'Chile'}]}")
            run.backend.content["frequently-called-country-codes"] = JSONObject("{countries:[{countryCode:'FR',countryName:'France'}]}")
            run.backend.nordaFenAddons["FR"] = mutableListOf(offer("fr-1", "international", 300, ",recurring_id:'r1',countries:'FR'"))
            run.openRoute("addons_screen/UkAddons")
            composeRule.tap("Call Abroad")
            composeRule.tap("Pick a country.")
            composeRule.tap("France")
            composeRule.tap("Find your add-on")
            composeRule.waitForText("Buy now")
            composeRule.onNodeWithText("Buy now").assertIsNotEnabled()
            composeRule.tap("I agree to the", substring = true)
            composeRule.tap("Buy now")
            composeRule.waitForText("You're good to go!")
            assertEquals(listOf("fr-1"), run.backend.accounts["sub-m"]!!.addons.map { it.getString("id") })
        }
    }
}
