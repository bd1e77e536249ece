/*
 * Bundles the code, number, code kind and expiry date for switch step three.
 */
package app.payment.actions

import app.switching.PacOrStac
import java.time.LocalDate

data class SwitchStep3ScreenNavArgs(
	val code: String,
	val number: String,
	val pacOrStac: PacOrStac,
	val expiryDate: LocalDate
)
