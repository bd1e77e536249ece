/*
 * Initial status of the edit-email screen, created from the subscription id.
 */
package app.plan

data class Starting(
    val subscriptionId: String,
) : PlanStatusBase()
