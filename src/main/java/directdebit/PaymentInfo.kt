package directdebit

import app.cache2.DirectDebit

/**
 * Payment details of an account: the direct debit it has, if any, as a DirectDebit subtype.
 */
data class PaymentInfo(
    val directDebit: DirectDebit,
    /**
     * The payment status the payments screen's tiles and card switch on (0 picks the set-up/select
     * actions). Nothing in the first commit sets it, so it stays 0.
     */
    val status: Int = 0,
)
