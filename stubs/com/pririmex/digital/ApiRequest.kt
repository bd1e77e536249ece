// Stand-in for the feedback SDK's (pririmex) network request store, as the network telemetry
// collector reads it: the requests not reported yet, by id, taken out in one batch on await.
package com.pririmex.digital

class ApiRequest {
    val pending: LinkedHashMap<String, Any?> = LinkedHashMap()
}
