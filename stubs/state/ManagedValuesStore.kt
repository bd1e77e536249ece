// Stand-in for Compose runtime's managed retained-values store as app/eval/SessionAdapter kind 23
// installs it: a store enters one composition once, and a released store is not entered again.
package state

class ManagedValuesStore {
    var released: Boolean = false
    var entered: Boolean = false
    private val values = LinkedHashMap<Any, Any?>()

    /** Starts keeping values for the composition it enters. */
    fun enter() {
        values.clear()
    }
}

/** Owner of a retained-values store. */
interface ValuesStoreOwner
