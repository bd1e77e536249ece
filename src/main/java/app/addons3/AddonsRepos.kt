/*
 * Groups the addon, roaming, purchase, subscription, allowance and upcoming-bill sources, so the
 * addon lambdas receive them all through one constructor argument.
 */
package app.addons3

import account.api.SubscriptionsRepository
import addons2.TimedRequest
import app.session.timeout.TimedSessionTaskAlt

class AddonsRepos(
    val addonsRepo: AddonCacheTask,
    val roamingAddonsRepo: SubscriptionCache,
    val currentAddonsRepo: PurchaseRefreshTask,
    val subscriptionsRepo: SubscriptionsRepository,
    val allowancesRepo: TimedRequest,
    val upcomingBillsRepo: TimedSessionTaskAlt,
)
