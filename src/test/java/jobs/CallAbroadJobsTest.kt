package jobs

import android.net.Uri
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performFirstLinkClick
import app.navigation.destinations.NordaFenSeeAllCountriesDestination
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Call abroad (#30) beyond the purchase: enabling international calls, the confirm screen's questions and terms,
 * a country's coming-soon screen, and cancelling an add-on's renewal, each reached from the monthly home's add-ons
 * card; nothing in the first commit leads to the enable-international-calls screen, so that job opens it by its route.
 */
@RunWith(RobolectricTestRunner::class)
class CallAbroadJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** "Enable international calls" saves the line's services with them on, keeping the rest, then the add-ons open. */
    @Test
    fun internationalCallsAreEnabledOnTheLineAndTheAddOnsFollow() = JobsRun { account("sub-m", "monthly") }.use { run ->
        run.openRoute("call_abroad_enable_international_calls_screen")
        composeRule.waitForText("One last thing...")
        composeRule.tap("Enable international calls")
        composeRule.waitForText("Call Abroad")
        val services = run.backend.accounts.getValue("sub-m").services
        assertEquals(listOf("true", "true"), listOf(services.getString("international"), services.getString("voiceMail")))
    }

    /** A country with one add-on opens its confirm screen: its questions button opens the questions, the terms' link the terms. */
    @Test
    fun theConfirmScreenOpensTheQuestionsAndTheTerms() = JobsRun { account("sub-m", "monthly") }.use { run ->
        run.backend.content["addons-country-codes"] = JSONObject("{countries:[{countryCode:'FR',countryName:'France'}]}")
        run.backend.content["frequently-called-country-codes"] = JSONObject("{countries:[]}")
        run.backend.nordaFenAddons["FR"] = mutableListOf(JSONObject("{id:'fr-1',addonType:'international',name:'fr-1 name',amount:5.0,duration:{type:'month',amount:1},price:300,recurring_id:'r1',countries:'FR'}"))
        composeRule.tap("Need an add-on?")
        composeRule.tap("Call Abroad")
        composeRule.tap("Pick a country.")
        composeRule.tap("France")
        composeRule.tap("Find your add-on")
        composeRule.waitForText("I agree to the", substring = true)
        composeRule.onNode(hasText("I agree to the", substring = true), useUnmergedTree = true).performFirstLinkClick()
        settle()
        assertEquals(Uri.parse("https://www.carrier.example/call-abroad-terms").host, shadowOf(run.app).nextStartedActivity.data!!.host)
        composeRule.onNodeWithContentDescription("Frequently asked questions").performClick()
        composeRule.tap("What is this add-on for?")
        composeRule.waitForText("These add-ons have been created to call landline & mobile numbers abroad from the UK.")
    }

    /** An add-on's country list (its route, as "See all" opens it) shows the countries of its codes by name. */
    @Test
    fun anAddOnsCountryListShowsItsCountries() = JobsRun { account("sub-m", "monthly") }.use { run ->
        run.backend.content["addons-country-codes"] = JSONObject("{countries:[{countryCode:'FR',countryName:'France'},{countryCode:'PE',countryName:'Peru'},{countryCode:'CL',countryName:'Chile'}]}")
        run.openRoute(NordaFenSeeAllCountriesDestination.route("fr, CL", "World 300").route)
        composeRule.waitForText("Chile")
        composeRule.onAllNodesWithText("Peru").assertCountEquals(0)
        composeRule.waitForText("France")
    }

    /** A country with no add-on on sale opens its coming-soon screen: "Call charges." opens the charges page, its questions the questions. */
    @Test
    fun aCountryWithNoAddOnsOpensItsComingSoonScreen() = JobsRun { account("sub-m", "monthly") }.use { run ->
        run.backend.content["addons-country-codes"] = JSONObject("{countries:[{countryCode:'PE',countryName:'Peru'}]}")
        run.backend.content["frequently-called-country-codes"] = JSONObject("{countries:[]}")
        composeRule.tap("Need an add-on?")
        composeRule.tap("Call Abroad")
        composeRule.tap("Pick a country.")
        composeRule.tap("Peru")
        composeRule.tap("Find your add-on")
        composeRule.waitForText("Coming soon!")
        composeRule.tap("Call charges.")
        assertEquals("/calling-charges", shadowOf(run.app).nextStartedActivity.data!!.path)
        composeRule.onNodeWithContentDescription("Frequently asked questions").performClick()
        composeRule.tap("What is this add-on for?")
        composeRule.waitForText("These add-ons have been created to call landline & mobile numbers abroad from the UK.")
    }

    /** An add-on that renews is opened from the add-ons, its auto-renew switched off and saved: it ends on its renewal day. */
    @Test
    fun anAddonsRenewalIsCancelledFromTheAddOns() = JobsRun { account("sub-m", "monthly") }.use { run ->
        val renews = Instant.now().plus(20, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString()
        val account = run.backend.accounts.getValue("sub-m")
        account.addons += JSONObject("{id:'fr-1',addonType:'international',name:'France 300',amount:300.0,amountRemaining:300.0,duration:{type:'month',amount:1},price:500,countries:'FR',recurring:true}")
            .put("expiryDateTime", JSONObject.NULL).put("renewalDateTime", renews)
        composeRule.tap("Need an add-on?")
        composeRule.tap("France 300")
        composeRule.waitForText("Auto renew.")
        composeRule.onNode(isToggleable()).performClick()
        composeRule.tap("Save")
        composeRule.tap("Yes, continue")
        composeRule.waitForText("All done.")
        assertFalse(account.addons.single().getBoolean("recurring"))
        assertEquals(renews, account.addons.single().getString("expiryDateTime"))
    }
}
