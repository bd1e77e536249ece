package billing

/** The billing plan an active offer is shown with (`app.coroutines.ScreenContentLambda` 15 passes it through into `offers.ActiveOffer`). */
class BillingPlan
