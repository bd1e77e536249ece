package jobs

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Add-ons (#29) and call abroad (#30), from the monthly home's "Need an add-on?" card (the PAYG home has none). */
@RunWith(RobolectricTestRunner::class)
class AddonShopJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun offer(id: String, type: String, price: Long, extra: String = "") =
        JSONObject("{id:'$id',addonType:'$type',name:'$id name',amount:5.0,duration:{type:'month',amount:1},price:$price$extra}")

    /** A roaming destination lists its own add-ons, the minutes screen the minutes one; the data screen lists the data one, which, bought, goes on what the line owes. */
    @Test
    fun aDataAddonIsBoughtOntoTheBillAndARoamingDestinationListsItsOwn() {
        JobsRun {
            account("sub-m", "monthly")
            backend.addons += mapOf("data-5" to offer("data-5", "data", 500), "min-3" to offer("min-3", "minutes", 300))
            backend.roamingAddons["Spain"] = mutableListOf(offer("eu-3", "roaming", 300))
        }.use { run ->
            composeRule.tap("Need an add-on?")
            composeRule.tap("Roam Beyond")
            composeRule.tap("Spain")
            composeRule.waitForText("eu-3 name £3.00")
            run.mainActivity.onBackPressedDispatcher.onBackPressed()
            composeRule.tap("UK")
            composeRule.tap("Minutes")
            composeRule.waitForText("min-3 name £3.00")
            run.mainActivity.onBackPressedDispatcher.onBackPressed()
            composeRule.tap("Data")
            composeRule.waitForText("data-5 name £5.00")
            composeRule.onAllNodesWithText("min-3 name £3.00").assertCountEquals(0)
            composeRule.tap("data-5 name £5.00")
            composeRule.tap("Confirm")
            composeRule.waitForText("Thanks for your purchase.")
            val line = run.backend.accounts.getValue("sub-m")
            assertEquals(listOf("data-5") to 500L, line.addons.map { it.getString("id") } to line.balance)
        }
    }

    /**
     * Call abroad (#30) on a line with one already: a country is picked, its add-on is confirmed once the terms are ticked,
     * and bought once, renewing as asked; Done goes back to the add-ons, which list both, with no purchase step left.
     */
    @Test
    fun aCallAbroadAddonIsBoughtForAPickedCountryOnceTheTermsAreTicked() {
        JobsRun { account("sub-m", "monthly").addons += offer("it-1", "international", 200, ",countries:'IT'").put("name", "Italy 200").put("amountRemaining", 5.0)
            .put("expiryDateTime", java.time.Instant.now().plusSeconds(86_400).toString()) }.use { run ->
            run.backend.content["addons-country-codes"] = JSONObject("{countries:[{countryCode:'FR',countryName:'France'},{countryCode:'CL',countryName:'Chile'}]}")
            run.backend.content["frequently-called-country-codes"] = JSONObject("{countries:[{countryCode:'FR',countryName:'France'}]}")
            run.backend.nordaFenAddons["FR"] = mutableListOf(offer("fr-1", "international", 300, ",recurring_id:'r1',countries:'FR'"))
            composeRule.tap("Need an add-on?")
            composeRule.tap("Call Abroad")
            composeRule.tap("Pick a country.")
            composeRule.tap("France")
            composeRule.tap("Find your add-on")
            composeRule.waitForText("Buy now")
            composeRule.onNodeWithText("Buy now").assertIsNotEnabled()
            composeRule.tap("Turn on auto-renewal.")
            composeRule.tap("I agree to the", substring = true)
            composeRule.tap("Buy now")
            composeRule.waitForText("You're good to go!")
            composeRule.tap("Done")
            composeRule.waitForText("Italy 200")
            composeRule.waitForText("fr-1 name")
            assertEquals(emptyList<String>(), run.backStack().filter { it.startsWith("call_abroad") })
            assertEquals(1, run.backend.received.count { it.endsWith("/purchase/add-on") })
            assertEquals(listOf("it-1" to false, "fr-1" to true), run.backend.accounts["sub-m"]!!.addons.map { it.getString("id") to it.optBoolean("recurring") })
        }
    }
}
