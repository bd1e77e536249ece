package jobs

import android.webkit.WebView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextReplacement
import com.google.firebase.remoteconfig.FakeRemoteConfig
import com.google.firebase.remoteconfig.installAsDefault
import com.pririmex.digital.PririmexSurveyFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Feedback surveys (#60) where a flow ends; the report-a-problem survey from More is MoreJobsTest's. */
@RunWith(RobolectricTestRunner::class)
class FeedbackSurveyJobTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** With the remote config's eSIM survey on, Done on a new replacement eSIM's success opens the eSIM survey. */
    @Test
    fun aNewESimsDoneOpensTheESimSurvey() = JobsRun {
        FakeRemoteConfig(mapOf("enable_esim_survey" to true)).installAsDefault()
        account("sub-g", "payg", balance = 500).email = "jane@example.com"
    }.use { run ->
        composeRule.tap("Plan")
        composeRule.tap("Your SIM/eSIM")
        composeRule.tap("Request a replacement SIM or eSIM")
        composeRule.tap("Get a replacement eSIM")
        composeRule.waitForText("jane@example.com")
        composeRule.tap("Continue")
        composeRule.tap("Yes, I want a new eSIM")
        composeRule.waitForText("We’ve sent you a text.")
        composeRule.onNode(hasSetTextAction()).performTextReplacement(run.backend.accounts.getValue("sub-g").otp!!)
        settle()
        composeRule.tap("Confirm")
        composeRule.tap("Done")
        val survey = run.mainActivity.supportFragmentManager.fragments.filterIsInstance<PririmexSurveyFragment>().single()
        assertEquals(run.backend.baseUrl() + "surveys/esim-success", shadowOf(survey.view as WebView).lastLoadedUrl)
    }
}
