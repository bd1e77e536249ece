/*
 * Holds the id returned after adding a subscription.
 */
package subscription3

data class AddSubscriptionResult(val subscriptionId: String)
