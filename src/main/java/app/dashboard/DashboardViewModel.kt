package app.dashboard

import account.api.SubscriptionsController
import analytics.bridge.AnalyticsBridge
import app.billing.BalanceOwedObserver
import app.injection.BaseViewModel
import app.session.timeout.BillingDependencies
import review.ReviewRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Screen state starts from an empty Loaded(); the four dependencies stay with this screen,
 * while scope and analytics go only to BaseViewModel.
 */
class DashboardViewModel(
    val subscriptionsUseCase: SubscriptionsController,
    val billsUseCase: BillingDependencies,
    val balanceStatusUseCase: BalanceOwedObserver,
    val inAppReviewUseCase: ReviewRequester,
    scope: CoroutineScope?,
    analytics: AnalyticsBridge,
) : BaseViewModel(scope, analytics) {
  val _state = MutableStateFlow<DashboardState>(Loaded())
}
