// Stand-in for the session SDK's telemetry request event: one network request's URL, its byte
// counts and whether it failed, as `app.addons.ReceiverAdapter` 4 reads it. Nothing is sent.
package app.metrics

class RequestEvent(
    val url: String,
    val uploadedBytes: Long,
    val downloadedBytes: Long,
    val failed: Boolean,
)
