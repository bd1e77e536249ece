package app.pririmex

import android.content.Context

import app.cache.CacheMode as DeploymentMode
import app.flow3.RemoteConfigState
import app.flow3.StatusMessageRepository
import app.flows.mapResult
import app.network.AppCheckState
import kotlinx.coroutines.flow.Flow

import com.pririmex.digital.Pririmex

import survey.SurveyEvaluationCallback

class SurveyLauncher(
	private val surveyProvider: PropertyDisabler,
	private val remoteConfigRepo: StatusMessageRepository,
) {
	/** ActionTask 8's name for [launchSurvey] (the eSIM-success survey). */
	fun show(trigger: SurveyProperty, context: Context) = launchSurvey(trigger, context)

	/** `overdue.ActionLambda` 15's name for [launchSurvey] (the report-a-problem survey). */
	fun launch(trigger: SurveyProperty, context: Context) = launchSurvey(trigger, context)

	fun launchSurvey(trigger: SurveyProperty, context: Context) {
		// Disabling comes before the trigger's property is set to "True", so that setting is not
		// undone.
		surveyProvider.disableAll()
		val properties = Pririmex.instance().properties
		val deploymentMode = DeploymentMode.Live
		properties.setString(
			trigger.propertyName,
			"True")
		// Runs after the property is set, so the evaluation sees this trigger.
		Pririmex.instance().evaluateProject(SurveyEvaluationCallback(context))
	}

	/**
	 * Whether the remote config turns the report-a-problem survey on ("enable_report_a_problem"), read
	 * again on each config fetch or update: the second survey type of `dispatch5.ActionDispatcher` case 16.
	 */
	fun observeReportProblemEnabled(): Flow<AppCheckState<*>> =
		(remoteConfigRepo.observeRemoteConfig() as Flow<AppCheckState<*>>)
			.mapResult { config: RemoteConfigState -> config.reportProblemSurveyEnabled }
}
