package setupcomplete

/** How the plan came about: a new plan, or a changed or renewed one (both titled "Your plan."). */
enum class SetupPlanType { New, Changed, Renewed }

/** The plan a finished setup shows. */
data class SetupPlan(val name: String, val price: String, val allowance: String, val term: String)

/** The setup-complete screen's state: the plan, how it came about and the detail lines under it. */
data class SetupCompleteState(
    val planType: SetupPlanType,
    val plan: SetupPlan,
    val details: List<String> = emptyList(),
)
