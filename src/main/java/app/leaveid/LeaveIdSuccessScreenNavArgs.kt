package app.leaveid

import app.switching.PacOrStac
import java.time.LocalDate

/**
 * Navigation arguments of the leave-ID success screen: the PAC or STAC issued, its code and expiry
 * date, and the line rental and extra charges still due. All five are required.
 */
data class LeaveIdSuccessScreenNavArgs(
    val pacOrStac: PacOrStac,
    val pacOrStacCode: String,
    val expiresAfterDate: LocalDate,
    val lineRentalAmount: Long,
    val extraChargesAmount: Long,
)
