package balance

import androidx.lifecycle.ViewModel
import topup.TopUpActions

/** The balance screen's state of `accordion/ContentLambda`'s else kind (29), read from its view model's state (nothing of it is read there). */
class BalanceState

/**
 * The balance screen's view model of `accordion/ContentLambda`'s else kind (29; `app/purchase/ScreenLambda.java` 0
 * builds that kind with its `DashboardViewModel`): only its load, written nowhere (does nothing; guess).
 */
class BalanceViewModel : ViewModel() {
    fun load() {}
}

/** The top-up (0) and third (1) callbacks of the else kind on the view model and its actions; written nowhere: they do nothing (guess). */
class BalanceLambdas(val viewModel: BalanceViewModel, val actions: TopUpActions, val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/** The fifth callback of the else kind (1) on the view model; written nowhere: it does nothing (guess). */
class BalanceCallbacks(val viewModel: BalanceViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {}
}
