/*
 * Holds the billing-method screen's UI state, which starts as BillingLoading, and publicly exposes
 * the billing repository beside it.
 */
package billing.subscription

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import billing.BillingRepos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class BillingMethodViewModel(
    val billingMethodUseCase: BillingRepos,
    scope: CoroutineScope,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics) {
    val uiState = MutableStateFlow<BillingState>(BillingLoading)
}
