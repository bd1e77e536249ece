package makepayment

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/** View model of the payment-result screen (app.purchase.ScreenLambda kind 6); only its type is used. */
class PaymentResultViewModel(scope: CoroutineScope?, analytics: AnalyticsBridge?) : BaseViewModel(scope, analytics)
