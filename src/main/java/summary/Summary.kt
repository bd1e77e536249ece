package summary

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/** View model of the summary screen (app.purchase.ScreenLambda kind 9); only its type is used. */
class SummaryViewModel(scope: CoroutineScope?, analytics: AnalyticsBridge?) : BaseViewModel(scope, analytics)

/**
 * The summary screen's ScreenScaffold callback (kind 1). What it does is named nowhere, so it does
 * nothing.
 */
class SummaryAction(private val viewModel: SummaryViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
