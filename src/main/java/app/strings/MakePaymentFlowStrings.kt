/*
 * Bundles the make-payment and confirm-payment screen strings, and neither has a default.
 */
package app.strings

data class MakePaymentFlowStrings(
    val makePaymentStrings: MakePaymentStrings,

    val confirmPayment: ConfirmPaymentScreenStrings,

    )
