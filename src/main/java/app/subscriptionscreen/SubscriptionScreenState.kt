package app.subscriptionscreen

/**
 * State of the subscription status screen: SubscriptionScreenLoading or SubscriptionScreenLoaded.
 */
abstract class SubscriptionScreenState
