package billing.subscription

/** Paper-billing screen while the subscription loads. */
object BillingLoading : BillingState()
