/*
 * Holds the bill capping screen's three use cases and its observable state, a MutableStateFlow of
 * SaveMode that starts at BillCapLoading and stays there until some code assigns a new mode.
 */
package app.billing3

import analytics.bridge.AnalyticsBridge
import app.billing4.BillingDependencies
import app.billing.BoundedCache
import review.ReviewRequester
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class BillCappingViewModel(
        val billCappingUseCase: BillingDependencies,
        val statusUseCase: BoundedCache,
        val inAppReviewUseCase: ReviewRequester,
        scope: CoroutineScope,
        analyticsBridge: AnalyticsBridge,
) : BaseViewModel(scope, analyticsBridge) {

    val state: MutableStateFlow<SaveMode> = MutableStateFlow(BillCapLoading)
}
