package app.plans

/**
 * Why a plan list is shown (app.plans.ui.ScreenLambda 1): ordinal 0 is titled "Change your plan.",
 * ordinal 1 "Choose a plan." (names from those titles).
 */
enum class PlanSelectionMode {
    ChangePlan,
    ChoosePlan,
}
