// Stand-in for the analytics SDK's event that sends a custom long (dynamic) variable.
package analytics

class LongVariableEvent {
    var key: String? = null
    var value: Long = 0L
}
