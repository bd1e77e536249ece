// Stand-in for the analytics SDK's event that sends a custom string variable.
package analytics

class StringVariableEvent {
    var key: String? = null
    var value: String? = null
}
