package addons

/** The top-up payment screen's one argument: the amount chosen on the top-up screen. */
data class MakeTopUpPaymentScreenNavArgs(val amount: Long)
