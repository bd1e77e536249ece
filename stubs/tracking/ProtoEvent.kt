// Stand-in for the session SDK's timed session-recording event (solraren): the recording event
// of event.ProtoEvent with the time it happened.
package tracking

abstract class ProtoEvent : event.ProtoEvent() {
    @JvmField
    var timestamp: Long = 0L
}
