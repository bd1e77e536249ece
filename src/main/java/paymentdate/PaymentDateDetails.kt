package paymentdate

import app.cache2.DirectDebitState
import app.cache2.DirectDebitUseCase
import app.cache2.directDebit
import app.network.SuccessResult
import kotlinx.coroutines.flow.lastOrNull
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * The payment-date details of the line's Direct Debit: the next day it is taken, on its payment day (this month's
 * if not yet past, else next month's); null without a Direct Debit or when the read fails.
 */
suspend fun DirectDebitUseCase.paymentDateDetails(): PaymentDateLoaded? {
    val directDebit = (directDebit().lastOrNull() as? SuccessResult<*>)?.data as? DirectDebitState ?: return null
    val today = LocalDate.now()
    val thisMonth = today.withDayOfMonth(directDebit.day.coerceIn(1, today.lengthOfMonth()))
    val next = if (thisMonth.isBefore(today)) thisMonth.plusMonths(1) else thisMonth
    return PaymentDateLoaded(Date.from(next.atStartOfDay(ZoneId.systemDefault()).toInstant()))
}
