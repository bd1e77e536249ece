package app.injection

import analytics.bridge.AnalyticsBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/** A [BaseViewModel] that also tells its screen where to go: it sends navigation targets of type [T] through [events]. */
open class NavigatingViewModel<T>(
    scope: CoroutineScope? = null,
    analyticsBridge: AnalyticsBridge? = null,
) : BaseViewModel(scope, analyticsBridge) {
    /** Unlimited, so trySend keeps every target until the screen reads it. */
    val events = Channel<T>(Channel.UNLIMITED)
}
