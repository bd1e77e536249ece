/*
 * Bundles the block-SIM and subscriptions repositories into one holder.
 */
package subscription

import account.api.SubscriptionsRepository

class SimRepos(
    val blockSimRepo: BlockSimRepo,
    val subscriptionsRepo: SubscriptionsRepository
)
