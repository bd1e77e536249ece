package app.survey

import app.container.ServiceLocator
import eligibility.EligibilityCheck
import logging.Logger2

/**
 * Creates the survey eligibility check, or null when ServiceLocator has no instance or no settings store.
 */
val surveyEligibilityCheckerProvider: () -> Any? = {
    val sl = ServiceLocator.instance
    if (sl?.settingsStore != null) {
        Logger2("PersistConditionChecker")
        Logger2("TargetingValidator")
        // The check is the lambda's last expression, so it is the value returned.
        val check = EligibilityCheck(22)
        Logger2("CSQSurveyEligibilityChecker")
        check
    } else null
}
