package app.billing5

/** Whether the plan can be changed now, later (from canChangePlanDate) or not at all. */
enum class PlanChangeEligibility {
    Eligible,
    NotYet,
    NotEligible
}
