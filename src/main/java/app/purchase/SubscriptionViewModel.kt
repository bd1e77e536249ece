/*
 * Holds the PaygScreenState flow for one screen. It starts at PaygScreenThree until StateCollector
 * in mode 0 replaces it with a state derived from each result.
 */
package app.purchase

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import account.api.SubscriptionsController
import app.payments.TopUpDependencies
import app.purchase.PaygScreenBase as PaygScreenState

class SubscriptionViewModel(
    val subscriptionsUseCase: SubscriptionsController,
    val topUpUseCase: TopUpDependencies,
    coroutineScope: CoroutineScope,
    analyticsBridge: AnalyticsBridge
) : BaseViewModel(coroutineScope, analyticsBridge) {
    val state = MutableStateFlow<PaygScreenState>(PaygScreenThree.INSTANCE)
}
