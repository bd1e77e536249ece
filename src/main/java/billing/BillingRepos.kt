/*
 * Bundles the billing-method session with the subscriptions repository in one holder.
 */
package billing

import account.api.SubscriptionsRepository

class BillingRepos(val billingMethodRepo: BillingSession, val subscriptionsRepo: SubscriptionsRepository)
