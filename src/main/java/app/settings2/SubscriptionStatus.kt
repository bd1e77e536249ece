package app.settings2

/** Where a subscription stands; value is the lower-case spelling the API sends in subscriptionStatus. */
enum class SubscriptionStatus(val value: String) {
    Active("active"),
    Pending("pending"),
    Suspended("suspended"),
    Disconnected("disconnected")
}
