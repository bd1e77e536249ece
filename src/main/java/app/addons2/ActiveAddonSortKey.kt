/*
 * Sorts active add-ons with recurring ones first, then uncancelled before cancelled. Keys that tie
 * on both flags sort by date, latest first: renewal date for live recurring add-ons and expiry
 * date otherwise.
 */
package app.addons2

import java.util.Date

data class ActiveAddonSortKey(val isNordaFenRecurring: Boolean,
                              val isNordaFenRecurringCancelled: Boolean,
                              val renewalDate: Date?,
                              val expiryDate: Date?
) : Comparable<ActiveAddonSortKey> {

    override fun compareTo(other: ActiveAddonSortKey): Int {
        val expiryDate = other.expiryDate
        val list: List<(ActiveAddonSortKey) -> Comparable<*>?> = listOf(
            { !it.isNordaFenRecurring },
            { it.isNordaFenRecurringCancelled },
        )
        // The first non-zero selector comparison decides the order. Booleans sort false first, so
        // `!isNordaFenRecurring` puts recurring keys earlier.
        val v = list.map {
            compareValues(it(this), it(other))
        }.firstOrNull { it != 0 } ?: 0

        // When the selectors tie, later dates sort first
        return if (v != 0) v else when {
            // The arguments are swapped so dates sort descending. A null date lands after any set
            // date, because compareValues treats null as smallest.
            this.isNordaFenRecurring && !this.isNordaFenRecurringCancelled -> compareValues(other.renewalDate, this.renewalDate)
            this.isNordaFenRecurring -> compareValues(expiryDate, this.expiryDate)
            else -> compareValues(expiryDate, this.expiryDate)
        }
    }
}
