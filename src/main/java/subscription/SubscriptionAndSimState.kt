/*
 * Pairs a subscription's id and mobile number with its SIM state flag.
 */
package subscription

data class SubscriptionAndSimState(
    val subscriptionId: String,
    val mobileNumber: String,
    val simState: ServiceFlag
)
