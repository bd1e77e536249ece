package app.navigation.destinations

/** The add-subscription status checker's two flags, in the order its route carries them. */
data class AddSubscriptionStatusCheckerScreenNavArgs(
    val comingFromOnBoarding: Boolean,
    val comingFromRelink: Boolean,
)
