package billing.subscription

/** Paper-billing screen when the subscription could not be loaded. */
object BillingError : BillingState()
