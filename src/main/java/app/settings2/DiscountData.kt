package app.settings2

import java.time.LocalDate

data class DiscountData(
    val servicePrice: Long,
    val serviceCode: String,
    val expiryDate: LocalDate
) {
    // toString and hashCode list the service code before the price
    override fun toString() =
        "DiscountData(serviceCode=$serviceCode, servicePrice=$servicePrice, expiryDate=$expiryDate)"

    /**
     * Uses all three fields, so it stays consistent with the generated equals.
     */
    override fun hashCode() =
        (serviceCode.hashCode() * 31 + servicePrice.hashCode()) * 31 + expiryDate.hashCode()
}
