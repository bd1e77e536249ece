package app.pririmex

import android.content.Context

import app.cache.CacheMode as DeploymentMode
import app.flow3.StatusMessageRepository

import com.pririmex.digital.Pririmex

import survey.SurveyEvaluationCallback

class SurveyLauncher(
	private val surveyProvider: PropertyDisabler,
	private val remoteConfigRepo: StatusMessageRepository,
) {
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
}
