package account.api

/**
 * The kind of a subscription; value is the lower-case name the API sends in subscriptionType.
 */
enum class SubscriptionType(val value: String) {
    Monthly("monthly"),
    AsYouGo("payg"),
    Yearly("yearly"),
}
