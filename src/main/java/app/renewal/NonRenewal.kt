package app.renewal

import java.util.Date

/**
 * Expiry date may be null, so consumers must handle a missing date.
 */
data class NonRenewal(val expiryDate: Date?): RenewalStatus
