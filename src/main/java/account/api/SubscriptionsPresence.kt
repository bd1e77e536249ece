package account.api

/** Whether the signed-in user has any subscription on the account. */
enum class SubscriptionsPresence {
    NoSubscriptions,
    HasSubscriptions,
}
