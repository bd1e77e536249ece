package plans

/** The screen a plan flow was started from (the requestSource nav argument). */
enum class NavRoute {
    PlanScreen,
    AddSubscriptionOnboarding
}
