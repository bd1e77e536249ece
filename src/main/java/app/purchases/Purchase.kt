/*
 * A value type for a purchase whose equality and hash both use amount, date and description, so
 * two purchases match only when all three match.
 */
package app.purchases

import java.util.Date

class Purchase(
    val amount: Long,
    val description: String,
    val date: Date
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Purchase) {
            return false
        }
        if (amount != other.amount) {
            return false
        }
        if (date != other.date) {
            return false
        }
        if (description != other.description) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        // Example: with hashes amount 1, date 2 and description 3, the result is (2 + 31) * 31 + 3
        // = 1026.
        result = (date.hashCode() + result * 31) * 31
        return description.hashCode() + result
    }

    override fun toString(): String =
        "Purchase(amount=" + amount + ", date=" + date + ", description=" + description + ")"
}
