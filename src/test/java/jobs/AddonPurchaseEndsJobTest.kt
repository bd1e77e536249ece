package jobs

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The end of an add-on purchase (#29; call abroad's, #30, is AddonShopJobsTest's), from the monthly home's add-ons card: Done on
 * the success goes back to the add-ons, none of the purchase's steps stays to go back to, and it was bought once.
 */
@RunWith(RobolectricTestRunner::class)
class AddonPurchaseEndsJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun offer(id: String, type: String, extra: String = "") =
        JSONObject("{id:'$id',addonType:'$type',name:'$id name',amount:5.0,duration:{type:'month',amount:1},price:300$extra}")

    private fun JobsRun.endsOnTheAddons(back: String, vararg steps: String) {
        composeRule.tap("Done")
        composeRule.waitForText(back)
        assertEquals(emptyList<String>(), backStack().filter { route -> steps.any { route.startsWith(it) } })
        assertEquals(1, backend.received.count { it.endsWith("/purchase/add-on") })
    }

    /** A roaming add-on of a destination far down the Roam Beyond tab's list. */
    @Test
    fun aRoamingAddonIsBoughtOnce() = JobsRun { account("sub-m", "monthly") }.use { run ->
        for (n in 10..39) run.backend.roamingAddons["Country $n"] = mutableListOf(offer("roam-$n", "roaming"))
        composeRule.tap("Need an add-on?")
        composeRule.tap("Roam Beyond")
        composeRule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Country 39"))
        composeRule.tap("Country 39")
        composeRule.tap("roam-39 name £3.00")
        composeRule.tap("Confirm")
        composeRule.waitForText("Thanks for your purchase.")
        run.endsOnTheAddons("Roam Beyond", "roaming_addons_screen", "addons_detail_screen", "addon_success_screen")
        assertEquals(listOf("roam-39"), run.backend.accounts.getValue("sub-m").addons.map { it.getString("id") })
    }
}
