// Stand-in for the session-replay SDK's telemetry: a header size over its limit is logged (no telemetry server).
package headers

import replay.NorlaVo

class TelemetrySender {
    fun reportSizeExceeded(key: String, size: Long, limit: Long) {
        NorlaVo.logger.warn("$key: $size > $limit")
    }
}
