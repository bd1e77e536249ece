// Stand-in for the session SDK's telemetry entry cache: entries by key, merged by
// `app.addons.ReceiverAdapter` 6. Nothing is sent.
package app.metrics.recorders

import app.metrics.JsonSerializable

class Cache {
    val entries: MutableMap<String, JsonSerializable> = HashMap()
}
