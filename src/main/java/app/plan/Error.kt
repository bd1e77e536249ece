/*
 * Error status of the edit-email screen, keeping only the subscription id.
 */
package app.plan

data class Error(
    val subscriptionId: String,
) : PlanStatusBase()
