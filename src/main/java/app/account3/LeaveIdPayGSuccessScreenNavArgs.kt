/*
 * Holds the PAC or STAC kind, its code, expiry date and remaining credit for one screen.
 */
package app.account3

import app.switching.PacOrStac
import java.time.LocalDate

data class LeaveIdPayGSuccessScreenNavArgs(
    val pacOrStac: PacOrStac,
    val pacOrStacCode: String,
    val expiresAfterDate: LocalDate,
    val remainingCredit: Long,
)
