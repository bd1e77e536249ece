package app.account

import app.switching.PacOrStac
import java.time.LocalDate

/**
 * PAC/STAC answer for a pay-as-you-go line: the code, its expiry and the credit left.
 */
data class LeaveIdPayGResponse(
    val pacOrStac: PacOrStac,
    val pacOrStacCode: String,
    val expiresAfterDate: LocalDate,
    val remainingCredit: Long,
)
