package eligibility

/**
 * The survey eligibility check that app.survey's provider builds; [case] is the role its caller
 * gives (22, the survey eligibility checker).
 */
class EligibilityCheck(@JvmField val case: Int)
