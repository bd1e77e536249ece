/*
 * Carries billing dependencies; billingRepo may be null, so callers must check it.
 */
package app.billing6

import account.api.SubscriptionsRepository
import ui.overlay.FunctionValue

class BillingDependencies(
    val subscriptionRepo: SubscriptionsRepository,
    val billingRepo: FunctionValue?,
)
