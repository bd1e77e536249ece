package app.elnetra

/** Arguments of the retailer email step: the subscription, and whether it is shown during onboarding. */
data class RetailerEmailNavArgs(
    val subscriptionId: String,
    val comingFromOnBoarding: Boolean,
)
