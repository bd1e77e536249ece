package app.collect

/** One payment row of the payments history. */
class PaymentUi
