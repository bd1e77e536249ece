package receipts

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/** View model of the receipts screen (app.purchase.ScreenLambda kind 19); only its type is used. */
class ReceiptsViewModel(scope: CoroutineScope?, analytics: AnalyticsBridge?) : BaseViewModel(scope, analytics)

/**
 * The receipts screen's ScreenScaffold callback (kind 1). What it does is named nowhere, so it does
 * nothing.
 */
class ReceiptsAction(private val viewModel: ReceiptsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
