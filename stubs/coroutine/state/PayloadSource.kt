// Stand-in for the analytics SDK's (solraren) telemetry payload sender: it would upload batches of
// collected events and hand back the metrics gathered for the session. The analytics server is not
// rebuilt, so a batch goes nowhere and no metrics come back.
package coroutine.state

import app.metrics.JsonSerializable

open class PayloadSource {
    open suspend fun send(events: List<Any?>) {}

    open suspend fun collect(): List<JsonSerializable> = emptyList()
}
