/*
 * Compares and matches single version parts: "*" matches anything, integer strings compare
 * numerically and other strings compare lexically.
 */
package app.evdenia

import pooling.ObjectPool

internal class VersionPart {
    var value: String? = null
    fun compareWith(
        other: VersionPart,
        operator: Int
    ): Int {
        if (value == "*" || other.value == "*") return 0
        if (value == null && other.value == null) return 0
        // A missing left part counts as 0 for operators 1 and 2, otherwise as the largest value
        val leftString =
            if (value != null) value!!
            else if (operator == 2 || operator == 1) "0"
            else "99999999999"
        // A missing right part always counts as "0", whatever the operator.
        val rightString = if (other.value != null) other.value!! else "0"
        // The 11-digit fallback exceeds the Int range, so it yields null here and forces the
        // string comparison.
        val leftInt = leftString.toIntOrNull()
        val rightInt = rightString.toIntOrNull()
        // E.g. "10" vs "9" gives a positive result numerically, though a lexical comparison would
        // give a negative one; "1a" vs "10" falls back to lexical order.
        return if (leftInt != null && rightInt != null) {
            leftInt.compareTo(rightInt)
        } else {
            leftString.compareTo(rightString)
        }
    }

    /**
     * Two null values are equal, and "*" equals any non-null value on either side.
     */
    override fun equals(other: Any?): Boolean {
        if (other is VersionPart) {
            if (other.value == value) return true
            if (other.value == "*" && value != null) return true
            if (value == "*" && other.value != null) return true
        }
        return false
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    companion object {
        val recycler = Recycler(0)
        val pool = ObjectPool(7)
    }
}
