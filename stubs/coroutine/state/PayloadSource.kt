// Stand-in for the analytics SDK's (solraren) telemetry payload sender: it would upload batches of
// collected events and hand back the metrics gathered for the session. The analytics server is not
// rebuilt, so a batch goes nowhere and no metrics come back.
package coroutine.state

import app.metrics.JsonSerializable

open class PayloadSource {
    open suspend fun send(events: List<Any?>) {}

    open suspend fun collect(): List<JsonSerializable> = emptyList()

    // The loads whose saved coroutine states (DelegatingContinuation, SingleContinuation,
    // ListContinuation, MapContinuation) re-enter them: with no server nothing is loaded.
    open suspend fun loadDelegating(): Any? = null

    open suspend fun loadSingle(): Any? = null

    open suspend fun loadList(source: Any?): List<Any?> = emptyList()

    open suspend fun loadMap(source: Any?): Map<Any?, Any?> = emptyMap()
}
