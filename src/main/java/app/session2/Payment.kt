/*
 * Describes one payment: charge, date, whether it was received, and an optional method.
 */
package app.session2

import java.util.Date

data class Payment(val charge: Long, val date: Date, val paymentReceived: Boolean, val paymentMethod: PaymentMethod?)
