/*
 * Loading status of the edit-email screen for the given subscription id.
 */
package app.plan

data class Loading(
    val subscriptionId: String,
) : PlanStatusBase()
