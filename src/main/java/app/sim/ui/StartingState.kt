/*
 * First state of the marketing-preferences screen before load runs; it keeps the navigation flags
 * so the onboarding and adding checks answer correctly.
 */
package app.sim.ui

data class StartingState(
    val subscriptionId: String, val addingSubscription: Boolean, val comingFromOnBoarding: Boolean
) : SavingPolicy() {
    override fun isOnboardingActive() = comingFromOnBoarding
    override fun isPaygActive() = addingSubscription
    override fun toString(): String =
        "Starting(subscriptionId=$subscriptionId, addingSubscription=$addingSubscription, " +
            "comingFromOnBoarding=$comingFromOnBoarding)"
}
