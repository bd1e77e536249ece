package jobs

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.more.OverviewAction
import app.more.OverviewViewModel
import app.overdue.ActionLambda
import app.pririmex.SurveyLauncher
import app.pririmex.SurveyProperty
import auth.SessionManager
import com.google.firebase.remoteconfig.FakeRemoteConfig
import com.google.firebase.remoteconfig.installAsDefault
import com.pririmex.digital.Pririmex
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feedback surveys (#60): More's "Report a problem" asks the survey SDK for that survey alone, once the remote config turns it on. */
@RunWith(RobolectricTestRunner::class)
class FeedbackSurveyJobTest {

    @Test
    fun reportAProblemAsksTheSurveySdkForItsSurveyOnceTheMenuAllowsIt() = JobsRun {
        FakeRemoteConfig(mapOf("enable_report_a_problem" to true)).installAsDefault()
    }.use { run ->
        run.account("sub-m", "monthly")
        val l = run.locator
        // As HomeJobsTest builds the More screen's model (SwitchingProvider case 90's constructor).
        val model = OverviewViewModel(
            l.sessionManagerProvider.get() as SessionManager, l.subscriptionsControllerProvider.get() as SubscriptionsController,
            l.surveyLauncherProvider.get() as SurveyLauncher, run.scope, l.analyticsBridgeProvider.get() as AnalyticsBridge,
        )
        val sdk = Pririmex.instance()
        sdk.properties.setString(SurveyProperty.eSimSuccess.propertyName, "True")
        val before = sdk.evaluated.size
        val reportAProblem = ActionLambda(15, model, run.app)

        // Until the menu knows the entry is on, the tap asks for nothing.
        reportAProblem.invoke()
        assertEquals(before, sdk.evaluated.size)

        OverviewAction(model, OverviewAction.Identifier.Survey).invoke()
        run.await { model.state.first { it.isChecked() } }
        reportAProblem.invoke()
        val asked = sdk.evaluated.drop(before).single()
        assertEquals("True", asked[SurveyProperty.reportProblem.propertyName])
        assertEquals("False", asked[SurveyProperty.eSimSuccess.propertyName])
    }
}
