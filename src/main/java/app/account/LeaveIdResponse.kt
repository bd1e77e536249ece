/*
 * Carries a PacOrStac kind with its code, expiry date and two Long amounts.
 */
package app.account

import app.switching.PacOrStac
import java.time.LocalDate

data class LeaveIdResponse(
    val pacOrStac: PacOrStac,
    val pacOrStacCode: String,
    val expiresAfterDate: LocalDate,
    val lineRentalAmount: Long,
    val extraChargesAmount: Long,
)
