package paymentdate

/** What the "You can't change your payment date" screen shows (SwitchSimUiHelpers' PaymentDateContent). */
sealed interface PaymentDateUiState

/** Nothing stops a change of the payment date any more: the screen closes. */
object PaymentDateClosed : PaymentDateUiState

/** The line owes [balance] (formatted, "£12.34"), which must be paid before the date can change. */
data class PaymentDateBalanceOwed(val balance: String) : PaymentDateUiState
