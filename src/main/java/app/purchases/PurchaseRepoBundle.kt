/*
 * Groups the purchase-history and subscription repositories so they are passed around together.
 */
package app.purchases

import account.api.SubscriptionsRepository

class PurchaseRepoBundle(
    val purchaseHistoryRepo: PurchaseHistoryRepository,
    val subscriptionRepo: SubscriptionsRepository
)
