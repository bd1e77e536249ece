package app.ui3

import app.network.AppCheckState
import app.network.SuccessResult
import app.settings2.Subscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of a subscriptions result narrowed to the one subscription with [id] (null when none
 * matches); other states pass on. [kind] is the mapping case the caller picks (3: by id).
 */
class IndicatorHolder(
    private val source: Flow<AppCheckState<*>>,
    private val id: String,
    private val kind: Int,
) : Flow<AppCheckState<*>> {
    override suspend fun collect(collector: FlowCollector<AppCheckState<*>>) =
        source.collect { result ->
            collector.emit(result.map { list -> SuccessResult((list as List<*>).firstOrNull { (it as Subscription).id == id }) })
        }
}
