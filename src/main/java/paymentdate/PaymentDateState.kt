package paymentdate

import java.util.Date

/** The extra note the payment-date details show: none, the first-payment note or the due-date note. */
enum class PaymentDateNotice { None, FirstPayment, DueDate }

/** The change-payment-date screen's state. */
sealed class PaymentDateState

object PaymentDateIdle : PaymentDateState()

/** Loading, on both payment-date screens. */
object PaymentDateLoading : PaymentDateState(), PaymentDateUiState

/** The read failed, on both payment-date screens; they offer a retry. */
object PaymentDateError : PaymentDateState(), PaymentDateUiState

/** The current payment [date], the note to show and whether the customer ticked that they read the details. */
data class PaymentDateLoaded(
    val date: Date,
    val notice: PaymentDateNotice = PaymentDateNotice.None,
    val confirmed: Boolean = false,
) : PaymentDateState()
