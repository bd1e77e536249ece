package app.navigation.destinations

/** The add-subscription screen's two flags, in the order its route carries them. */
data class AddSubscriptionNavArgs(
    val comingFromOnBoarding: Boolean,
    val firstTimeInFlow: Boolean,
)
