// Stand-in for the session SDK's base session-recording event (solraren): an id and its protobuf form.
package event

abstract class ProtoEvent {
    @JvmField
    var id: Long = 0L

    abstract fun toProto(): Any
}
