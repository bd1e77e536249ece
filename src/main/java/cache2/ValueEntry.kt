/*
 * A timestamp paired with an optional value; two entries are equal only when both fields match,
 * and hashCode combines both so equal entries hash alike.
 */
package cache2

class ValueEntry(
    val timestamp: Long,
    val value: Long?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueEntry) return false

        if (timestamp != other.timestamp) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        // A null value contributes 0 to the hash.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ValueEntry(timestamp=$timestamp, value=$value)"
    }
}
