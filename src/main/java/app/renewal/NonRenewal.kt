package app.renewal

import java.util.Date

/**
 * Expiry date may be null, so consumers must handle a missing date.
 */
data class NonRenewal(val expiryDate: Date?): RenewalStatus {
    /** The confirmation screen's date ("now active and will expire on ..."): the expiry date. */
    val activationDate: Date? get() = expiryDate
}
