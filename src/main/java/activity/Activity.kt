package activity

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/** View model of the activity screen (app.purchase.ScreenLambda kind 8); only its type is used. */
class ActivityViewModel(scope: CoroutineScope?, analytics: AnalyticsBridge?) : BaseViewModel(scope, analytics)

/**
 * The activity screen's ScreenScaffold callback (kind 1). What it does is named nowhere, so it does
 * nothing.
 */
class ActivityAction(private val viewModel: ActivityViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
