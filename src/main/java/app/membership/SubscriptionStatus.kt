package app.membership

/**
 * Status of the subscription being verified; NA until one is known.
 */
enum class SubscriptionStatus {
    NA
}
