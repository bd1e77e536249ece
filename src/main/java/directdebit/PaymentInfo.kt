package directdebit

import app.cache2.DirectDebit

/**
 * Payment details of an account: the direct debit it has, if any, as a DirectDebit subtype.
 */
data class PaymentInfo(
    val directDebit: DirectDebit,
)
