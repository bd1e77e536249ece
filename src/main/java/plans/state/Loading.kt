package plans.state

import app.ui5.BillingScreensKt

/**
 * StateFlow skips an update equal to the current Loading value.
 */
data class Loading(val loadingState: BillingScreensKt) : PlansState()
