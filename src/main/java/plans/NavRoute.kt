package plans

/** The screen a plan flow was started from (the requestSource nav argument). */
enum class NavRoute {
    PlanScreen,
    AddSubscriptionOnboarding;

    /** True when the flow was started from onboarding (adding the first subscription). */
    fun isOnboarding(): Boolean = this == AddSubscriptionOnboarding
}
