package app.sim.ui

/**
 * Initial screen state. Unlike Loading and Error, it keeps addingSubscription as given.
 */
data class StartingState(
    val subscriptionId: String, override val addingSubscription: Boolean, override val comingFromOnBoarding: Boolean
) : SavingPolicy() {
    override fun toString(): String =
        "Starting(subscriptionId=$subscriptionId, addingSubscription=$addingSubscription, " +
            "comingFromOnBoarding=$comingFromOnBoarding)"
}
