package app.consent2

import app.ui5.BillingScreensKt

/**
 * Holds a BillingScreensKt value as the loading variant of ConsentUiState.
 */
data class Loading(val loadingState: BillingScreensKt) : ConsentUiState()
