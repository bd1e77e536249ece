package jobs

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import android.webkit.WebView
import com.google.firebase.remoteconfig.FakeRemoteConfig
import com.google.firebase.remoteconfig.installAsDefault
import com.pririmex.digital.PririmexSurveyFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The More tab (#18) and what its entries lead to: its menu (SideSheetEdgeHelper.MoreMenuItems) for the line's
 * view model; Log out (#4) ends the session and the landing shows; the feedback entry (#60) shows the report-a-problem
 * survey; deleting the app account (#56) removes it at the carrier and logs out.
 */
@RunWith(RobolectricTestRunner::class)
class MoreJobsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun moreListsItsEntriesAndLogOutShowsTheLanding() {
        JobsRun { account("sub-m", "monthly") }.use { run ->
            composeRule.tap("More")
            for (entry in listOf("Login details", "View your plans", "Help Hub", "Orbit Perks", "Refer a friend", "Network coverage",
                "Privacy policy", "Terms & conditions", "Delete my Orbit app account")) composeRule.waitForText(entry)
            // An external link opens in a custom tab.
            composeRule.tap("Network coverage")
            val opened = shadowOf(run.app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertTrue(opened.dataString!!.startsWith("https://www.carrier.example/help-and-advice/coverage"))
            composeRule.tap("Log out")
            composeRule.waitForText("Already have an account? Log in")
        }
    }

    @Test
    fun leaveAppFeedbackShowsTheReportAProblemSurvey() {
        JobsRun {
            FakeRemoteConfig(mapOf("enable_report_a_problem" to true)).installAsDefault()
            account("sub-m", "monthly")
        }.use { run ->
            composeRule.tap("More")
            composeRule.tap("Leave app feedback")
            val survey = run.mainActivity.supportFragmentManager.fragments.filterIsInstance<PririmexSurveyFragment>().single()
            val page = shadowOf(survey.view as WebView).lastLoadedUrl
            assertEquals(run.backend.baseUrl() + "surveys/report-a-problem", page)
            // The page that the web view shows, as the stand-in serves it.
            assertTrue(OkHttpClient().newCall(Request.Builder().url(page).build()).execute().body.string().contains("<h1>Report a problem</h1>"))
        }
    }

    @Test
    fun deletingTheAppAccountRemovesItAndShowsTheLanding() {
        JobsRun { account("sub-p", "payg", balance = 700) }.use { run ->
            composeRule.tap("More")
            composeRule.tap("Delete my Orbit app account")
            composeRule.tap("Yes, cancel it")
            composeRule.waitForText("Already have an account? Log in")
            assertFalse(run.backend.appAccount)
            assertFalse(run.backend.accounts.getValue("sub-p").linked)
        }
    }
}
