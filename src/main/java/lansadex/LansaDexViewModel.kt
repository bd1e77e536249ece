package lansadex

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The view model of the switch-status card (`LansaDexContent`): `ActionTask` 9 logs its
 * "view plans" clicks through it (BaseViewModel's logging); nothing else is called on it there.
 */
class LansaDexViewModel(scope: CoroutineScope?, analytics: AnalyticsBridge?) : BaseViewModel(scope, analytics)
