// Stand-in for the session SDK's base of session-replay events built from a payload (solraren): the
// payload, its timestamp and the protobuf event built from it.
package protoevent

abstract class ProtoEvent {
    var timestamp: Long = 0L

    abstract val event: Any

    abstract fun buildEvent(): Any
}
