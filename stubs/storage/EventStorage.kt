// Stand-in for the session SDK's event storage: finished gestures kept in memory (nothing is sent).
package storage

class EventStorage {
    val records: MutableList<Any> = ArrayList()

    fun store(record: Any) {
        records.add(record)
    }
}
