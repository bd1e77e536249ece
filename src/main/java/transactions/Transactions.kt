package transactions

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/** View model of the transactions screen (app.purchase.ScreenLambda kind 18); only its type is used. */
class TransactionsViewModel(scope: CoroutineScope?, analytics: AnalyticsBridge?) : BaseViewModel(scope, analytics)

/**
 * The transactions screen's ScreenScaffold callback (kind 1). What it does is named nowhere, so it
 * does nothing.
 */
class TransactionsAction(private val viewModel: TransactionsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/** One transaction app.purchase.ScreenLambda kind 17 hands to savedcards.TransactionRow; only its type is used. */
class TransactionItem
