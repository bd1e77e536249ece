/*
 * Plans state holding a LoadingState; PlansViewModel also uses it for empty and failed reads.
 */
package plans.state

import app.ui5.LoadingState as BillingScreensKt

data class Loading(val loadingState: BillingScreensKt) : PlansState()
