package app.upgrades

import java.util.Date

data class UpgradePriceIncreases(
    val priceIncreases: List<UpgradePriceIncrease>
) {
    // Price of the latest increase that is already in effect on the given date
    fun priceOn(date: Date): Long {
        // After sorting by effective date (SortOrder kind 1), the last entry dated on or before the date wins;
        // if none qualifies, 150 is returned.
        return priceIncreases.sortedWith(SortOrder(1)).findLast {
            (it.effectiveDate == date || it.effectiveDate.before(date))
        }?.price ?: 150L
    }

    fun priceIncreasesNow(): Long {
        return priceOn(Date())
    }
}
