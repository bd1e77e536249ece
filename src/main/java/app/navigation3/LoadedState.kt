/*
 * A destination carrying a date, with value equality: two LoadedState objects are equal exactly
 * when their nextDayAllowed dates are equal.
 */
package app.navigation3

import java.util.Date

class LoadedState(val nextDayAllowed: Date) : BaseDestination() {
    override fun toString(): String {
        return "Loaded(nextDayAllowed=$nextDayAllowed)"
    }

    /**
     * Hashes only the date, matching equals, so equal states hash alike.
     */
    override fun hashCode(): Int {
        return nextDayAllowed.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedState) return false

        if (nextDayAllowed != other.nextDayAllowed) return false

        return true
    }


}
