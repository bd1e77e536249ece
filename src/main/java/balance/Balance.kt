package balance

import account.SubscriptionViewModel
import routing.RouteNavigator

// `accordion/ContentLambda`'s else kind (29) is built by `app/purchase/ScreenLambda.java` 0 with an
// `account.SubscriptionViewModel` and a `routing.RouteNavigator`; its callbacks on them are written nowhere.

/** The top-up (0) and third (1) callbacks of the else kind on the view model and its navigator; written nowhere: they do nothing (guess). */
class BalanceLambdas(val viewModel: SubscriptionViewModel, val actions: RouteNavigator, val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/** The fifth callback of the else kind (1) on the view model; written nowhere: it does nothing (guess). */
class BalanceCallbacks(val viewModel: SubscriptionViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {}
}
