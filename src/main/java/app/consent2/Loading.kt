/*
 * Consent UI state that wraps a loading-screen value.
 */
package app.consent2

import app.consent.state.ConsentUiState
import app.ui5.LoadingState as BillingScreensKt

data class Loading(val loadingState: BillingScreensKt) : ConsentUiState()
