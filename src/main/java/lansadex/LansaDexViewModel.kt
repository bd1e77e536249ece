package lansadex

import analytics.bridge.AnalyticsBridge
import app.injection.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model of the switch-status card (`LansaDexContent`): `ActionTask` 9 logs its
 * "view plans" clicks through it (BaseViewModel's logging); nothing else is called on it there.
 */
class LansaDexViewModel(scope: CoroutineScope?, analytics: AnalyticsBridge?) : BaseViewModel(scope, analytics) {
    /**
     * The card's font set: `boldFont` until `app.payment.actions.ActionDispatcher` 28 sets it back
     * to `regularFont` (as AccountViewModel's `ConstantDefaults` starts EMPTY and is reset to DEFAULT; guess).
     */
    val state = MutableStateFlow(FontSet.boldFont)
}
