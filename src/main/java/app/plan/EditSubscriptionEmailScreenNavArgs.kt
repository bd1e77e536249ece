/*
 * Carries the single subscription id argument of the edit-email screen.
 */
package app.plan

data class EditSubscriptionEmailScreenNavArgs(
    val subscriptionId: String
)
